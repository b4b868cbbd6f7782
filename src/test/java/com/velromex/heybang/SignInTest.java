/*
 * Drives a first start under Robolectric through the app's sign-in. It agrees on the launcher's
 * privacy dialog, builds the login screen from the intent it started, requests a code, and tries a
 * wrong code and then the right one. It then builds MainActivity and waits for the fifth tab's
 * fragment to show the nickname the server holds. The helpers share the paused main looper: server
 * calls finish on other threads, so waitFor alternates sleeping with idling. nextStarted consumes
 * the started-activity queue as it searches.
 */
package com.velromex.heybang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.velromex.heybang.login.PhoneLoginActivity;
import com.velromex.heybang.main.MainActivity;
import com.velromex.heybang.splash.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.binding.LoginBinding;
import app.helper.SessionStore;
import stubs.server.StubServer;

/** From a first start: agree, sign in with a phone number and its SMS code, see the member on Mine. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * The same number is typed on screen and used to look up the account in the server's store.
     */
    private static final String MOBILE = "13912345678";

    @Test
    public void signsInWithSmsCodeAndShowsTheMemberOnMine() throws Exception {
        StubServer server = StubServer.start();
        // Runs after the server starts and before any screen is built.
        AppFlow.forgetEarlierTests();
        PhoneLoginActivity login = openPhoneLogin();
        LoginBinding ui = (LoginBinding) login.binding;

        tap(ui.actionSwitch); // to SMS code login
        ui.editPhone.setText(MOBILE);
        // sendCode is given the send button and the number, and returns the code typed later.
        String code = AppFlow.sendCode(ui.actionBtn, MOBILE);
        assertEquals(login.getString(R.string.app_login_code_sent), ShadowToast.getTextOfLatestToast());

        // A wrong code is refused with the server's message, and the screen stays.
        ui.editCode.setText(code.equals("000000") ? "111111" : "000000");
        tap(ui.checkLayout); // agree to the terms
        assertTrue(ui.checkBox.isChecked());
        tap(ui.loginBtn);
        // The wrong attempt is taken to have returned once codeLoginEnabled reads true again.
        waitFor(() -> login.codeLoginEnabled);
        assertEquals("验证码不正确或已过期", ShadowToast.getTextOfLatestToast());
        assertFalse(SessionStore.isLoggedIn());
        assertFalse(login.isFinishing());

        ui.editCode.setText(code);
        tap(ui.loginBtn);
        waitFor(login::isFinishing);
        assertTrue(SessionStore.isLoggedIn());
        // The expected nickname is read from the server's record, so the check holds whatever name
        // the server gave the account.
        String nickName = server.store.memberByAccount(MOBILE).get("nickName").getAsString();
        assertEquals(nickName, SessionStore.getMemberInfo().getNickName());

        Application app = RuntimeEnvironment.getApplication();
        // Finishing the login screen records a start of MainActivity, which is built here from
        // that intent.
        Intent next = nextStarted(app, MainActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle(600);
        tap(main.binding.menuItem5);
        // menuItem5 is the fifth tab, hence fragment index 4 and page 4.
        Fragment mine = main.fragments.get(4);
        waitFor(() -> shows(mine.getView(), nickName));
        assertEquals(4, main.binding.switchViewPager.getCurrentItem());
    }

    /** The first start as the launcher starts it, the privacy policy agreed, the login screen opened. */
    private static PhoneLoginActivity openPhoneLogin() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        LaunchActivity launcher = Robolectric.buildActivity(LaunchActivity.class, launch).setup().get();
        idle(0);
        tap(launcher.privacyDialog.getDialog().findViewById(R.id.btn_agree));
        Intent intent = nextStarted(app, PhoneLoginActivity.class);
        PhoneLoginActivity login = Robolectric.buildActivity(PhoneLoginActivity.class, intent).setup().get();
        idle(0);
        return login;
    }

    private static Intent nextStarted(Application app, Class<?> activity) {
        // Intents are taken off the queue in order, and non-matching ones are dropped, so a later
        // call cannot find them. An empty queue ends in an AssertionError.
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (activity.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        throw new AssertionError(activity.getSimpleName() + " was not started");
    }

    /** A tap past the app's 500 ms guard against repeated taps. */
    private static void tap(View view) {
        // The 600 ms idle before the click moves the clock past the guard since the previous tap.
        // idle(0) afterwards runs what the click posted.
        idle(600);
        assertTrue(view.performClick());
        idle(0);
    }

    private static void idle(long millis) {
        // idleFor advances the paused looper's clock by millis and runs the tasks due by then.
        // With 0, only tasks already due run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper while the server calls finish on the app's io threads (at most 10 s). */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 200 rounds of 50 ms gives the 10 s limit. The sleep lets io threads progress, and
        // idle(0) delivers what they posted to the main thread.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle(0);
        }
        // The condition is read once more, so success on the final round still passes.
        assertTrue("timed out", done.getAsBoolean());
    }

    private static boolean shows(View view, String text) {
        // A null view, a hidden view and everything under it count as not showing the text, even
        // when the text matches.
        if (view == null || !view.isShown()) {
            return false;
        }
        // contentEquals compares against any CharSequence, so styled text matches on its
        // characters alone.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
