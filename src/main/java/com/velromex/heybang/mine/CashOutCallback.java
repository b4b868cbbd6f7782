/*
 * Handles the lifecycle of one withdrawal request for one of three screens, chosen by mode. Each
 * callback casts target to the class that mode selects, so a target that does not match mode
 * throws ClassCastException. onRetry shows a loading indicator on the screen's activity, and
 * onErrorFallback dismisses it. onComplete shows a success toast, then either posts the amount as
 * an event and finishes the activity, or passes the amount to the cached DistributionInfoModel's
 * applyCashOut, refreshes a label and dismisses the fragment's dialog.
 */
package com.velromex.heybang.mine;

import android.app.Activity;
import android.widget.Toast;

import app.binding.DetailPanelBinding2;
import app.binding.IdentityInfoBinding;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.dialog.UiUtils;
import app.util3.AppUtils2;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.DistributionInfoModel;

public final class CashOutCallback extends ToastObserver {
    // 0：ApplyDistributionRewardCashOutActivity，1：DistributionCenterFragment2，其他：PartnerCenterFragment4
    public final int mode;
    /**
     * Typed as Object because its class depends on mode.
     */
    public final Object target;
    /**
     * Posted with event 6003 in mode 0, and passed to applyCashOut in the other modes.
     */
    public final double amount;   // 提现金额

    public CashOutCallback(Object target, double amount, int mode) {
        this.mode = mode;
        this.target = target;
        this.amount = amount;
    }


    // ----------------------------------------------------------------------
    // 回调函数 - 网络交互 公共处理
    // ----------------------------------------------------------------------

    @Override
    public final void onErrorFallback() {
        // Every mode does the same thing here, so target is never cast on the error path.
        switch (mode) {
            case 0: UiUtils.dismissLoading(); break;
            case 1: UiUtils.dismissLoading(); break;
            default: UiUtils.dismissLoading(); break;
        }
    }
    @Override
    public final void onRetry() {
        // 显示 Loading
        switch (mode) {
            case 0: {
                ApplyDistributionRewardCashOutActivity activity = (ApplyDistributionRewardCashOutActivity) target;
                UiUtils.showLoading(activity);
            } break;
            case 1: {
                // Fragments show loading on their host activity through requireActivity, which
                // throws if the fragment is no longer attached.
                UiUtils.showLoading(((DistributionCenterFragment2) target).requireActivity());
            } break;
            default: {
                UiUtils.showLoading(((PartnerCenterFragment4) target).requireActivity());
            } break;
        }
    }
    @Override
    public final void onComplete() {
        switch (mode) {
            case 0: {
                Activity activity = (ApplyDistributionRewardCashOutActivity) target;
                AppUtils2.showToast(activity, R.string.tips_user_distribution_rewards_success_2, Toast.LENGTH_SHORT);
                // The amount is posted under event code 6003 before the activity finishes.
                AppUtils.postEventWithObject(6003, amount);
                activity.finish();
            } break;
            case 1: {
                DistributionCenterFragment2 fragment = (DistributionCenterFragment2) target;
                AppUtils2.showToast(fragment.requireActivity(), 2131954711, Toast.LENGTH_SHORT);
                // A null binding skips the label update when the fragment's views are gone, but
                // the dialog below is still dismissed.
                if (fragment.binding != null) {
                    DistributionInfoModel info = fragment.distributionInfo;
                    if (info != null) {
                        // applyCashOut runs first so that buildRebateText reads the updated info
                        // when the label is refreshed.
                        info.applyCashOut(amount);
                        fragment.binding.panel2Detail12
                                .setText(fragment.buildRebateText(fragment.distributionInfo));
                    }
                }
                EditTextDialog dialog = fragment.cashOutDialog;
                if (dialog != null) {
                    dialog.dismissSafely();
                }
            } break;
            default: {
                PartnerCenterFragment4 fragment = (PartnerCenterFragment4) target;
                AppUtils2.showToast(fragment.requireActivity(), 2131954711, Toast.LENGTH_SHORT);
                if (fragment.binding != null) {
                    DistributionInfoModel info = fragment.distributionInfo;
                    if (info != null) {
                        info.applyCashOut(amount);
                        // Same flow as mode 1, but the label here is panel1Amount1, formatted from
                        // getCanRebate after applyCashOut.
                        fragment.binding.panel1Amount1
                                .setText(fragment.getString(2131953446, fragment.distributionInfo.getCanRebate()));
                    }
                }
                // Each fragment keeps its own dialog field; when it is null, only the toast and
                // the label change.
                EditTextDialog dialog = fragment.withdrawDialog;
                if (dialog != null) {
                    dialog.dismissSafely();
                }
            } break;
        }
    }
}
