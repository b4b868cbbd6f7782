/*
 * Observes the requests of ModifyPasswordByVerifyCodeActivity. Mode 0 handles the verification
 * code request, and every other mode handles the final submit. onRetry shows the loading dialog
 * and onErrorFallback dismisses it in every mode. On success, mode 0 starts a 60-second countdown,
 * while the other modes post event 4004 and close the activity. The activity's canSendCode flag is
 * shared state: mode 0 sets it false on success and true again whenever a toast is shown.
 */
package com.velromex.heybang.mine;

import android.widget.Toast;
import app.binding.PasswordVerifyBinding;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.util3.AppUtils2;

import com.velromex.heybang.framework.core.ToastObserver;

public final class VerifyCodeCallback extends ToastObserver {

    public final ModifyPasswordByVerifyCodeActivity activity;
    public final int mode;

    public VerifyCodeCallback(ModifyPasswordByVerifyCodeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onErrorFallback() {
        // Both branches are identical, so the loading dialog is dismissed whatever the mode.
        switch (mode) {
            case 0:
                UiUtils.dismissLoading();
                return;
            default:
                UiUtils.dismissLoading();
                return;
        }
    }

    @Override
    public void showToast(String msg) {
        switch (mode) {
            case 0:
                super.showToast(msg);
                // In mode 0, any message shown through this path re-enables canSendCode, so a
                // failed send can be retried.
                activity.canSendCode = true;
                return;
            default:
                super.showToast(msg);
                return;
        }
    }

    @Override
    public final void onRetry() {
        // Each mode shows the same loading dialog.
        switch (mode) {
            case 0:
                UiUtils.showLoading(activity);
                return;
            default:
                UiUtils.showLoading(activity);
                return;
        }
    }

    @Override
    public final void onComplete() {
        switch (mode) {
            case 0:
                // canSendCode is set false before the timer starts, blocking a second request
                // while the countdown runs.
                activity.canSendCode = false;
                AppUtils2.showToast(activity, 2131954688, Toast.LENGTH_SHORT);
                // The duration is set before start() so the timer counts down 60000 ms, that is 60
                // seconds.
                activity.countDownTimer.duration = 60000L;
                // The code field is made focusable, focused and cleared, so the user can type the
                // new code at once.
                activity.binding.editCode.setFocusable(true);
                activity.binding.editCode.requestFocus();
                activity.binding.editCode.setText("");
                activity.countDownTimer.start();
                return;
            default:
                // The success toast comes first, then event 4004 is posted, and finish() closes
                // the activity last.
                AppUtils2.showToast(activity, 2131954698, Toast.LENGTH_SHORT);
                AppUtils.postSimpleEvent(4004);
                activity.finish();
                return;
        }
    }
}
