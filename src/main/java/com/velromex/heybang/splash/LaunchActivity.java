/*
 * Serves as the launch screen. On first resume it checks whether a navigation bar is present and
 * stores the result under NavigationBar in AnalyticsTracker.AppCacheStore. If the privacy policy
 * is already agreed, it schedules an ActionRunner after 250 ms; otherwise it shows
 * PrivacyPolicyDialog, whose agree and cancel listeners are built with this activity. Every
 * incoming intent, at bind time and through onNewIntent, goes through parseIntent, which hands any
 * data URI to ShareLinkUtils. checkLoginState and navigateToLogin move on to the main screen,
 * phone auth or PhoneLoginActivity, and onDestroy releases the auth helper, the dialog and the
 * LiveData observer.
 */
package com.velromex.heybang.splash;

import analytics.AnalyticsTracker;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import auth.AuthListener;
import auth.NavigationCallback;
import auth.PhoneAuthManager;

import app.binding.SingleViewBinding;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.ScreenUtils;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.login.PhoneLoginActivity;
import com.velromex.heybang.settled.cate.ActionRunner;

import app.helper.AppUtils;
import app.helper.SessionStore;

import java.lang.reflect.Method;

import app.nav.ActivityLauncher;

import app.order.label.ShareLinkUtils;

import app.dialog.UiUtils;

import app.login.AccountViewModel;

import app.lock.ActivityNavigator;

import splash.ui.PrivacyPolicyClickListener;
import splash.ui.PrivacyPolicyDialog;

import app.prefs.TaskRunnable;

