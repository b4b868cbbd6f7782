/*
 * Handles the outcome of a phone login request for PhoneLoginActivity, covering the SMS-code flow
 * (type 0) and the password flow (any other type). On failure it re-enables that flow's login flag
 * and hides the loading indicator so the user can try again. On success it refreshes the
 * activity's session and shows a toast. It then saves the tokens, member id and member model,
 * opens the main screen and finishes the activity.
 */
package app.login;

import android.widget.Toast;
import app.dialog.UiUtils;
import app.helper.SessionStore;
import app.lock.ActivityNavigator;
import app.util3.AppUtils2;

import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.LoginModel;
import com.velromex.heybang.framework.repository.storage.LocalRepository;
import com.velromex.heybang.login.PhoneLoginActivity;

public final class LoginCallback extends ToastObserver {
    // 0: SMS code login, otherwise password login
    public final int type;
    public final PhoneLoginActivity activity;
    public final String account;

    public LoginCallback(PhoneLoginActivity activity, String account, int type) {
        super();
        this.type = type;
        this.activity = activity;
        this.account = account;
    }

    @Override
    public final void onErrorFallback() {
        switch (type) {
            case 0: {
                PhoneLoginActivity activity =this.activity;
                // Setting the flag back to true lets an SMS-code login be submitted again after a
                // failed attempt.
                activity.codeLoginEnabled = true;
                UiUtils.dismissLoading();
                break;
            }
            default: {
                PhoneLoginActivity activity =this.activity;
                activity.passwordLoginEnabled = true;
                UiUtils.dismissLoading();
                break;
            }
        }
    }

    @Override
    public final void onResult(Object result) {
        switch (type) {
            case 0: {
                LoginModel model = (LoginModel) result;
                PhoneLoginActivity activity =this.activity;
                PhoneLoginActivity.refreshLoginSession(activity);

                AppUtils2.showToast(activity, 2131954689, Toast.LENGTH_SHORT);
                String accessToken = model.getAccessToken();
                String refreshToken = model.getRefreshToken();
                // The saved login type is the only difference between the two branches. The
                // account is the one given at construction, not one read from the model.
                SessionStore.saveLoginState("PHONE_CODE_LOGIN", account, accessToken, refreshToken);
                SessionStore.setUserId(model.getMemberId());
                // getClass only throws if storage is null; the save itself goes through a static
                // method.
                activity.viewModel.storage.getClass();
                LocalRepository.saveLoginMember(model);

                ActivityNavigator.openMain();
                activity.finish();
                break;
            }
            default: {
                // Any type other than 0, such as 1, lands here and stores PHONE_PASSWORD_LOGIN
                // instead of PHONE_CODE_LOGIN.
                LoginModel model = (LoginModel) result;
                PhoneLoginActivity activity =this.activity;
                PhoneLoginActivity.refreshLoginSession(activity);

                AppUtils2.showToast(activity, 2131954689, Toast.LENGTH_SHORT);
                String accessToken = model.getAccessToken();
                String refreshToken = model.getRefreshToken();
                SessionStore.saveLoginState("PHONE_PASSWORD_LOGIN", account, accessToken, refreshToken);
                SessionStore.setUserId(model.getMemberId());
                activity.viewModel.storage.getClass();
                LocalRepository.saveLoginMember(model);

                ActivityNavigator.openMain();
                activity.finish();
                break;
            }
        }
    }
}
