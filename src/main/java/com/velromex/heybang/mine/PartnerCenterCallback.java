/*
 * Request observer for PartnerCenterFragment2 that covers a chain of requests, told apart by
 * index. Index 0 stores the identity result and then starts the throttled user-info request,
 * observed by a new instance with index 1. Index 1 stores the member, shows either the
 * bound-distributor panel or the form, and saves the member locally. Index 2 reacts to a finished
 * submission by clearing the member's distributor fields and refreshing. Index 3 posts and shows a
 * submitted DistributionInfoModel. Indexes 2 and 3 show loading on retry, and indexes 1 to 3 hide
 * it on error fallback.
 */
package com.velromex.heybang.mine;

import app.binding.AutofillDemoBinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.util3.AppUtils2;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.DistributionInfoModel;
import com.velromex.heybang.framework.repository.model.IdentityModel;
import com.velromex.heybang.framework.repository.model.MemberModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.framework.repository.storage.LocalRepository;

public final class PartnerCenterCallback extends ToastObserver {
  public final int index;

  public final PartnerCenterFragment2 fragment;

  public PartnerCenterCallback(PartnerCenterFragment2 fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public void onErrorFallback() {
    switch (index) {
      case 1:
        UiUtils.dismissLoading();
        break;
      case 2:
        UiUtils.dismissLoading();
        break;
      case 3:
        UiUtils.dismissLoading();
        break;
      default:
        break;
    }
  }

  @Override
  public void showToast(String message) {
    switch (index) {
      case 0:
        UiUtils.dismissLoading();
        fragment.binding.stateView.showState(R.drawable.img_failed, message, true);
        break;
      case 1:
        fragment.binding.stateView.showState(R.drawable.img_failed, message, true);
        break;
      default:
        super.showToast(message);
        break;
    }
  }

  @Override
  public void onRetry() {
    switch (index) {
      case 2:
        UiUtils.showLoading(fragment.requireContext());
        break;
      case 3:
        UiUtils.showLoading(fragment.requireContext());
        break;
      default:
        break;
    }
  }

  @Override
  public void onResult(Object t) {
    switch (index) {
      case 0:
        IdentityModel data0 = (IdentityModel) t;
        final PartnerCenterFragment2 f0;
        f0 = fragment;
        f0.identityInfo = data0;
        final PartnerCenterViewModel p0;
        p0 = f0.viewModel;
        // The user-info request starts only once identity has arrived, so identityInfo is already
        // set when index 1 runs.
        p0.throttledRequest(RestRepository.getUserInfo()).observe(f0, new PartnerCenterCallback(f0, 1));
        break;
      case 1:
        MemberModel data1 = (MemberModel) t;
        final PartnerCenterFragment2 f1;
        f1 = fragment;
        // A null member leaves memberInfo unchanged, dismisses loading and shows a warning state.
        if (data1 == null) {
          UiUtils.dismissLoading();
          final String s;
          s = f1.getString(R.string.request_failed_retry_later);
          f1.binding.stateView.showState(R.drawable.img_warning, s, false);
        } else {
          f1.memberInfo = data1;
          final String b0;
          b0 = data1.getDistributionId();
          final String b1;
          b1 = data1.getManagerDistributionRole();
          // The bound-distributor panel appears only when the member has a distribution id and its
          // role equals the fixed code. Otherwise the form is shown through bindFormState(false).
          if (!TextUtils.isEmpty(b0) && "DPFXY".equals(b1)) {
            synchronized (f1) {
              f1.binding.stateView.hideState();
              f1.binding.stateLayout2.setVisibility(View.GONE);
              f1.binding.contentLayout.setVisibility(View.GONE);
              f1.binding.panelText1.setText(data1.getDistributionName());
              f1.binding.panelText2.setText(data1.getDistributionMobile());
              f1.binding.panelText3.setText(data1.getBindEffectiveDate());
              f1.binding.panelLayout2.setVisibility(View.VISIBLE);
              f1.binding.stateLayout1.setVisibility(View.VISIBLE);
            }
          } else {
            f1.bindFormState(false);
          }
          // The member is saved under the key u_member_info on both branches, but only when it is
          // non-null.
          LocalRepository.save(data1, "u_member_info");
        }
        break;
      case 3:
        DistributionInfoModel data3 = (DistributionInfoModel) t;
        // Event 6001 is posted before the null check, so its listeners also receive a null model.
        AppUtils.postEventWithObject(6001, data3);
        final PartnerCenterFragment2 f2;
        f2 = fragment;
        if (data3 != null) {
          // applyDistribution runs on every non-null result here, whether or not the model is
          // passed.
          data3.applyDistribution();
          f2.distributionInfo = data3;
          f2.showSubmittedInfo(data3);
        } else {
          AppUtils2.showToast(f2.requireContext(), R.string.please_refresh_and_try_again, Toast.LENGTH_SHORT);
          // Null data shows a toast and closes the host activity.
          f2.requireActivity().finish();
        }
        break;
      default:
        super.onResult(t);
        break;
    }
  }

  @Override
  public void onComplete() {
    switch (index) {
      case 0:
        break;
      case 1:
        break;
      case 2:
        final PartnerCenterFragment2 f0;
        f0 = fragment;
        AppUtils2.showToast(f0.requireContext(), R.string.request_success_waiting_audit, Toast.LENGTH_SHORT);
        final MemberModel m0;
        m0 = f0.memberInfo;
        if (m0 != null) {
          // The cached member's distributor fields are blanked so they no longer describe a
          // binding. If memberInfo is null this step is skipped, but the form is still shown and
          // the data refreshed.
          m0.setDistributionId("");
          f0.memberInfo.setDistributionName("");
          f0.memberInfo.setBindEffectiveDate("");
          f0.memberInfo.setDistributionMobile("");
        }
        f0.bindFormState(true);
        final PartnerCenterViewModel p1;
        p1 = f0.viewModel;
        p1.refresh(null);
        break;
      case 3:
        break;
      default:
        break;
    }
  }
}
