/*
 * Handles the request results of BindingDistributionActivity, with one instance per request kind
 * chosen by mode. Mode 0 loads the member: it either shows an error state, or stores the member,
 * shows the bound or unbound view and caches the member locally. Mode 1 copies a new binding's
 * distribution fields onto the activity's member, and mode 2 clears them in onComplete. Modes 1
 * and 2 also pass the new distribution, or null, to the view model's updateDistribution. Every
 * mode shows the loading dialog in onRetry and hides it in onErrorFallback.
 */
package com.velromex.heybang.mine;

import android.text.TextUtils;
import android.widget.Toast;

import app.binding.DialogCallback;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.DistributionMemberModel;
import com.velromex.heybang.framework.repository.model.MemberModel;
import app.dialog.UiUtils;
import app.helper.AppUtils;

public final class DistributionHandler extends ToastObserver {
    public final BindingDistributionActivity activity;
    public final int mode;

    public DistributionHandler(BindingDistributionActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public void showToast(String str) {
        // In mode 0 the message goes into the page's state view, with true as the third argument,
        // instead of a toast; other modes keep the inherited behaviour.
        switch (this.mode) {
            case 0:
                BindingDistributionActivity mineDistributionBinderActivity = this.activity;
                mineDistributionBinderActivity.binding.stateView.showState(2131231689, str, true);
                return;
            default:
                super.showToast(str);
                return;
        }
    }

    @Override
    public final void onErrorFallback() {
        switch (this.mode) {
            case 0:
                UiUtils.dismissLoading();
                return;
            case 1:
                UiUtils.dismissLoading();
                return;
            default:
                UiUtils.dismissLoading();
                return;
        }
    }

    @Override
    public final void onRetry() {
        switch (this.mode) {
            case 0:
                UiUtils.showLoading(this.activity);
                return;
            case 1:
                UiUtils.showLoading(this.activity);
                return;
            default:
                UiUtils.showLoading(this.activity);
                return;
        }
    }

    @Override
    public void onResult(Object obj) {
        BindingDistributionActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                MemberModel memberModel = (MemberModel) obj;
                // A null member and a member with an excluded role end in the same error state,
                // passing false, and leave activity.member unchanged.
                if (memberModel == null) {
                    String string = activity.getString(2131954994);
                    activity.binding.stateView.showState(2131231690, string, false);
                    return;
                }
                String distributionRole = memberModel.getDistributionRole();
                // These distribution roles cannot bind here
                if ("DPFXY".equals(distributionRole) || "YWY".equals(distributionRole)) {
                    String string1 = activity.getString(2131954994);
                    activity.binding.stateView.showState(2131231690, string1, false);
                    return;
                }

                // The member is stored on the activity before rendering, so later mode 1 and mode
                // 2 results have a member whose distribution fields they can update.
                activity.member = memberModel;
                String distributionId = memberModel.getDistributionId();
                // TextUtils.isEmpty covers both null and "", and either one shows the unbound
                // view. A non-empty id shows the distribution, with the flag true only when the id
                // equals "0": "0" gives true and "42" gives false.
                if (!TextUtils.isEmpty(distributionId)) {
                    activity.showDistribution(memberModel, "0".equals(distributionId));
                } else {
                    activity.showUnbound();
                }

                // Saved under "u_member_info", the same key MineCallback and SwitchAccountCallback
                // use when they save a member.
                activity.viewModel.memberStorage.save(memberModel, "u_member_info");
                return;
            case 1:
                DistributionMemberModel distributionMemberModel = (DistributionMemberModel) obj;
                // The success toast is shown before the null check, so a null body still shows it
                // and then closes the screen.
                AppUtils.showToast(activity, 2131954705, Toast.LENGTH_SHORT);
                if (distributionMemberModel == null) {
                    activity.finish();
                    return;
                }
                // A fresh MemberModel is created when mode 0 never stored one, so the four setters
                // below always have a target.
                if (activity.member == null) {
                    activity.member = new MemberModel();
                }
                activity.member.setDistributionId(distributionMemberModel.getDistributionId());
                activity.member.setDistributionName(distributionMemberModel.getDistributionName());
                activity.member.setBindEffectiveDate(distributionMemberModel.getBindEffectiveDate());
                activity.member.setDistributionMobile(distributionMemberModel.getMobile());
                // The flag is passed as false here whatever the returned distribution id is.
                activity.showDistribution(activity.member, false);
                activity.viewModel.updateDistribution(distributionMemberModel);
                return;
            default:
                super.onResult(obj);
                return;
        }
    }

    @Override
    public void onComplete() {
        switch (this.mode) {
            // Unbinding reports through onComplete instead of onResult, and only mode 2 acts here.
            case 2:
                BindingDistributionActivity mineDistributionBinderActivity = this.activity;
                AppUtils.showToast(mineDistributionBinderActivity, 2131954706, Toast.LENGTH_SHORT);
                MemberModel mineMember = mineDistributionBinderActivity.member;
                String string = "";
                // Fields are blanked to "" rather than null; with a null member only the view and
                // the view model are reset.
                if (mineMember != null) {
                    mineMember.setDistributionId(string);
                    mineDistributionBinderActivity.member.setDistributionName(string);
                    mineDistributionBinderActivity.member.setBindEffectiveDate(string);
                    mineDistributionBinderActivity.member.setDistributionMobile(string);
                }
                mineDistributionBinderActivity.showUnbound();
                // Passes null where mode 1 passes the new DistributionMemberModel.
                mineDistributionBinderActivity.viewModel.updateDistribution(null);
                return;
            default:
                return;
        }
    }
}
