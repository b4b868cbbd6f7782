package com.velromex.heybang.profile;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.R;
import com.velromex.heybang.login.PhoneLoginActivity;
import com.velromex.heybang.mine.AccountSecurityActivity;
import com.velromex.heybang.mine.AppSettingsActivity;
import com.velromex.heybang.mine.BindingMobileActivity;
import com.velromex.heybang.mine.ChangeBindingMobileActivity;
import com.velromex.heybang.mine.VerifyMobileActivity;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.binding.CardPairBinding;
import app.binding.LoginBinding;
import app.binding.NavigationMenuBinding;
import app.binding.PhoneVerifyBinding;
import app.binding.ProfileSettingsBinding;
import app.binding.VerifyCodeBinding;
import app.helper.SessionStore;
import app.timer.CountdownTimer;
import stubs.server.StubServer;

/**
 * A4: a mobile is bound (taken from the account that holds it, once confirmed), or changed after the old
 * one is verified, with SMS codes; account security shows it masked, and the number signs in the
 * account that took it.
 */
@RunWith(RobolectricTestRunner.class)
public class BindMobileTest {
    private static final String NEW_MOBILE = "13900000810";
    @Test
    public void mobileHeldByAnotherAccountIsTakenOnceConfirmed() throws Exception {
        StubServer server = StubServer.start();
        JsonObject holder = server.store.addMember(NEW_MOBILE, "APP");
        JsonObject member = AppFlow.signIn(server, "13900000809");
        // Signed up through WeChat: no mobile yet.
        member.remove("mobile");
        AppSettingsActivity settings = ProfileSteps.openSettings();
        AccountSecurityActivity security = ProfileSteps.openAccountSecurity(settings);
        ProfileSettingsBinding rows = (ProfileSettingsBinding) security.binding;

        tap(rows.panel1Section1);
        BindingMobileActivity bind = open(BindingMobileActivity.class);
        PhoneVerifyBinding ui = (PhoneVerifyBinding) bind.binding;
        ui.editPhone.setText(NEW_MOBILE);
        assertEquals("绑定", ui.actionBtn.getText().toString());
        assertBelow(ui.appbar, ui.actionBtn);
        ui.editCode.setText(AppFlow.sendCode(ui.verifyBtn, NEW_MOBILE));
        tap(ui.actionBtn);
        waitFor(bind::isFinishing);

        // The number is another account's: that account is shown, and the change is confirmed by
        // typing the sentence the dialog's hint gives.
        ActivityController<ChangeBindingMobileActivity> changeScreen = Robolectric.buildActivity(
                ChangeBindingMobileActivity.class, AppFlow.nextStarted(ChangeBindingMobileActivity.class)).setup();
        ChangeBindingMobileActivity change = changeScreen.get();
        AppFlow.idle(0);
        assertEquals(holder.get("nickName").getAsString(), ((CardPairBinding) change.binding).cardName.getText().toString());
        assertEquals("更换手机号", ((CardPairBinding) change.binding).actionBtn.getText().toString());
        assertBelow(((CardPairBinding) change.binding).appbar, ((CardPairBinding) change.binding).cardView);
        assertBelow(((CardPairBinding) change.binding).cardView, ((CardPairBinding) change.binding).actionBtn);
        tap(((CardPairBinding) change.binding).actionBtn);
        assertTrue(change.dialog.inputView.isShown());
        assertEquals(change.getString(R.string.tips_mobile_change_note_2), change.dialog.inputView.getHint().toString());
        change.dialog.inputView.setText(change.dialog.inputView.getHint());
        // The app is left and come back to: the typed sentence stays.
        changeScreen.pause().stop().restart().start().resume();
        assertEquals(change.dialog.inputView.getHint().toString(), change.dialog.inputView.getText().toString());
        tap(change.dialog.positiveButton);
        waitFor(change::isFinishing);

        assertEquals(NEW_MOBILE, member.get("mobile").getAsString());
        assertTrue(!holder.has("mobile"));
        AppFlow.idle(100);
        assertTrue(rows.panel1Section1.rCaptionView.getText().toString().contains("139****0810"));
        assertEquals(NEW_MOBILE, security.member.getMobile());

        // Signed out, then in again by SMS with that number: the account that took it signs in.
        tap(((NavigationMenuBinding) settings.binding).panel4Section2);
        tap(settings.presenter.negativeButton);
        waitFor(() -> !SessionStore.isLoggedIn());
        PhoneLoginActivity login = open(PhoneLoginActivity.class);
        LoginBinding in = (LoginBinding) login.binding;
        tap(in.actionSwitch); // to SMS code login
        in.editPhone.setText(NEW_MOBILE);
        AppFlow.idle(60_000); // one code a minute
        in.editCode.setText(AppFlow.sendCode(in.actionBtn, NEW_MOBILE));
        tap(in.checkLayout);
        tap(in.loginBtn);
        waitFor(login::isFinishing);
        assertEquals(member.get("id").getAsString(), SessionStore.getUserId());
    }

    @Test
    public void mobileIsChangedAfterTheOldOneIsVerified() throws Exception {
        StubServer server = StubServer.start();
        JsonObject member = AppFlow.signIn(server, "13900000812");
        AppSettingsActivity settings = ProfileSteps.openSettings();
        AccountSecurityActivity security = ProfileSteps.openAccountSecurity(settings);
        ProfileSettingsBinding rows = (ProfileSettingsBinding) security.binding;

        tap(rows.panel1Section1);
        tap(security.dialog.negativeButton);
        ActivityController<VerifyMobileActivity> verifyScreen = Robolectric.buildActivity(
                VerifyMobileActivity.class, AppFlow.nextStarted(VerifyMobileActivity.class)).setup();
        VerifyMobileActivity verify = verifyScreen.get();
        AppFlow.idle(0);
        VerifyCodeBinding old = (VerifyCodeBinding) verify.binding;
        assertBelow(old.appbar, old.actionBtn);
        old.editCode.setText(AppFlow.sendCode(old.verifyBtn, "13900000812"));
        tap(old.actionBtn);
        waitFor(verify::isFinishing);
        // Closed screens are off the shared code timer.
        verifyScreen.destroy();
        assertTrue(!CountdownTimer.instance.listeners.contains(verify));

        ActivityController<BindingMobileActivity> bindScreen = Robolectric.buildActivity(
                BindingMobileActivity.class, AppFlow.nextStarted(BindingMobileActivity.class)).setup();
        BindingMobileActivity bind = bindScreen.get();
        AppFlow.idle(0);
        PhoneVerifyBinding ui = (PhoneVerifyBinding) bind.binding;
        ui.editPhone.setText("13900000813");
        AppFlow.idle(60_000); // the code timer is shared with the verify screen: one code a minute
        ui.editCode.setText(AppFlow.sendCode(ui.verifyBtn, "13900000813"));
        tap(ui.actionBtn);
        waitFor(bind::isFinishing);
        bindScreen.destroy();
        assertTrue(!CountdownTimer.instance.listeners.contains(bind));

        assertEquals("13900000813", member.get("mobile").getAsString());
        AppFlow.idle(100);
        assertTrue(rows.panel1Section1.rCaptionView.getText().toString().contains("139****0813"));
    }

    /** lower sits below upper, on the window (the layouts stacked the button above the app bar). */
    private static void assertBelow(View upper, View lower) {
        int[] top = new int[2], below = new int[2];
        upper.getLocationInWindow(top);
        lower.getLocationInWindow(below);
        assertTrue(below[1] >= top[1] + upper.getHeight() && below[1] + lower.getHeight() <= lower.getRootView().getHeight());
    }
}
