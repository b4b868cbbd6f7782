/*
 * Request observer for DistributionCenterFragment1 whose behaviour depends on the index given at
 * construction. Every index shows the loading indicator on retry and hides it on error fallback.
 * Index 0 handles a DistributionInfoModel result: a null result shows a toast and closes the host
 * activity; otherwise the model gets its distribution applied if it is not yet passed, and is then
 * handed to ImageUtils. Index 1 acts on completion: it reports success, resets the fragment to its
 * editable form and refreshes the view model.
 */
package com.velromex.heybang.mine;

import app.binding.FormPanelBinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import app.dialog.UiUtils;
import app.util2.ImageUtils;
import app.util3.AppUtils2;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.DistributionInfoModel;

public final class DistributionCenterCallback extends ToastObserver {
  public final int index;

  public final DistributionCenterFragment1 fragment;

  public DistributionCenterCallback(DistributionCenterFragment1 fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final void onErrorFallback() {
    switch (index) {
      case 0:
        UiUtils.dismissLoading();
        break;
      default:
        UiUtils.dismissLoading();
        break;
    }
  }

  @Override
  public final void onRetry() {
    switch (index) {
      case 0:
        UiUtils.showLoading(fragment.requireContext());
        break;
      default:
        UiUtils.showLoading(fragment.requireContext());
        break;
    }
  }

  @Override
  public void onResult(Object t) {
    switch (index) {
      case 0:
        DistributionInfoModel data0 = (DistributionInfoModel) t;
        final DistributionCenterFragment1 activity;
        activity = fragment;
        if (data0 == null) {
          AppUtils2.showToast(activity.requireContext(), R.string.please_refresh_and_try_again, Toast.LENGTH_SHORT);
          // The screen cannot carry on without data, so the host activity is finished right after
          // the toast. requireContext and requireActivity throw if the fragment is no longer
          // attached.
          activity.requireActivity().finish();
        } else {
          // applyDistribution runs only on models that are not passed. Passed models go to
          // updatePartnerDistribution unchanged.
          if (!data0.isPass()) {
            data0.applyDistribution();
          }
          ImageUtils.updatePartnerDistribution(activity.requireActivity(), 1, data0);
        }
        break;
      default:
        // Indexes other than 0 keep the inherited ToastObserver result handling.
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
        final DistributionCenterFragment1 activity;
        activity = fragment;
        AppUtils2.showToast(activity.requireContext(), R.string.request_success_waiting_audit, Toast.LENGTH_SHORT);
        // The state and status layouts are both hidden, and the content's top margin is set to the
        // panel_margin_12 dimension. The params are written back with setLayoutParams so that the
        // new margin takes effect.
        activity.binding.stateLayout.setVisibility(View.GONE);
        final ViewGroup.MarginLayoutParams contentParams;
        contentParams = (ViewGroup.MarginLayoutParams) activity.binding.contentLayout.getLayoutParams();
        activity.binding.statusLayout.setVisibility(View.GONE);
        contentParams.topMargin = activity.getResources().getDimensionPixelSize(R.dimen.panel_margin_12);
        activity.binding.contentLayout.setLayoutParams(contentParams);
        final DistributionInfoModel distributionInfo;
        distributionInfo = activity.distributionInfo;
        // If distribution info is cached, the name and ID-number fields are filled from it; if
        // not, they are cleared. Both paths hide the info panel and show the input form and
        // content.
        if (distributionInfo != null) {
          activity.binding.editText1.setEditText(distributionInfo.getRealName());
          activity.binding.editText2.setEditText(distributionInfo.getIdNumber());
          activity.binding.infoLayout.setVisibility(View.GONE);
          activity.binding.inputLayout.setVisibility(View.VISIBLE);
          activity.binding.contentLayout.setVisibility(View.VISIBLE);
        } else {
          activity.binding.editText1.setEditText("");
          activity.binding.editText2.setEditText("");
          activity.binding.infoLayout.setVisibility(View.GONE);
          activity.binding.inputLayout.setVisibility(View.VISIBLE);
          activity.binding.contentLayout.setVisibility(View.VISIBLE);
        }
        // Refreshing with null reloads the view model's data after the submission succeeds.
        activity.viewModel.refresh(null);
        break;
      default:
        break;
    }
  }
}
