/*
 * Observes two kinds of request results for PromotionPosterActivity, chosen by taskType. Type 0
 * stores the share signature. Every other type treats the result as a mobile number and either
 * shows an empty state or goes on to show the poster. For type 1, a retry shows the loading dialog
 * and the error fallback dismisses it. Type 1 also shows errors in the activity's state view with
 * a retry option instead of a toast, while other types keep the base toast.
 */
package com.velromex.heybang.mine;

import android.text.TextUtils;

import app.dialog.UiUtils;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.MemberModel;
import com.velromex.heybang.framework.repository.model.ShareSignatureModel;
import com.velromex.heybang.mall.ActionCallback;

public final class PosterShareTask extends ToastObserver {

    public final int taskType;
    public final PromotionPosterActivity activity;

    public PosterShareTask(PromotionPosterActivity activity, int taskType) {
        super(taskType == 1);
        this.taskType = taskType;
        this.activity = activity;
    }

    @Override
    public final void onResult(Object result) {
        switch (taskType) {
            case 0 -> {
                this.activity.shareSignature = (ShareSignatureModel) result;
            }
            default -> {
                // This branch covers every type except 0, so the result must be a String.
                String mobileVal = (String) result;
                // A null or empty number shows the no-mobile empty state without retry, and no
                // poster is built.
                if (TextUtils.isEmpty(mobileVal)) {
                    String message = this.activity.getString(
                            R.string.member_no_mobile
                    );
                    this.activity.binding.stateView.showState(
                            R.mipmap.ic_state_empty, message,
                            false
                    );
                }
                else {
                    MemberModel memberInfo = this.activity.member;
                    // With no member loaded yet, the user info is fetched first, and
                    // ActionCallback receives the mobile number to continue with.
                    if (memberInfo == null) {
                        //重新获取用户信息
                        this.activity.viewModel.throttledRequest(
                                this.activity.viewModel.repository.getUserInfo()
                        ).observe(this.activity, new ActionCallback(
                                this.activity, 14, mobileVal
                        ));
                    }
                    else {
                        // With both member and mobile available, the poster is shown at once.
                        PromotionPosterActivity.showPoster(this.activity, memberInfo, mobileVal);
                    }
                }
            }
        }
    }

    @Override
    public void onRetry() {
        // Only type 1 shows the loading dialog; other types do nothing on retry.
        switch (taskType) {
            case 1 -> {
                UiUtils.showLoading(this.activity);
            }
        }
    }

    @Override
    public void onErrorFallback() {
        switch (taskType) {
            case 1 -> {
                UiUtils.dismissLoading();
            }
        }
    }

    @Override
    public void showToast(String message) {
        switch (taskType) {
            case 1 -> {
                this.activity.binding.stateView.showState(
                        R.mipmap.ic_state_error, message,
                        true
                );
            }
            // All types except 1 fall back to the base toast.
            default -> super.showToast(message);
        }
    }

}
