/*
 * Observer callbacks for the partner center fragment, with behavior chosen by an action code.
 * Action 0 stores the received identity and chains a throttled user info request, observed by a
 * new action 1 instance. Action 1 either fills a bound distribution panel or updates the view
 * state, then caches the member locally. Action 2 clears the member's distribution fields when it
 * completes, and action 3 stores and shows distribution info. Actions 1 to 3 close the loading
 * dialog in onErrorFallback, and actions 2 and 3 open it on retry.
 */
package com.velromex.heybang.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.binding.StatePanelBinding;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.util3.AppUtils2;

import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.DistributionInfoModel;
import com.velromex.heybang.framework.repository.model.IdentityModel;
import com.velromex.heybang.framework.repository.model.MemberModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.framework.repository.storage.LocalRepository;

public final class PartnerCenterCallback2 extends ToastObserver {
    public final int action;
    public final PartnerCenterFragment3 fragment;

    public PartnerCenterCallback2(PartnerCenterFragment3 partnerCenterFragment3, int n) {
        this.action = n;
        this.fragment = partnerCenterFragment3;
    }

    @Override
    public void onComplete() {
        // Only action 2 does work on completion. Every other code returns at once.
        switch (this.action) {
            default: {
                return;
            }
            case 2: 
        }
        PartnerCenterFragment3 partnerCenterFragment3 = this.fragment;
        AppUtils2.showToast(partnerCenterFragment3.requireContext(), 2131954706, Toast.LENGTH_SHORT);
        MemberModel memberModel = partnerCenterFragment3.memberModel;
        // Distribution fields are blanked with empty strings, not null, and only when a member is
        // loaded.
        if (memberModel != null) {
            memberModel.setDistributionId("");
            partnerCenterFragment3.memberModel.setDistributionName("");
            partnerCenterFragment3.memberModel.setBindEffectiveDate("");
            partnerCenterFragment3.memberModel.setDistributionMobile("");
        }
        // The view state is updated after the fields are cleared. The saved binding is then set to
        // null through the view model.
        partnerCenterFragment3.updateViewState(true);
        partnerCenterFragment3.viewModel.saveDistributionBinding(null);
    }

    @Override
    public void onErrorFallback() {
        switch (this.action) {
            default: {
                return;
            }
            case 3: {
                UiUtils.dismissLoading();
                return;
            }
            case 2: {
                UiUtils.dismissLoading();
                return;
            }
            case 1: 
        }
        UiUtils.dismissLoading();
    }

    @Override
    public void onResult(Object object) {
        // Actions 0, 1 and 3 handle their own results. Any other code defers to ToastObserver.
        switch (this.action) {
            default: {
                super.onResult(object);
                return;
            }
            case 3: {
                DistributionInfoModel model = (DistributionInfoModel)object;
                // Event 6001 is posted before the null check, so it goes out even with a null
                // model.
                AppUtils.postEventWithObject(6001, model);
                PartnerCenterFragment3 partnerCenterFragment3 = this.fragment;
                if (model != null) {
                    // applyDistribution runs before the model is stored on the fragment and the
                    // review state is shown.
                    model.applyDistribution();
                    partnerCenterFragment3.distributionInfo = model;
                    partnerCenterFragment3.showReviewState(model);
                    return;
                }
                // A null result shows a toast and finishes the host activity.
                AppUtils2.showToast(partnerCenterFragment3.requireContext(), 2131954741, Toast.LENGTH_SHORT);
                partnerCenterFragment3.requireActivity().finish();
                return;
            }
            case 1: {
                MemberModel model = (MemberModel)object;
                // With no member, loading is closed and a state is shown with false as its last
                // argument. The error paths in showToast pass true there.
                if (model == null) {
                    UiUtils.dismissLoading();
                    PartnerCenterFragment3 partnerCenterFragment3 = this.fragment;
                    String string = partnerCenterFragment3.getString(2131954994);
                    partnerCenterFragment3.binding.stateView.showState(2131231690, string, false);
                } else {
                    PartnerCenterFragment3 partnerCenterFragment3 = this.fragment;
                    partnerCenterFragment3.memberModel = model;
                    String distributionId = model.getDistributionId();
                    String managerDistributionRole = model.getManagerDistributionRole();
                    // Both conditions must hold: a non-empty distribution id and a role equal to
                    // the fixed code. isEmpty treats null as empty, and equals is called on the
                    // literal, so a null role simply fails.
                    if (!TextUtils.isEmpty(distributionId) && "DPFXY".equals(managerDistributionRole)) {
                        // Locks on the fragment while hiding the other layouts and filling in
                        // name, mobile and effective date.
                        synchronized (partnerCenterFragment3) {
                            partnerCenterFragment3.binding.stateView.hideState();
                            partnerCenterFragment3.binding.stateLayout2.setVisibility(View.GONE);
                            partnerCenterFragment3.binding.contentLayout.setVisibility(View.GONE);
                            partnerCenterFragment3.binding.panelText1.setText(model.getDistributionName());
                            partnerCenterFragment3.binding.panelText2.setText(model.getDistributionMobile());
                            partnerCenterFragment3.binding.panelText3.setText(model.getBindEffectiveDate());
                            partnerCenterFragment3.binding.panelLayout2.setVisibility(View.VISIBLE);
                            partnerCenterFragment3.binding.stateLayout1.setVisibility(View.VISIBLE);
                        }
                    } else {
                        partnerCenterFragment3.updateViewState(false);
                    }
                    // The member is cached under this key in both branches.
                    LocalRepository.putParcel(model, "u_member_info");
                }
                return;
            }
            case 0: 
        }
        PartnerCenterFragment3 partnerCenterFragment3 = this.fragment;
        // The result is cast to IdentityModel, so action 0 must only observe identity requests.
        partnerCenterFragment3.identityModel = (IdentityModel)object;
        PartnerCenterViewModel viewModel = partnerCenterFragment3.viewModel;
        // Chains the next step. User info is requested only after the identity arrives, and its
        // result goes to action 1.
        viewModel.throttledRequest(RestRepository.getUserInfo()).observe(partnerCenterFragment3, new PartnerCenterCallback2(partnerCenterFragment3, 1));
    }

    @Override
    public void onRetry() {
        // Actions 2 and 3 show the loading dialog again on retry, and other codes do nothing.
        switch (this.action) {
            default: {
                return;
            }
            case 3: {
                UiUtils.showLoading(this.fragment.requireContext());
                return;
            }
            case 2: 
        }
        UiUtils.showLoading(this.fragment.requireContext());
    }

    @Override
    public void showToast(String string) {
        // Actions 0 and 1 show the message in the state view instead of a toast, with true as the
        // last argument. Action 0 also closes the loading dialog first.
        switch (this.action) {
            default: {
                super.showToast(string);
                return;
            }
            case 1: {
                PartnerCenterFragment3 partnerCenterFragment3 = this.fragment;
                partnerCenterFragment3.binding.stateView.showState(2131231689, string, true);
                return;
            }
            case 0: 
        }
        UiUtils.dismissLoading();
        PartnerCenterFragment3 partnerCenterFragment3 = this.fragment;
        partnerCenterFragment3.binding.stateView.showState(2131231689, string, true);
    }
}
