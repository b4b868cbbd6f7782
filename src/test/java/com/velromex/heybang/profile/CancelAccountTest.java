/*
 * Drives the cancel-account flow against a stub server. A member is signed in, account security is
 * reached through ProfileSteps, and the SMS check (or the password check) must finish before the
 * write-off screen is opened. The first test proves that nothing is deleted until the terms box is
 * checked, and that deletion sends the app to phone login. The second takes the password route and
 * refuses a wrong password before accepting the right one. openCancelAccount is the path both
 * tests share to the verify screen.
 */
package com.velromex.heybang.profile;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.login.PhoneLoginActivity;
import com.velromex.heybang.mine.AccountSecurityActivity;
import com.velromex.heybang.mine.AccountWriteOffActivity;
import com.velromex.heybang.mine.AppSettingsActivity;
import com.velromex.heybang.mine.VerifyMobileActivity;
import com.velromex.heybang.mine.VerifyPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.binding.CheckableItemBinding2;
import app.binding.LoginFormBinding;
import app.binding.ProfileSettingsBinding;
import app.binding.VerifyCodeBinding;
import app.util2.FileHashUtils;
import stubs.server.StubServer;

/** A7: account security ▸ cancel account: the mobile verified by SMS (or by the login password), the terms agreed, the account deleted. */
@RunWith(RobolectricTestRunner.class)
public class CancelAccountTest {
    /**
     * The member's mobile, passed to signIn, to sendCode and to the password form's phone field.
     */
    private static final String MOBILE = "13900000807";

    @Test
    public void accountIsDeletedAndTheAppSignsOut() throws Exception {
        StubServer server = StubServer.start();
        // signIn gives back the member's JSON; its id is the key later looked up in
        // server.store.members.
        JsonObject member = AppFlow.signIn(server, MOBILE);
        String memberId = member.get("id").getAsString();
        VerifyMobileActivity verify = openCancelAccount();
        VerifyCodeBinding code = (VerifyCodeBinding) verify.binding;
        // The code field gets whatever sendCode returns, typed in before 下一步 is tapped.
        code.editCode.setText(AppFlow.sendCode(code.verifyBtn, MOBILE));
        assertEquals("下一步", code.actionBtn.getText().toString());
        tap(code.actionBtn);
        // Only once the verify screen is finishing is the write-off screen opened, so the check
        // comes first.
        waitFor(verify::isFinishing);

        AccountWriteOffActivity writeOff = open(AccountWriteOffActivity.class);
        CheckableItemBinding2 ui = (CheckableItemBinding2) writeOff.binding;
        assertEquals("注销账号", ui.actionBtn.getText().toString());
        // 注销账号 sits at the bottom, below the app bar and the notice, on the window.
        int[] bar = new int[2], btn = new int[2];
        ui.appbar.getLocationInWindow(bar);
        ui.actionBtn.getLocationInWindow(btn);
        // Window coordinates: the button's top must be at or below the bar's bottom, and its
        // bottom within the decor view's height. For example, a bar at y 0 with height 56 lets the
        // button start at y 56 or lower.
        assertTrue(btn[1] >= bar[1] + ui.appbar.getHeight() && btn[1] + ui.actionBtn.getHeight() <= writeOff.getWindow().getDecorView().getHeight());
        tap(ui.actionBtn); // not agreed yet: nothing is sent
        // After the idle the member must still be stored, which shows that the unchecked tap sent
        // no delete.
        AppFlow.idle(200);
        assertTrue(server.store.members.containsKey(memberId));
        ui.checkBox.performClick(); // a check box has no click listener: performClick answers false
        tap(ui.actionBtn);
        // The second tap, now with the box checked, is the one that must remove the member from
        // the store.
        waitFor(() -> !server.store.members.containsKey(memberId));
        AppFlow.idle(100);
        // Deletion must end on phone login, with the write-off screen finishing.
        AppFlow.assertStarted(PhoneLoginActivity.class);
        assertEquals(true, writeOff.isFinishing());
    }

    /** A member with a login password may verify it instead of the SMS code; a wrong one is refused. */
    @Test
    public void loginPasswordVerifiesInsteadOfTheCode() throws Exception {
        StubServer server = StubServer.start();
        JsonObject member = AppFlow.signIn(server, MOBILE);
        // The stub keeps FileHashUtils.hash of the password under the member id, the same form the
        // change-password test reads back.
        server.store.passwords.put(member.get("id").getAsString(), FileHashUtils.hash("myPass123"));
        // Set before the screen opens; the next assert expects the 通过登录密码验证 link on the SMS
        // screen.
        member.addProperty("isHavePassword", true);
        VerifyCodeBinding code = (VerifyCodeBinding) openCancelAccount().binding;
        assertEquals("通过登录密码验证", code.actionText.getText().toString());
        tap(code.actionText);
        VerifyPasswordActivity verify = open(VerifyPasswordActivity.class);
        LoginFormBinding ui = (LoginFormBinding) verify.binding;
        int[] bar = new int[2], btn = new int[2];
        ui.appbar.getLocationInWindow(bar);
        ui.actionBtn.getLocationInWindow(btn);
        // Same placement rule as on the write-off screen, but bounded by the button's root view
        // instead of the decor view.
        assertTrue(btn[1] >= bar[1] + ui.appbar.getHeight() && btn[1] + ui.actionBtn.getHeight() <= ui.actionBtn.getRootView().getHeight());
        ui.editPhone.setText(MOBILE);
        ui.editPassword.setText("myPass124");
        assertEquals(0x81, ui.editPassword.getInputType()); // text, password: masked
        // actionIcon is the eye. 0x81 is TYPE_CLASS_TEXT (0x01) plus the password variation
        // (0x80), and one tap swaps in the visible-password variation (0x90), giving 0x91.
        tap(ui.actionIcon);
        assertEquals(0x91, ui.editPassword.getInputType()); // text, visible password
        tap(ui.actionBtn);
        // myPass124 differs from the stored myPass123 by one character. The refusal shows only as
        // the 密码不正确 toast, and the screen must stay open.
        waitFor(() -> "密码不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(verify.isFinishing());
        ui.editPassword.setText("myPass123");
        tap(ui.actionBtn);
        // With the right password the screen finishes, and the write-off screen must then open,
        // the same point the SMS route reaches.
        waitFor(verify::isFinishing);
        open(AccountWriteOffActivity.class);
    }

    /** Mine ▸ menu ▸ settings ▸ account security ▸ cancel account: the SMS check it opens. */
    private static VerifyMobileActivity openCancelAccount() throws Exception {
        // openAccountSecurity waits for memberLoaded. panel5Section1 is then tapped and must start
        // VerifyMobileActivity, which open returns.
        AppSettingsActivity settings = ProfileSteps.openSettings();
        AccountSecurityActivity security = ProfileSteps.openAccountSecurity(settings);
        tap(((ProfileSettingsBinding) security.binding).panel5Section1);
        return open(VerifyMobileActivity.class);
    }
}