@SuppressLint("CustomSplashScreen")
public class LaunchActivity extends BaseActivity<SingleViewBinding>
        implements NavigationCallback, AuthListener {
    public static final int DEFAULT_FLAG = 0;
    public boolean launched = false;
    /**
     * Null until onPostInit fills it from obtainViewModel.
     */
    public AccountViewModel splashViewModel = null;
    /**
     * Created lazily in onFirstResume and reused on later calls; onDestroy dismisses it and sets
     * it back to null.
     */
    public PrivacyPolicyDialog privacyDialog = null;
    /**
     * Paired with eventBus: onDestroy removes the observer only when both are non-null, then
     * clears both.
     */
    public ToastObserver eventObserver = null;
    public MutableLiveData eventBus = null;


    /**
     * Turns JCollectionAuth authorization off for the application and resets the JPush badge
     * number to zero; no status bar work happens here.
     */
    @Override
    public final void setupTransparentStatusBar() {
        JCollectionAuth.setAuth(getApplication(), false);
        JPushInterface.setBadgeNumber(getApplication(), 0);
    }

    @Override
    public final void onPostInit() {
        splashViewModel = obtainViewModel(this, AccountViewModel.class);
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void onFirstResume() {
        // detect whether the device shows a navigation bar
        boolean navHide = false;
        // First check reads the hidden system property qemu.hw.mainkeys by reflection, and a value
        // of "0" sets navHide. Any failure, such as a missing class or a denied access, is
        // swallowed and leaves navHide false, so the resource check below runs.
        try {
            @SuppressLint("PrivateApi")
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method m = c.getMethod("get", String.class);
            @SuppressWarnings("SpellCheckingInspection")
            String qemu_hw_mainkeys = (String) m.invoke(c, "qemu.hw.mainkeys");
            navHide = "0".equals(qemu_hw_mainkeys);
        } catch (Exception ignored) {
        }
        // getIdentifier returns 0 when the framework bool is absent, and then navHide stays false.
        if (!navHide) {
            final int showNaviBarId =
                    getResources().getIdentifier("config_showNavigationBar", "bool", "android");
            if (showNaviBarId > 0) {
                navHide = getResources().getBoolean(showNaviBarId);
            }
        }
        if (navHide) {
            AnalyticsTracker.AppCacheStore.putBoolean("NavigationBar", false);
        } else {
            // getRealMetrics reports the full display, while getMetrics reports the area left to
            // the app; the gap between them is what the check below measures.
            WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
            //获取屏幕的宽和高
            Display dp = wm.getDefaultDisplay();
            DisplayMetrics phoneMetrics = new DisplayMetrics();
            dp.getRealMetrics(phoneMetrics);
            int heightPixels = phoneMetrics.heightPixels;
            DisplayMetrics usableMetrics = new DisplayMetrics();
            dp.getMetrics(usableMetrics);
            int usableHeightPixels = usableMetrics.heightPixels;
            // Compares real and usable screen heights. For example, 2400 real and 2232 usable with
            // ScreenUtils.getStatusBarHeight(this) at 80 gives 88 > 0, so this is true. Equal heights are
            // also true.
            boolean barHeight = (heightPixels == usableHeightPixels)
                    || (heightPixels - ScreenUtils.getStatusBarHeight(this) - usableHeightPixels > 0);
            // When the height check fails, NavigationBar is stored as false. Otherwise
            // TaskRunnable is queued on the root view's message queue and receives that view.
            if (!barHeight) {
                AnalyticsTracker.AppCacheStore.putBoolean("NavigationBar", false);
            } else {
                View rootView = findViewById(R.id.root_create_login);
                rootView.post(new TaskRunnable(this, 14, rootView));
            }
        }
        // With agreedPrivacyPolicy stored as true, the dialog is skipped, and the return keeps the
        // dialog code below from running.
        if (AnalyticsTracker.AppCacheStore.getBoolean("agreedPrivacyPolicy", false)) {
            MyApplication.instance.postDelayed(new ActionRunner(this, 22), 250L);
            return;
        }
        // Shares the lock with the synchronized methods of this activity. The listeners and texts
        // are reassigned on every call, even when the dialog object is reused.
        synchronized (this) {
            if (privacyDialog == null) {
                privacyDialog = new PrivacyPolicyDialog();
            }
            String agreeText = getString(R.string.agree_and_use);
            privacyDialog.agreeListener = new PrivacyPolicyClickListener(this, 0);
            privacyDialog.agreeText = agreeText;
            String cancelText = getString(R.string.disagree_and_exit);
            privacyDialog.cancelListener = new PrivacyPolicyClickListener(this, 1);
            privacyDialog.cancelText = cancelText;
            privacyDialog.showSafely(obtainFragmentManager());
        }
    }


    @Override
    public final void loadIfFirstVisit() {
        // appStarted is set only after the base call; parseIntent and WXEntryActivity read it to
        // decide whether a link can be forwarded at once.
        super.loadIfFirstVisit();
        MyApplication.appStarted = true;
    }

    @Override
    public final void onBindCompleted() {
        // Handles the intent that started the activity; onNewIntent sends later intents through
        // the same method.
        Intent intent = getIntent();
        parseIntent(intent);
    }

    @Override
    public final boolean canGoBack() {
        return false;
    }


    @Override
    public final void onDestroy() {
        // The loading indicator is dismissed first. PhoneAuthManager.helper is a static field that
        // outlives this activity, so its page is closed and the field is set to null.
        super.onDestroy();
        UiUtils.dismissLoading();
        if (PhoneAuthManager.helper != null) {
            PhoneAuthManager.helper.hideLoginLoading();
            PhoneAuthManager.helper.quitLoginPage();
            PhoneAuthManager.helper = null;
        }
        if (privacyDialog != null) {
            privacyDialog.dismissSafely();
            privacyDialog = null;
        }
        if (eventBus != null && eventObserver != null) {
            eventBus.removeObserver(eventObserver);
            eventBus = null;
            eventObserver = null;
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        parseIntent(intent);
    }

    /**
     * Does nothing for a null intent or an intent without data.
     */
    private synchronized void parseIntent(@Nullable Intent intent) {
        if (intent == null) {
            return;
        }
        final Uri uri = intent.getData();
        if (uri != null) {
            // The link is handed over whether or not a session exists; only the immediate event
            // depends on login.
            ShareLinkUtils.handleUri(uri);
            // A running app's main screen opens the link now (event 1); on a cold start it does
            // once it is up.
            if (MyApplication.appStarted && SessionStore.isLoggedIn()) {
                AppUtils.postSimpleEvent(1);
            }
        }
    }

    /**
     * When logged in, opens the main screen and finishes. Otherwise it stores loginServer and
     * starts phone auth with this activity as the callback, and this screen stays open.
     */
    public final synchronized void checkLoginState() {
        if (SessionStore.isLoggedIn()) {
            ActivityNavigator.openMain();
            finish();
            return;
        } else {
            AnalyticsTracker.AppCacheStore.putString("loginServer", "https://api.shop.example/");
            PhoneAuthManager.startLogin(MyApplication.instance, this);
        }
    }

    @Override
    public final void onReceivedEvent(BusEvent event) {
        if (event.code == 200) {
            finish();
        }
    }

    /**
     * Takes this activity's lock and then the ActivityNavigator class lock. finish runs whether or
     * not the login page was launched.
     */
    public final synchronized void navigateToLogin() {
        synchronized (ActivityNavigator.class) {
            // skip when the login page was opened moments ago
            if (!AppUtils.isRecordedToday(PhoneLoginActivity.class, 500L)) {
                ActivityLauncher.launch(MyApplication.instance, PhoneLoginActivity.class);
            }
        }
        finish();
    }

}
