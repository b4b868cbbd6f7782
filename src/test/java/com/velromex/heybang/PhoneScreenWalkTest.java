package com.velromex.heybang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velromex.heybang.home.HomePageFragment;
import com.velromex.heybang.login.PhoneLoginActivity;
import com.velromex.heybang.main.MainActivity;
import com.velromex.heybang.mall.WaresDetailActivity;
import com.velromex.heybang.mine.AppSettingsActivity;
import com.velromex.heybang.mine.MineFragment;
import com.velromex.heybang.splash.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.binding.HomePageBinding;
import app.binding.LoginBinding;
import stubs.server.StubServer;

/**
 * On a phone of 360x740 dp, with the real text sizes of native graphics, from the first start by touch: the
 * privacy dialog, the SMS sign-in, each tab, a goods row from the mall's list and its sheet, the notes tab's
 * publish dialog, the Mine menu and the settings. Each control touched, and each control on the screens it
 * passes, has a size and lies on the screen; each touch reaches the control under it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneScreenWalkTest {
    private static final String MOBILE = "13912340740";

    @Test
    public void walksFromTheStartByTouch() throws Exception {
        StubServer.start();
        AppFlow.forgetEarlierTests();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        LaunchActivity launcher = Robolectric.buildActivity(LaunchActivity.class, launch).setup().get();
        AppFlow.idle(0);
        View privacy = launcher.privacyDialog.getDialog().getWindow().getDecorView();
        assertControls(privacy);
        touch(privacy.findViewById(R.id.btn_agree));

        PhoneLoginActivity login = AppFlow.open(PhoneLoginActivity.class);
        LoginBinding ui = (LoginBinding) login.binding;
        touch(ui.actionSwitch); // to SMS code login
        assertControls(login.getWindow().getDecorView());
        ui.editPhone.setText(MOBILE);
        int toasts = ShadowToast.shownToastCount();
        touch(ui.actionBtn); // the code is sent, and the reply empties the code field
        AppFlow.waitFor(() -> StubServer.smsCode(MOBILE) != null && ShadowToast.shownToastCount() > toasts);
        ui.editCode.setText(StubServer.smsCode(MOBILE));
        touch(ui.checkLayout);
        touch(ui.loginBtn);
        AppFlow.waitFor(login::isFinishing);

        MainActivity main = AppFlow.open(MainActivity.class);
        View[] tabs = {main.binding.menuItem1, main.binding.menuItem2, main.binding.menuItem3,
                main.binding.menuItem4, main.binding.menuItem5};
        for (int tab = 0; tab < tabs.length; tab++) {
            touch(tabs[tab]);
            assertEquals(tab, main.binding.switchViewPager.getCurrentItem());
            assertControls(main.getWindow().getDecorView());
        }

        // The mall's goods list: a row opens the goods, whose spec row opens its sheet.
        touch(main.binding.menuItem1);
        touch(com.velromex.heybang.mall.BuyGoodsTest.goodsTile(main, "红枣枸杞茶"));
        WaresDetailActivity detail = AppFlow.open(WaresDetailActivity.class);
        AppFlow.waitFor(() -> detail.skuList != null && detail.actionsEnabled);
        assertControls(detail.getWindow().getDecorView());
        AppFlow.scrollTo(detail.binding.panel2Section2);
        touch(detail.binding.panel2Section2);
        AppFlow.waitFor(() -> detail.skuDialog != null && detail.skuDialog.specFlowLayout != null);
        assertControls(detail.skuDialog.rootView.getRootView());
        touch(detail.skuDialog.rootView.findViewById(R.id.imageAdd));
        detail.finish();

        // The notes tab's publish dialog.
        touch(main.binding.menuItem3);
        HomePageFragment home = (HomePageFragment) main.fragments.get(2);
        touch(home.binding.floatingBtn);
        assertControls(home.floatingDialog.bottomLayout2.getRootView());
        home.floatingDialog.dismissSafely();

        // Mine: its menu, then the settings.
        touch(main.binding.menuItem5);
        MineFragment mine = (MineFragment) main.fragments.get(4);
        AppFlow.waitFor(() -> mine.member != null);
        touch(((HomePageBinding) mine.binding).appbar.iconView);
        assertControls(mine.pendingTask.settingsItem.getRootView());
        touch(mine.pendingTask.settingsItem);
        AppSettingsActivity settings = AppFlow.open(AppSettingsActivity.class);
        assertControls(settings.getWindow().getDecorView());
    }

    /**
     * Touches the centre of view as a finger would (down, then up, on its window) and checks the click reached
     * it, or a control inside it.
     */
    private static void touch(View view) {
        AppFlow.idle(600);
        assertOnScreen(view);
        boolean[] reached = {false};
        java.util.Map<View, View.OnClickListener> listeners = new java.util.HashMap<>();
        watchClicks(view, reached, listeners);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = view.getRootView();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        window.dispatchTouchEvent(down);
        window.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        showFrames(window);
        listeners.forEach((control, listener) -> {
            if (shadowOf(control).getOnClickListener() instanceof Watch) {
                control.setOnClickListener(listener); // not clicked: the app's own listener again
            }
        });
        assertTrue("the touch did not reach " + describe(view), reached[0]);
    }

    /**
     * Draws the window for a second of frames, as the screen would: a pager's or a list's scroll moves on when its
     * window is drawn, and native graphics draws no window of itself.
     */
    private static void showFrames(View window) {
        android.graphics.Canvas screen = new android.graphics.Canvas(
                android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 60; frame++) {
            AppFlow.idle(16);
            if (window.isAttachedToWindow()) {
                window.draw(screen);
            }
        }
    }

    /** Marks a click on view or on a control inside it, the app's own listener still called. */
    private static void watchClicks(View view, boolean[] reached, java.util.Map<View, View.OnClickListener> listeners) {
        View.OnClickListener listener = shadowOf(view).getOnClickListener();
        if (listener != null) {
            AppFlow.forgetLastTap(listener);
            listeners.put(view, listener);
            view.setOnClickListener((Watch) v -> {
                reached[0] = true;
                v.setOnClickListener(listener);
                listener.onClick(v);
            });
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                watchClicks(((ViewGroup) view).getChildAt(i), reached, listeners);
            }
        }
    }

    private interface Watch extends View.OnClickListener {
    }

    /** Every shown control of the window (a view with a click listener) that its scrolling parent has in sight. */
    private static void assertControls(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view.hasOnClickListeners() && inSight(view)) {
            assertOnScreen(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                assertControls(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Shown, with a size, and whole on the window where no parent scrolls it in that direction. */
    private static void assertOnScreen(View view) {
        assertTrue("not shown: " + describe(view), view.isShown());
        assertTrue("0 px: " + describe(view), view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        boolean inX = at[0] >= 0 && at[0] + view.getWidth() <= window.getWidth();
        boolean inY = at[1] >= 0 && at[1] + view.getHeight() <= window.getHeight();
        assertTrue("off the screen: " + describe(view), (inX || scrolls(view, true)) && (inY || scrolls(view, false)));
    }

    private static boolean inSight(View view) {
        return view.getWidth() == 0 || view.getHeight() == 0 || view.getGlobalVisibleRect(new android.graphics.Rect())
                || !scrolls(view, true) && !scrolls(view, false);
    }

    /** A parent that a swipe scrolls across (or down) brings the view into sight. */
    private static boolean scrolls(View view, boolean across) {
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            View p = (View) parent;
            RecyclerView.LayoutManager rows = p instanceof RecyclerView ? ((RecyclerView) p).getLayoutManager() : null;
            if (across ? p.canScrollHorizontally(1) || p.canScrollHorizontally(-1) || rows != null && rows.canScrollHorizontally()
                    || p instanceof ViewPager || p instanceof HorizontalScrollView
                    : p.canScrollVertically(1) || p.canScrollVertically(-1) || rows != null && rows.canScrollVertically()
                    || p instanceof ScrollView || p instanceof NestedScrollView || p instanceof AbsListView) {
                return true;
            }
        }
        return false;
    }

    private static String describe(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        String id = view.getId() == View.NO_ID || view.getId() >>> 24 == 0 ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        return view.getClass().getSimpleName() + id + " at " + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight();
    }
}
