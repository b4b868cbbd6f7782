package com.velromex.heybang.profile;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.velromex.heybang.AppFlow;
import com.velromex.heybang.main.MainActivity;
import com.velromex.heybang.mine.AccountSecurityActivity;
import com.velromex.heybang.mine.AppSettingsActivity;
import com.velromex.heybang.mine.MineFragment;
import com.velromex.heybang.mine.ModifyPasswordActivity;
import com.velromex.heybang.mine.ModifyPasswordByVerifyCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.binding.HomePageBinding;
import app.binding.NavigationMenuBinding;
import app.binding.PanelScreenBinding;
import app.binding.PasswordVerifyBinding;
import app.binding.ProfileSettingsBinding;
import app.util2.FileHashUtils;
import stubs.server.StubServer;

/** A5: Mine ▸ menu ▸ settings ▸ account security ▸ password, changed with an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {
    private static final String MOBILE = "13900000805";

    @Test
    public void passwordIsChangedWithAnSmsCode() throws Exception {
        StubServer server = StubServer.start();
        JsonObject member = AppFlow.signIn(server, MOBILE);
        String memberId = member.get("id").getAsString();
        server.store.passwords.put(memberId, FileHashUtils.hash("oldPass123"));
        member.addProperty("isHavePassword", true);

        MainActivity main = AppFlow.startMain();
        tap(main.binding.menuItem5);
        MineFragment mine = (MineFragment) main.fragments.get(4);
        waitFor(() -> mine.member != null);
        tap(((HomePageBinding) mine.binding).appbar.iconView);
        tap(mine.pendingTask.settingsItem);
        AppSettingsActivity settings = open(AppSettingsActivity.class);
        tap(((NavigationMenuBinding) settings.binding).panel1Section1);
        AccountSecurityActivity security = open(AccountSecurityActivity.class);
        waitFor(() -> security.memberLoaded);

        tap(((ProfileSettingsBinding) security.binding).panel1Section2);
        ModifyPasswordActivity choose = open(ModifyPasswordActivity.class);
        tap(((PanelScreenBinding) choose.binding).panel1Section2);
        ModifyPasswordByVerifyCodeActivity byCode = open(ModifyPasswordByVerifyCodeActivity.class);
        PasswordVerifyBinding ui = (PasswordVerifyBinding) byCode.binding;

        ui.editCode.setText(AppFlow.sendCode(ui.verifyBtn, MOBILE));
        assertTrue(ui.actionIcon1.getHeight() > 0 && ui.actionIcon2.getHeight() > 0); // show/hide the passwords
        ui.editPassword1.setText("newPass456");
        ui.editPassword2.setText("newPass457");
        tap(ui.actionBtn);
        assertEquals(FileHashUtils.hash("oldPass123"), server.store.passwords.get(memberId)); // mismatch refused

        ui.editPassword2.setText("newPass456");
        tap(ui.actionBtn);
        waitFor(byCode::isFinishing);
        assertEquals(FileHashUtils.hash("newPass456"), server.store.passwords.get(memberId));
        assertEquals(byCode.getString(2131954698), ShadowToast.getTextOfLatestToast());
        assertTrue(!security.isFinishing());
    }
}
