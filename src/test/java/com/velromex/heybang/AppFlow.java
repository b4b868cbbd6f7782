package com.velromex.heybang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velromex.heybang.framework.repository.model.LoginModel;
import com.velromex.heybang.framework.repository.storage.LocalRepository;
import com.velromex.heybang.main.MainActivity;
import com.velromex.heybang.splash.LaunchActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import analytics.AnalyticsTracker;
import app.helper.SessionStore;
import stubs.server.Store;
import stubs.server.StubServer;

/** Test steps shared by the job tests: a signed-in start, taps, waiting for the server stand-in. */
public final class AppFlow {
    private AppFlow() {
    }

    /** A member signed in as a phone sign-in stores it, privacy policy agreed; returns the member. */
    public static JsonObject signIn(StubServer server, String mobile) {
        return signIn(server, server.store.addMember(mobile, "APP"));
    }

    /** A member the server already holds signed in the same way. */
    public static JsonObject signIn(StubServer server, JsonObject member) {
        forgetEarlierTests();
        Store.Session session = server.store.openSession(member.get("id").getAsString());
        SessionStore.saveLoginState("PHONE_CODE_LOGIN", member.get("mobile").getAsString(), session.accessToken, session.refreshToken);
        SessionStore.setUserId(session.memberId);
        LoginModel login = new LoginModel();
        login.setMemberId(session.memberId);
        login.setAccessToken(session.accessToken);
        login.setRefreshToken(session.refreshToken);
        LocalRepository.saveLoginMember(login);
        AnalyticsTracker.AppCacheStore.putBoolean("agreedPrivacyPolicy", true);
        return member;
    }

    /** Starts the app from the launcher as a signed-in member and returns the main screen. */
    public static MainActivity startMain() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(LaunchActivity.class, launch).setup();
        idle(500);
        MainActivity main = open(MainActivity.class);
        idle(600);
        return main;
    }

    /** The activity the app started last of this class, created and resumed as the system would. */
    public static <T extends Activity> T open(Class<T> activity) {
        T opened = Robolectric.buildActivity(activity, nextStarted(activity)).setup().get();
        idle(0);
        return opened;
    }

    public static Intent nextStarted(Class<?> activity) {
        Application app = RuntimeEnvironment.getApplication();
        // a start that waits on a server reply comes a little later (at most 5 s)
        for (int i = 0; i < 100; i++) {
            for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (intent.getComponent() != null && activity.getName().equals(intent.getComponent().getClassName())) {
                    return intent;
                }
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                break;
            }
            idle(0);
        }
        throw new AssertionError(activity.getSimpleName() + " was not started");
    }

    /**
     * Statics a new app process would start without, while Robolectric keeps them across the tests of
     * one JVM: ClickUtils keeps the last tap time of each view while each test's clock starts again at
     * zero (earlier taps would drop this test's taps), and the default EventBus keeps earlier tests'
     * screens registered and stops handing events from other threads to the main thread for good once a
     * test ends with one still queued, and FileProvider keeps the roots (cache directory...) of the
     * first test's app while every test has directories of its own.
     */
    public static void forgetEarlierTests() {
        try {
            java.lang.reflect.Field times = util.ClickUtils.class.getDeclaredField("lastTimes");
            times.setAccessible(true);
            ((java.util.Map<?, ?>) times.get(null)).clear();
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            synchronized (androidx.core.content.FileProvider.class) {
                ((java.util.Map<?, ?>) roots.get(null)).clear();
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A tap past the app's 500 ms guard against repeated taps, on a view a user can see (shown, with a size). */
    public static void tap(View view) {
        idle(600);
        assertTrue("not shown: " + view, view.isShown());
        assertTrue("no size: " + view, view.getWidth() > 0 && view.getHeight() > 0);
        forgetLastTap(shadowOf(view).getOnClickListener());
        assertTrue(view.performClick());
        idle(0);
    }

    /** The guards of DebouncedClickListener read the wall clock, which idle does not move: the last tap is forgotten. */
    public static void forgetLastTap(View.OnClickListener listener) {
        for (Class<?> type = listener == null ? null : listener.getClass(); type != null; type = type.getSuperclass()) {
            try {
                type.getDeclaredField("lastClickTime").setLong(listener, -1L);
                break;
            } catch (ReflectiveOperationException | RuntimeException e) {
                // no such guard at this level
            }
        }
    }

    /** Scrolls the scroll view (ScrollView or NestedScrollView) around view, as a user's swipe would, until view is in sight. */
    public static void scrollTo(View view) {
        View child = view;
        for (android.view.ViewParent parent = view.getParent(); parent instanceof ViewGroup; child = (View) parent, parent = parent.getParent()) {
            if (parent instanceof android.widget.ScrollView || parent instanceof androidx.core.widget.NestedScrollView) {
                android.graphics.Rect rect = new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight());
                if (child != view) {
                    ((ViewGroup) child).offsetDescendantRectToMyCoords(view, rect);
                }
                ((ViewGroup) parent).requestChildRectangleOnScreen(child, rect, true);
                break;
            }
        }
        idle(0);
    }

    /** Scrolls list, as a user's swipe would, to the row that shows text and returns that row; null when none does. */
    public static View scrollToRow(androidx.recyclerview.widget.RecyclerView list, String text) {
        for (int position = 0; list.getAdapter() != null && position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            idle(100);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (shows(list.getChildAt(i), text)) {
                    return list.getChildAt(i);
                }
            }
        }
        return null;
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper while the server calls finish on the app's io threads (at most 30 s). */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle(0);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The shown text view under view whose text is text, or null. */
    public static TextView find(View view, String text) {
        if (view == null || !view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static boolean shows(View view, String text) {
        return find(view, text) != null;
    }

    /**
     * Taps a screen's "get code" button; returns the SMS code once the screen says it was sent. That
     * reply also empties the code field, so a code typed before it would be lost.
     */
    public static String sendCode(View verifyBtn, String mobile) throws InterruptedException {
        int toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
        tap(verifyBtn);
        waitFor(() -> StubServer.smsCode(mobile) != null && org.robolectric.shadows.ShadowToast.shownToastCount() > toasts);
        return StubServer.smsCode(mobile);
    }

    public static void assertStarted(Class<?> activity) {
        assertEquals(activity.getName(), nextStarted(activity).getComponent().getClassName());
    }
}
