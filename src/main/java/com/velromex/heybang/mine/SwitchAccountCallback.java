/*
 * Handles the result of switching SwitchAccountActivity to another linked account. On a member
 * result it saves a snapshot of the current session, makes the new member the current user and
 * caches it. It then stores login state for the target account, opens the main screen and finishes
 * the activity. Its showToast is repurposed: instead of showing a message, it records the account
 * in SessionStore and opens the correlation account login screen.
 */
package com.velromex.heybang.mine;

import android.widget.Toast;

import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.AccountModel;
import com.velromex.heybang.framework.repository.model.LoginModel;
import com.velromex.heybang.framework.repository.model.MemberModel;
import app.dialog.UiUtils;
import app.helper.SessionStore;
import app.lock.ActivityNavigator;
import analytics.AnalyticsTracker;
import app.helper.AppUtils;

public final class SwitchAccountCallback extends ToastObserver {
    public final AccountModel account;
    public final String accessToken;
    public final String refreshToken;
    public final SwitchAccountActivity switchActivity;

    public SwitchAccountCallback(SwitchAccountActivity switchAccountActivity, AccountModel accountModel, String str, String str2) {
        this.switchActivity = switchAccountActivity;
        this.account = accountModel;
        this.accessToken = str;
        this.refreshToken = str2;
    }

    /**
     * Calls super.showToast directly, so throttled errors still appear as a toast instead of going
     * through this class's showToast override.
     */
    @Override
    public final void showThrottledError(int i, String str) {
        super.showToast(str);
    }

    @Override
    public final void onErrorFallback() {
        UiUtils.dismissLoading();
    }

    @Override
    public final void showToast(String str) {
        SessionStore.account = this.account;
        ActivityNavigator.openCorrelationAccountLogin();
    }

    @Override
    public final void onRetry() {
        SwitchAccountActivity switchAccountActivity = this.switchActivity;
        UiUtils.showLoading(switchAccountActivity);
    }

    @Override
    public final void onResult(Object obj) {
        LoginModel loginModel;
        MemberModel member = (MemberModel) obj;
        SwitchAccountActivity accountSwitchActivity = this.switchActivity;
        // Keep the current session before switching to the new member
        synchronized (accountSwitchActivity) {
            String current = SessionStore.getUserId();
            String accessToken = SessionStore.getAccessToken();
            String refreshToken = AnalyticsTracker.instance.getString("refreshToken", "");
            MemberModel member2 = SessionStore.getMemberInfo();
            String loginMode = AnalyticsTracker.instance.getString("loginMode", "");
            SessionStore.saveSession(current, accessToken, refreshToken, member2, loginMode, SessionStore.getLoginAccount(loginMode));
        }
        SessionStore.setUserId(member.getMemberId());
        this.switchActivity.viewModel.storageRepository.save(member, "u_member_info");
        // Tokens already held in SessionStore.login take precedence over those passed at
        // construction; they are copied into a new LoginModel while the SessionStore class lock is
        // held.
        synchronized (SessionStore.class) {
            loginModel = null;
            if (SessionStore.login != null) {
                loginModel = new LoginModel();
                loginModel.setAccessToken(SessionStore.login.getAccessToken());
                loginModel.setRefreshToken(SessionStore.login.getRefreshToken());
            }
        }
        if (loginModel != null) {
            // The login mode and login account always come from the target AccountModel, whichever
            // source the tokens come from.
            SessionStore.saveLoginState(this.account.getLoginMode(), this.account.getLoginAccount(), loginModel.getAccessToken(), loginModel.getRefreshToken());
        } else {
            SessionStore.saveLoginState(this.account.getLoginMode(), this.account.getLoginAccount(), this.accessToken, this.refreshToken);
        }
        SwitchAccountActivity switchAccountActivity2 = this.switchActivity;
        // The success toast and the navigation to the main screen are both issued before this
        // activity finishes.
        AppUtils.showToast(switchAccountActivity2, 2131954730, Toast.LENGTH_SHORT);
        ActivityNavigator.openMain();
        this.switchActivity.finish();
    }
}
