/*
 * Signs in to a stub server and opens the settings from the Mine menu. It checks that each named
 * row is the binding's expected panel, that About leads to the user agreement page, and that 退出登录
 * ends the session. The access token is taken from SessionStore before startup, so the test can
 * check that the server no longer knows it and that the app clears it. row finds a settings row by
 * the text it shows.
 */
package com.velromex.heybang.profile;

import static com.velromex.heybang.AppFlow.open;
import static com.velromex.heybang.AppFlow.tap;
import static com.velromex.heybang.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.velromex.heybang.AppFlow;
import com.velromex.heybang.login.PhoneLoginActivity;
import com.velromex.heybang.main.MainActivity;
import com.velromex.heybang.mine.AppIntroductionActivity;
import com.velromex.heybang.mine.AppSettingsActivity;
import com.velromex.heybang.mine.BulletinActivity;
import com.velromex.heybang.mine.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.binding.AboutInfoBinding;
import app.binding.HomePageBinding;
import app.binding.NavigationMenuBinding;
import app.binding.WebViewBinding;
import app.helper.SessionStore;
import stubs.server.StubServer;

/** A9: settings, the user agreement under About, and logging out back to the sign-in screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void agreementIsReadAndLogoutEndsTheSession() throws Exception {
        StubServer server = StubServer.start();
        AppFlow.signIn(server, "13900000806");
        // Read now, as SessionStore must hold an empty string after logout.
        String token = SessionStore.getAccessToken();
        MainActivity main = AppFlow.startMain();
        tap(main.binding.menuItem5);
        MineFragment mine = (MineFragment) main.fragments.get(4);
        waitFor(() -> mine.member != null);
        tap(((HomePageBinding) mine.binding).appbar.iconView);
        assertTrue(mine.pendingTask.ugcItem.getWidth() > 0); // the menu's 草稿箱 row
        tap(mine.pendingTask.settingsItem);
        AppSettingsActivity settings = open(AppSettingsActivity.class);
        NavigationMenuBinding ui = (NavigationMenuBinding) settings.binding;
        // each row says what it opens
        assertSame(ui.panel1Section1, row(settings, "账号与安全"));
        assertSame(ui.panel2Section3, row(settings, "收货地址"));
        assertSame(ui.panel3Section2, row(settings, "关于"));
        assertSame(ui.panel4Section1, row(settings, "切换账号"));
        assertSame(ui.panel4Section2, row(settings, "退出登录"));

        tap(row(settings, "关于"));
        AppIntroductionActivity about = open(AppIntroductionActivity.class);
        assertTrue(((AboutInfoBinding) about.binding).appInfo.getHeight() > 0); // the version heads the page
        tap(((AboutInfoBinding) about.binding).panel1Section1);
        BulletinActivity bulletin = open(BulletinActivity.class);
        WebViewBinding page = (WebViewBinding) bulletin.binding;
        // String.valueOf turns a null title into the text null, so the wait keeps going until 用户协议
        // appears.
        waitFor(() -> "用户协议".contentEquals(String.valueOf(page.appbar.getTitle())));

        // The row only opens a confirmation. The token still maps to a member until negativeButton
        // is tapped, so that button is the one that confirms logout here.
        tap(row(settings, "退出登录"));
        assertNotNull(server.store.memberByAccessToken(token));
        tap(settings.presenter.negativeButton);
        waitFor(() -> server.store.memberByAccessToken(token) == null);
        AppFlow.idle(100);
        // Logout must end on phone login, finish the main screen and leave an empty access token.
        AppFlow.assertStarted(PhoneLoginActivity.class);
        assertEquals(true, main.isFinishing());
        assertEquals("", SessionStore.getAccessToken());
    }

    /** The settings row that shows word. */
    static View row(AppSettingsActivity settings, String word) {
        // find gives the text view and its grandparent is the row, a depth the five assertSame
        // checks above confirm.
        View text = AppFlow.find(settings.binding.getRoot(), word);
        assertNotNull("no row shows " + word, text);
        return (View) text.getParent().getParent();
    }
}
