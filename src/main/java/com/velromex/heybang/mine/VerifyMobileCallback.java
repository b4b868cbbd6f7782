/*
 * Result observer for the mobile verification page, with mode 0 for sending a code and any other
 * mode for submitting it. Both modes show loading in onRetry and dismiss it in onErrorFallback. A
 * sent code blocks resending, clears and focuses the code field and starts a 60-second countdown.
 * A submit opens the next page based on verifyType.
 */
package com.velromex.heybang.mine;

import android.widget.Toast;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.ToastObserver;

import java.util.Objects;

import app.dialog.UiUtils;
import app.lock.ActivityNavigator;
import app.util3.AppUtils2;

public final class VerifyMobileCallback extends ToastObserver {

    public final int               mode;
    public final VerifyMobileActivity activity;

    public VerifyMobileCallback(VerifyMobileActivity activity, int mode) {
        this.mode     = mode;
        this.activity = activity;
    }

    @Override
    public final void onRetry() {
        switch (mode) {
            case 0:
                UiUtils.showLoading(activity); // 显示加载
                break;
            default:
                UiUtils.showLoading(activity); // 显示加载
                break;
        }
    }

    @Override
    public final void onComplete() {
        switch (mode) {
            case 0:
                // Sending stays blocked from here on. In mode 0 a later toast sets it back to
                // true.
                activity.canSendCode = false;
                AppUtils2.showToast(activity, R.string.label_code_send_success, Toast.LENGTH_SHORT);
                // The duration is set before start, so each send runs a full 60000 ms, that is 60
                // s.
                activity.countDownTimer.duration = 60000L;
                activity.binding.editCode.setFocusable(true);
                activity.binding.editCode.requestFocus();
                // Clears any earlier code so the user types the new one.
                activity.binding.editCode.setText("");
                activity.countDownTimer.start(); // 启动倒计时
                break;
            default:
                AppUtils2.showToast(activity, R.string.label_submit_success, Toast.LENGTH_SHORT);
                // Objects.equals accepts null. With a null or unknown verifyType only the toast is
                // shown and the page stays open.
                if (Objects.equals("BIND_MOBILE", activity.verifyType)) {
                    ActivityNavigator.openBindingMobile(); // 跳转绑定手机
                    activity.finish(); // 关闭页面
                } else if (Objects.equals("CANCEL_ACCOUNT", activity.verifyType)) {
                    ActivityNavigator.openAccountWriteOff(); // 跳转账号注销
                    activity.finish(); // 关闭页面
                }
                break;
        }
    }

    @Override
    public final void onErrorFallback() {
        switch (mode) {
            case 0:
                UiUtils.dismissLoading(); // 隐藏加载
                break;
            default:
                UiUtils.dismissLoading(); // 隐藏加载
                break;
        }
    }

    @Override
    public void showToast(String msg) {
        switch (mode) {
            case 0:
                super.showToast(msg); // 调用超类方法
                // After a failure message in mode 0, the flag is set back so the user can ask for
                // a code again.
                activity.canSendCode = true;
                break;
            default:
                super.showToast(msg); // 调用超类方法
                break;
        }
    }
}
