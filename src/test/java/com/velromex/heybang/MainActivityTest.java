/*
 * Signs a member in by writing a stub-server session straight into local storage, starts the app
 * from its launcher intent and follows LaunchActivity to MainActivity. Each of the five menu items
 * is then clicked, last to first, and the pager index, the page fragment's type, visibility and
 * view are checked. assertShown fails on any page or nested page whose layout did not inflate.
 */
package com.velromex.heybang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.velromex.heybang.framework.core.BaseFragment;

import com.google.gson.JsonObject;
import com.velromex.heybang.cate.CatePageFragment;
import com.velromex.heybang.framework.repository.model.LoginModel;
import com.velromex.heybang.framework.repository.storage.LocalRepository;
import com.velromex.heybang.home.HomePageFragment;
import com.velromex.heybang.main.EmptyListPresenter;
import com.velromex.heybang.main.MainActivity;
import com.velromex.heybang.mall.MallFragment;
import com.velromex.heybang.mine.MineFragment;
import com.velromex.heybang.splash.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import analytics.AnalyticsTracker;
import app.helper.SessionStore;
import stubs.server.Store;
import stubs.server.StubServer;

/** A signed-in start opens the main screen, and each of its five tabs shows its page. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void signedInStartShowsEachTab() throws Exception {
        StubServer server = StubServer.start();
        // Clears statics kept from earlier tests in this JVM, such as tap times, before this test
        // stores or taps anything.
        AppFlow.forgetEarlierTests();
        JsonObject member = server.store.addMember("13800138000", "APP");
        // The session is opened on the stub server so the tokens stored below belong to a session
        // it holds.
        Store.Session session = server.store.openSession(member.get("id").getAsString());
        // Stored as LoginCallback stores a phone sign-in, with the privacy policy already agreed.
        SessionStore.saveLoginState("PHONE_CODE_LOGIN", "13800138000", session.accessToken, session.refreshToken);
        SessionStore.setUserId(session.memberId);
        LoginModel login = new LoginModel();
        login.setMemberId(session.memberId);
        login.setAccessToken(session.accessToken);
        login.setRefreshToken(session.refreshToken);
        LocalRepository.saveLoginMember(login);
        AnalyticsTracker.AppCacheStore.putBoolean("agreedPrivacyPolicy", true);

        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(LaunchActivity.class, launch).setup();
        // The start is read once, after half a second of looper time, with no retry as
        // AppFlow.nextStarted has.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View[] items = {main.binding.menuItem1, main.binding.menuItem2, main.binding.menuItem3,
                main.binding.menuItem4, main.binding.menuItem5};
        Class<?>[] pages = {MallFragment.class, CatePageFragment.class, HomePageFragment.class,
                EmptyListPresenter.class, MineFragment.class};
        // Going from the last tab down means each click after the first moves the pager to a
        // different page.
        for (int tab = items.length - 1; tab >= 0; tab--) {
            Thread.sleep(600); // the tab click handler drops clicks within 500 ms of the last one
            // performClick returns false when no click listener is set, so this also checks the
            // item has one.
            assertTrue(items[tab].performClick());
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(tab, main.binding.switchViewPager.getCurrentItem());
            // main.fragments holds the pages in tab order, so index tab is the page the pager
            // should now show.
            Fragment page = main.fragments.get(tab);
            assertTrue(pages[tab].isInstance(page));
            // The visible hint is checked besides isResumed, as a pager's off-screen pages can be
            // resumed while hidden.
            assertTrue(page.isResumed() && page.getUserVisibleHint());
            assertNotNull(page.getView());
            assertTrue(page.getView().isShown());
            assertShown(page);
        }
    }

    /** The page and the pages inside it were built from their layouts (no fallback to layout_empty). */
    private static void assertShown(Fragment page) {
        // Only BaseFragment records inflateFailed; other fragments pass, and only their children
        // are checked.
        if (page instanceof BaseFragment) {
            assertFalse(page.getClass().getName(), ((BaseFragment<?>) page).inflateFailed);
        }
        // Recurses through child fragment managers, so pages nested inside a tab are checked to
        // any depth.
        for (Fragment child : page.getChildFragmentManager().getFragments()) {
            assertShown(child);
        }
    }
}
