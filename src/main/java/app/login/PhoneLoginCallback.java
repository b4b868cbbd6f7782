/*
 * Observes two requests started from PhoneLoginActivity: type 0 checks for an app update, and type
 * 1 requests an SMS verification code. For type 1, onRetry shows loading and onErrorFallback hides
 * it. onComplete starts a resend countdown and clears and focuses the code field, and showToast
 * re-enables submission. For type 0, onResult chooses between a forced and an optional update
 * dialog. Results of other types go to the base handling.
 */
package app.login;

import app.binding.LoginBinding;
import app.dialog.UiUtils;
import app.util3.AppUtils2;

import android.text.TextUtils;

import analytics.AnalyticsTracker;
import android.widget.Toast;

import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.VersionModel;
import com.velromex.heybang.login.PhoneLoginActivity;
import com.velromex.heybang.main.IgnoreVersionClickListener;

import click.AmountChipClickListener;

public final class PhoneLoginCallback extends ToastObserver {
    // 0: update check, 1: SMS code request
    public final int type;
    public final PhoneLoginActivity activity;

    public PhoneLoginCallback(PhoneLoginActivity activity, int type) {
        // Only the SMS-code request passes true to the base constructor; the update check passes
        // false.
        super(type == 1);
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        switch (type) {
            case 0: {
                break;
            }
            case 1: {
                PhoneLoginActivity activity =this.activity;
                // canSubmit stays false while the countdown runs. showToast sets it back to true
                // when a message is shown for this request type.
                activity.canSubmit = false;
                AppUtils2.showToast(activity, 2131954688, Toast.LENGTH_SHORT);
                // The duration is set before resume, so every successful send restarts the
                // countdown at 60000 ms, which is 60 seconds.
                activity.countdownTimer.durationMillis = 60000L;
                ((LoginBinding) activity.binding).editCode.setFocusable(true);
                ((LoginBinding) activity.binding).editCode.requestFocus();
                ((LoginBinding) activity.binding).editCode.setText("");
                activity.countdownTimer.resume();
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public void onRetry() {
        switch (type) {
            case 0: {
                break;
            }
            case 1: {
                PhoneLoginActivity activity =this.activity;
                UiUtils.showLoading(activity);
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public void onErrorFallback() {
        switch (type) {
            case 0: {
                break;
            }
            case 1: {
                UiUtils.dismissLoading();
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public void onResult(Object result) {
        switch (type) {
            case 0: {
                VersionModel model = (VersionModel) result;
                // A null model, or one that needUpgrade rejects, leaves the screen unchanged.
                if (model != null && model.needUpgrade(85, "1.4.2")) {
                    PhoneLoginActivity activity =this.activity;
                    activity.latestVersion = model;
                    if (model.isForceUpdate()) {
                        // installStep is set to 2 for the forced dialog and to 1 for the optional
                        // one below.
                        activity.installStep = 2;
                        PhoneLoginActivity.showUpdateDialog(activity, model, activity.getString(2131951770), new AmountChipClickListener(this, 19));
                    } else {
                        String currentVersion = model.getVersionName();
                        String ignoreVersion = AnalyticsTracker.instance.getString("ignoreVersion", "");
                        // An optional update is skipped when its version name equals the stored
                        // ignoreVersion. For example, if both are 2.0.0, this returns before any
                        // dialog is shown. An empty stored value never matches.
                        if (!TextUtils.isEmpty(ignoreVersion) && TextUtils.equals(currentVersion, ignoreVersion)) {
                            return;
                        }
                        this.activity.installStep = 1;
                        PhoneLoginActivity.showUpdateDialog(activity, model, activity.getString(2131951769), new IgnoreVersionClickListener(currentVersion, 1));
                    }
                }

                break;
            }
            default: {
                // Type 1 success is handled by the base class here, and its follow-up steps happen
                // in onComplete.
                super.onResult(result);
                break;
            }
        }
    }

    @Override
    public void showToast(String message) {
        switch (type) {
            case 1: {
                super.showToast(message);
                // Submission is re-enabled after the base class shows the message, so the user can
                // request a code again.
                activity.canSubmit = true;
                break;
            }
            default: {
                super.showToast(message);
                break;
            }
        }
    }
}
