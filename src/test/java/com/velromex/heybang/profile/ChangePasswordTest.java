/*
 * Walks the password screens of account security against a stub server. A first password is set,
 * the by-old-password form is only inspected, and the password is then changed with an SMS code.
 * assertBelow checks each form's button placement, and assertEyeShows checks each field's eye; it
 * taps the eye, so it leaves that field unmasked. The hash in server.store.passwords is compared
 * after each save. The code screen is built through its own ActivityController so it can be
 * destroyed, to check that it leaves CountdownTimer.instance.listeners.
 */
package com.velromex.heybang.profile;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.mine.AccountSecurityActivity;
import com.velromex.heybang.mine.AppSettingsActivity;
import com.velromex.heybang.mine.ModifyPasswordActivity;
import com.velromex.heybang.mine.ModifyPasswordByOldPasswordActivity;
import com.velromex.heybang.mine.ModifyPasswordByVerifyCodeActivity;
import com.velromex.heybang.mine.SetupPasswordActivity;

import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.binding.PanelScreenBinding;
import app.binding.PasswordEditBinding;
import app.binding.PasswordFormBinding;
import app.binding.PasswordVerifyBinding;
import app.binding.ProfileSettingsBinding;
import app.timer.CountdownTimer;
import app.util2.FileHashUtils;
import stubs.server.StubServer;

/** A5: Mine ▸ menu ▸ settings ▸ account security ▸ password, set first, then changed with an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {
    /**
     * The member's mobile, used to sign in and to fetch the SMS code.
     */
    private static final String MOBILE = "13900000805";

    @Test
    public void passwordIsChangedWithAnSmsCode() throws Exception {
        StubServer server = StubServer.start();
        JsonObject member = AppFlow.signIn(server, MOBILE);
        String memberId = member.get("id").getAsString();

        AppSettingsActivity settings = ProfileSteps.openSettings();
        AccountSecurityActivity security = ProfileSteps.openAccountSecurity(settings);

        // No password yet: it is set, each field's eye beside it showing what was typed.
        tap(((ProfileSettingsBinding) security.binding).panel1Section2);
        // With no password set, panel1Section2 starts SetupPasswordActivity; once one is saved,
        // the same row opens ModifyPasswordActivity instead.
        SetupPasswordActivity setup = open(SetupPasswordActivity.class);
        PasswordEditBinding first = (PasswordEditBinding) setup.binding;
        assertBelow(first.appbar, first.actionBtn);
        assertEyeShows(first.actionIcon1, first.editPassword1);
        assertEyeShows(first.actionIcon2, first.editPassword2);
        first.editPassword1.setText("oldPass123");
        first.editPassword2.setText("oldPass123");
        tap(first.actionBtn);
        waitFor(setup::isFinishing);
        // The store keeps FileHashUtils.hash of the password, so the expected value is hashed the
        // same way.
        assertEquals(FileHashUtils.hash("oldPass123"), server.store.passwords.get(memberId));

        tap(((ProfileSettingsBinding) security.binding).panel1Section2);
        ModifyPasswordActivity choose = open(ModifyPasswordActivity.class);
        tap(((PanelScreenBinding) choose.binding).panel1Section1); // by the old password: its eyes, then back
        ModifyPasswordByOldPasswordActivity byOld = open(ModifyPasswordByOldPasswordActivity.class);
        PasswordFormBinding form = (PasswordFormBinding) byOld.binding;
        assertBelow(form.appbar, form.actionBtn);
        assertEyeShows(form.actionIcon, form.editPassword);
        assertEyeShows(form.actionIcon1, form.editPassword1);
        assertEyeShows(form.actionIcon2, form.editPassword2);
        // byOld is finished without a submit, so the stored password stays oldPass123 before the
        // second row of choose is tapped.
        byOld.finish();
        tap(((PanelScreenBinding) choose.binding).panel1Section2);
        // Built from the intent that AppFlow.nextStarted gives rather than through open, so the
        // test holds the controller and can destroy the screen at the end.
        ActivityController<ModifyPasswordByVerifyCodeActivity> codeScreen = Robolectric.buildActivity(
                ModifyPasswordByVerifyCodeActivity.class, AppFlow.nextStarted(ModifyPasswordByVerifyCodeActivity.class)).setup();
        ModifyPasswordByVerifyCodeActivity byCode = codeScreen.get();
        AppFlow.idle(0);
        PasswordVerifyBinding ui = (PasswordVerifyBinding) byCode.binding;

        ui.editCode.setText(AppFlow.sendCode(ui.verifyBtn, MOBILE));
        assertBelow(ui.appbar, ui.actionBtn);
        assertEyeShows(ui.actionIcon1, ui.editPassword1);
        assertEyeShows(ui.actionIcon2, ui.editPassword2);
        ui.editPassword1.setText("newPass456");
        ui.editPassword2.setText("newPass457");
        tap(ui.actionBtn);
        // newPass456 and newPass457 differ. The hash is read right after the tap with no wait, so
        // the refusal must not depend on a server reply.
        assertEquals(FileHashUtils.hash("oldPass123"), server.store.passwords.get(memberId)); // mismatch refused

        ui.editPassword2.setText("newPass456");
        tap(ui.actionBtn);
        waitFor(byCode::isFinishing);
        // Once the two fields match, the new hash replaces the old one, and the latest toast must
        // equal the app string with resource id 2131954698.
        assertEquals(FileHashUtils.hash("newPass456"), server.store.passwords.get(memberId));
        assertEquals(byCode.getString(2131954698), ShadowToast.getTextOfLatestToast());
        // The account security screen beneath stays open after the change.
        assertTrue(!security.isFinishing());
        // Once closed, the screen is off the shared code timer.
        codeScreen.destroy();
        assertTrue(!CountdownTimer.instance.listeners.contains(byCode));
    }

    /** The eye sits at the right of its field, which starts masked; a tap shows the password. */
    private static void assertEyeShows(View eye, EditText field) {
        int[] e = new int[2], f = new int[2];
        eye.getLocationInWindow(e);
        field.getLocationInWindow(f);
        // e[0] must reach at least the field's right edge, and the two y conditions make the
        // vertical spans overlap. For example, a field at x 0 with width 300 and an eye at x 300
        // with the same top pass.
        assertTrue(e[0] >= f[0] + field.getWidth() && e[1] < f[1] + field.getHeight() && f[1] < e[1] + eye.getHeight());
        assertEquals(0x81, field.getInputType()); // text, password
        // A single tap, so calling this twice on one field would start from 0x91 and fail the 0x81
        // check.
        tap(eye);
        assertEquals(0x91, field.getInputType()); // text, visible password
    }

    /** The action button sits below the app bar, on the window. */
    private static void assertBelow(View appbar, View button) {
        int[] bar = new int[2], btn = new int[2];
        appbar.getLocationInWindow(bar);
        button.getLocationInWindow(btn);
        // The bottom bound is the height of the button's root view, not of the activity's decor
        // view.
        assertTrue(btn[1] >= bar[1] + appbar.getHeight() && btn[1] + button.getHeight() <= button.getRootView().getHeight());
    }
}
