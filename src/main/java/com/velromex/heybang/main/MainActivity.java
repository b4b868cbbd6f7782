/*
 * Hosts the app's five-page bottom-tab shell and routes app-wide work through it. onPostInit wires
 * the view models and tab clicks, and initViews builds the fragment list that the pager and later
 * index lookups depend on (1 cate, 2 home, 4 mine). onFirstResume runs the startup chain: server
 * check, user info and version fetch, a location or notification prompt, and replay of cached push
 * messages and generated content. onReceivedEvent dispatches bus events by integer code,
 * downloadUpdate and installApk handle update APKs, and the dialog fields are created lazily,
 * reused, and released in onDestroy.
 */
package com.velromex.heybang.main;

import app.binding.MenuBottomBinding;
import app.order.label.OrderLabels;
import app.order.label.ShareLinkUtils;
import app.order.label.UriMappingStore;
import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;
import app.helper.AppUtils;
import app.helper.SessionStore;
import app.util3.AppUtils2;
import util.ClickUtils;
import app.util3.OkhttpDownloadUtil;
import analytics.AnalyticsTracker;
import location.LocationHelper;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import share.ShareImageHelper;
import app.dialog2.AlertDialogFragment;
import app.dialog.UiUtils;
import app.decor.DebouncedClickListener;
import app.permission.PermissionCompat;
import app.util2.FileHashUtils;
import push.QrCodeHelper;
import keyboard.KeyboardUtils;
import app.media3.WindowHelper;
import click.AmountChipClickListener;
import timer.ThrottleTimer;
import task.SwitchTabTask;
import chat.AppGateway;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.Fragment;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.library.amap.model.PoiModel;
import com.library.push.model.JMessageModel;
import com.library.store.StoreParcel;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.cate.CatePageFragment;
import com.velromex.heybang.drinks.DrinksActionHandler;
import com.velromex.heybang.framework.core.ActivityCallback;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.TabPagerAdapter;
import com.velromex.heybang.framework.lang.UriString;
import com.velromex.heybang.framework.repository.model.CityModel;
import com.velromex.heybang.framework.repository.model.CookbookModel;
import com.velromex.heybang.framework.repository.model.DeliveryAddressModel;
import com.velromex.heybang.framework.repository.model.UgcModel;
import com.velromex.heybang.framework.repository.model.VersionModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.home.HomePageFragment;
import com.velromex.heybang.login.PhoneLoginActivity;
import com.velromex.heybang.mall.MallFragment;
import com.velromex.heybang.mine.MineCallback;
import com.velromex.heybang.mine.MineFragment;
import com.velromex.heybang.mine.MineSettingsViewModel;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Implements UgcCardHost so the UgcCardFragment created in onFirstResume can keep this activity as
 * its host.
 */
@SuppressLint("NonConstantResourceId")
public class MainActivity extends BaseActivity<MenuBottomBinding> implements UgcCardHost {

    /**
     * Tab selected at start; setCurrentTab shows the floating dragIcon only while this index (0,
     * the MallFragment page) is selected.
     */
    public static final int DEFAULT_TAB_INDEX = 0;

    /**
     * Checked by event 300: while false, the push registration id upload is attempted again, gated
     * by _registerThrottle.
     */
    public boolean registrationUploaded = false;

    /**
     * Gate for installApk: 0 makes it return at once, 1 is reset to 0 once install permission is
     * confirmed, and other values are left unchanged.
     */
    public int installState = 0;

    /**
     * Currently selected pager index; switchTab compares against it to skip re-selecting the same
     * tab.
     */
    public int _currentTab = DEFAULT_TAB_INDEX;

    /**
     * Version whose APK is being fetched; loadIfFirstVisit resumes downloadUpdate with it while
     * the download dialog is visible, and onFirstResume clears it before a new version check.
     */
    public VersionModel pendingVersion = null;

    public MainViewModel viewModel = null;

    public CookbookSaveViewModel _accountViewModel = null;

    public StoreListRepository _dataViewModel = null;

    /**
     * Tab pages in pager order; result and event handlers fetch pages by fixed index and cast
     * them, so the order built in initViews must not change.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    /* Dialogs */
    public TipDialogFragment _loadingDialog = null;

    /**
     * Single reusable update prompt, filled in by showUpdateDialog.
     */
    public AlertDialogFragment _updateCheckDialog = null;

    /**
     * Progress dialog for the update download; its visibility decides whether a download is
     * resumed and where install failures are reported.
     */
    public ProgressDialogFragment downloadDialog = null;

    /**
     * Card for generated content, created once in onFirstResume and reused on later shows.
     */
    public UgcCardFragment ugcDialog2 = null;

    /**
     * One listener instance shared by all five bottom menu items.
     */
    public final AmountChipClickListener _tabItemClickListener = new AmountChipClickListener(this, 11);

    /**
     * Interval of 60000 ms for granting JPush collection consent in event 300.
     */
    public final ThrottleTimer _authThrottle = new ThrottleTimer(60000L);

    /**
     * Interval of 5000 ms between registration id uploads in event 300.
     */
    public final ThrottleTimer _registerThrottle = new ThrottleTimer(5000L);

    public AlertDialogFragment confirmDialog = null;

    /**
     * Time of the last back press, used by canGoBack for the two-press exit window.
     */
    public long _lastBackTime = 0;

    public MainActivity() {
    }

    @Override
    public final void setupTransparentStatusBar() {
        WindowHelper.applyTransparentStatusBar(this.getWindow());
    }

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, MainViewModel.class);
        _accountViewModel = obtainViewModel(this, CookbookSaveViewModel.class);
        _dataViewModel = obtainViewModel(this, StoreListRepository.class);

        binding.dragIcon.setOnClickListener(new ServiceClickListener(0));
        binding.menuItem1.setOnClickListener(_tabItemClickListener);
        binding.menuItem2.setOnClickListener(_tabItemClickListener);
        binding.menuItem3.setOnClickListener(_tabItemClickListener);
        binding.menuItem4.setOnClickListener(_tabItemClickListener);
        binding.menuItem5.setOnClickListener(_tabItemClickListener);

        // 微信
        if (ShareImageHelper.api == null) {
            // The WeChat API object lives in a static field, so it is created and registered only
            // when no instance exists yet; onDestroy unregisters it and clears the field.
            ShareImageHelper.api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
            ShareImageHelper.api.registerApp("YOUR_WECHAT_APP_ID");
        }
    }

    @Override
    public final void initViews() {
        updateBottomBarVisibility();

        // Insertion order defines the tab index: 0 mall, 1 cate, 2 home, 3 empty list, 4 mine.
        fragments.add(new MallFragment());
        fragments.add(new CatePageFragment());
        fragments.add(new HomePageFragment());
        fragments.add(new EmptyListPresenter());
        fragments.add(new MineFragment());

        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        // An offscreen limit equal to the page count keeps every tab's fragment attached while
        // switching between tabs.
        binding.switchViewPager.setOffscreenPageLimit(fragments.size());//缓存多少页面
        binding.switchViewPager.setAdapter(pagerAdapter);
        // Applied after the adapter is set so setCurrentItem has pages to select.
        setCurrentTab(_currentTab);

        int size = getResources().getDimensionPixelSize(R.dimen.back_icon_size);
        int padding = getResources().getDimensionPixelSize(R.dimen.main_padding_double);
        // Puts the floating icon at the right edge and vertically centred: with a 1080x2340
        // screen, padding 48 and size 36, left = 1080-48-36 = 996 and top = (2340-48)/2 = 1146,
        // while right and bottom add the padding, giving 996, 1146, 1044, 1194.
        int left = com.bumptech.glide.ScreenUtils.getScreenWidth(this) - padding - size;
        int top = (com.bumptech.glide.ScreenUtils.getScreenHeight(this) - padding) / 2;
        int right = left + padding;
        int bottom = top + padding;
        binding.dragIcon.setLayoutBounds(left, top, right, bottom);
        binding.dragLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void loadIfFirstVisit() {
        // Runs on each visit: hides the keyboard and closes any permission explanation left open
        // before the base class work.
        KeyboardUtils.hideSoftInput(this.getWindow());
        synchronized (this) {
            if (_loadingDialog != null) {
                _loadingDialog.dismissDialog();
            }
        }
        super.loadIfFirstVisit();
        // Clears the launcher badge count through JPush.
        JPushInterface.setBadgeNumber(getApplication(), 0);
        // onStop stops downloads, so an update whose progress dialog is still on screen is resumed
        // here; passing false keeps the partial file, and its current length is used as the
        // starting offset.
        boolean modifiedVersionStorage = downloadDialog != null && downloadDialog.isAdded() && downloadDialog.isVisible();
        if (modifiedVersionStorage && pendingVersion != null) {
            downloadUpdate(pendingVersion, false);
        }

        // A stored invite code is sent for binding on every visit while it stays in the cache; it
        // is passed through OkhttpDownloadUtil.encodeOrEmpty first.
        String inviteCode = AnalyticsTracker.AppCacheStore.getString("inviteCode", "");
        if (!TextUtils.isEmpty(inviteCode)) {
            viewModel.server.getClass();
            inviteCode = OkhttpDownloadUtil.encodeOrEmpty(inviteCode);
            viewModel.throttledRequest(AppUtils2.createServer("https://api.shop.example/").bindRelationship(inviteCode)).observe(this, new InviteCodeCallback(false));
        }

        synchronized (UriMappingStore.class) {
            UriMappingStore.mappingOperation(3, null, null);
        }
    }

    @Override
    public final boolean canGoBack() {
        // Two-press exit: a press more than 2000 ms after the last one shows a toast and records
        // the time, and a press within 2000 ms finishes the whole task affinity. Example: presses
        // at 10000 and 11500 exit; presses at 10000 and 12500 show the toast twice. Always returns
        // false.
        long now = Calendar.getInstance().getTimeInMillis();
        if (now - _lastBackTime > 2000) {
            AppUtils2.showToast(this, R.string.toast_press_again_exit, Toast.LENGTH_SHORT);
            _lastBackTime = now;
            return false;
        } else {
            finishAffinity();
        }
        return false;
    }

    @Override
    public final void onFirstResume() {
        // Posts simple event 200, then replays the pending share link through code 1 in
        // onReceivedEvent.
        AppUtils.postSimpleEvent(200);
        // A link that opened the app before this screen existed (kept by ShareLinkUtils).
        onReceivedEvent(new BusEvent(1));

        // 服务器地址是否变化了
        String server = AnalyticsTracker.AppCacheStore.getString("loginServer", "");
        // An empty stored server value just records the current base URL. A different stored value
        // means the server changed: it is overwritten, a restart toast is shown, event 100 (the
        // code onReceivedEvent treats as logout) is posted, and the rest of startup is skipped.
        if (TextUtils.isEmpty(server)) {
            AnalyticsTracker.AppCacheStore.putString("loginServer", "https://api.shop.example/");
        } else if (!TextUtils.equals("https://api.shop.example/", server)) {
            AnalyticsTracker.AppCacheStore.putString("loginServer", "https://api.shop.example/");
            AppUtils2.showToast(this, R.string.normal_app_restart, Toast.LENGTH_SHORT);
            AppUtils.postSimpleEvent(100);
            return;
        }

        viewModel.server.getClass();
        // The user info result goes to MainActivityCallback mode 1; the version check below uses
        // mode 2 and registration uses mode 0.
        viewModel.throttledRequest(RestRepository.getUserInfo()).observe(this, new MainActivityCallback(this, 1));

        // Drops any earlier pending version and its dialog before a fresh version check starts.
        pendingVersion = null;
        synchronized (this) {
            if (downloadDialog != null) {
                downloadDialog.dismissDialog();
            }
        }

        viewModel.server.getClass();
        viewModel.throttledRequest(AppUtils2.createServer("https://api.shop.example/").fetchAppVersion("com.velromex.heybang")).observe(this, new MainActivityCallback(this, 2));

        // 权限
        // 正在申请定位权限时跳过通知权限
        boolean requestingLocation = false;
        // Location is requested only when neither fine nor coarse permission is granted and the
        // P_access_location flag (default true) still allows asking; if either is already granted,
        // location updates start right away.
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && PermissionChecker.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (AnalyticsTracker.AppCacheStore.getBoolean("P_access_location", true)) {
                showLoading(getString(R.string.normal_app_permission, getString(R.string.app_location), getString(R.string.app_location_desc)));
                // Request code 1111 is what onRequestPermissionsResult matches to handle the
                // location answer and then schedule the notification prompt.
                PermissionCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1111);
                requestingLocation = true;
            }
        } else {
            synchronized (this) {
                LocationHelper.start(this, new MainLocationCallback(this, true));
            }
        }
        // The skipped notification prompt is not lost: onRequestPermissionsResult schedules it
        // after the location answer arrives.
        if (!requestingLocation && AppUtils.isPostNotificationsEnabled() && !NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            showLoading(getString(R.string.normal_app_permission, getString(R.string.app_notification), getString(R.string.app_notification_desc)));
            JPushInterface.requestRequiredPermission(this);
        }

        // 推送消息
        JMessageModel messageModel = null;
        String userId = SessionStore.getUserId();
        if (!TextUtils.isEmpty(userId)) {
            // The cached push message is read from MMKV.k(2, userId), so it exists only for a
            // logged-in user; it is shown once and then removed so it does not repeat on the next
            // start.
            StoreParcel cacheItem = (StoreParcel) MMKV.k(2, userId).c("u_notification_message");
            if (cacheItem != null) {
                messageModel = (JMessageModel) cacheItem.toObject(JMessageModel.class);
            }
        }
        if (messageModel != null) {
            QrCodeHelper.showNotification(messageModel);

            // The user id is read again before removal, and removal is skipped if the session has
            // no user by then.
            userId = SessionStore.getUserId();
            if (!TextUtils.isEmpty(userId)) {
                MMKV.k(2, userId).l("u_notification_message");
            }
        }

        // 生成内容
        UgcModel ugcModel = null;
        String userId2 = SessionStore.getUserId();
        if (!TextUtils.isEmpty(userId2)) {
            // Generated content is read the same way but is not removed here, so the card can
            // appear again on a later start.
            StoreParcel item = (StoreParcel) MMKV.k(2, userId2).c("u_generated_content");
            if (item != null) {
                ugcModel = (UgcModel) item.toObject(UgcModel.class);
            }
        }
        if (ugcModel != null) {
            synchronized (this) {
                // The card fragment is created once and reused; host is set so the card can call
                // back into this activity.
                if (ugcDialog2 == null) {
                    ugcDialog2 = new UgcCardFragment();
                    ugcDialog2.host = this;
                }
                UgcCardFragment fragment = ugcDialog2;
                fragment.model = ugcModel;
                fragment.showDialog(getSupportFragmentManager());
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches read extras or URIs from data, so a result with no Intent ends handling
        // here.
        if (data == null) {
            return;
        }
        if (ActivityLauncher.isPickResult(requestCode, resultCode)) {
            // param1 can hold a city for the home page, a POI for the cate page at index 1, or a
            // list of UriString whose first entry becomes the cover of a new cookbook.
            Serializable returnObj = data.getSerializableExtra("param1");
            if (returnObj instanceof CityModel) {
                updateHomeCity((CityModel) returnObj);
            } else if (returnObj instanceof PoiModel) {
                PoiModel model = (PoiModel) returnObj;
                synchronized (this) {
                    Fragment fragmentPage = fragments.get(1);
                    if (fragmentPage instanceof CatePageFragment) {
                        CatePageFragment page = (CatePageFragment) fragmentPage;
                        page.updateLocation(model);
                    }
                }
            } else if (firstItemOf(returnObj) instanceof UriString) {
                List<UriString> uris = (List<UriString>) returnObj;
                if (uris != null && !uris.isEmpty()) {
                    UriString uri = uris.get(0);
                    CookbookModel cookbook = new CookbookModel();
                    cookbook.setCover(uri);
                    ActivityNavigator.openPartakeCookbook(cookbook);
                }
            }
        } else if (ActivityLauncher.isFileResult(requestCode, resultCode)) {
            /* 文件 */
            Uri uri = data.getData();
            if (uri != null) {
                uploadImageToMine(uri);
            } else {
                ClipData clipData = data.getClipData();
                if (clipData != null && clipData.getItemCount() > 0) {
                    uploadImageToMine(clipData.getItemAt(0).getUri());
                }
            }
        }
    }

    @Override
    public final void onReceivedEvent(BusEvent event) {
        // Each branch is chosen by the integer code; unknown codes are ignored, and payloads are
        // type-checked before casting, so a payload of the wrong type is skipped silently.
        int code = event.code;
        Object payload = event.payload;
        if (code == 1) {
            // The stored link is consumed, and a repeat within 3000 ms under the share_link key is
            // dropped, so the same link is not opened twice.
            String uri = ShareLinkUtils.consumeShareLink();
            if (!TextUtils.isEmpty(uri)) {
                synchronized (this) {
                    if (!ClickUtils.isRepeatClick(3000L, "share_link")) {
                        ShareLinkUtils.openDeepLink(uri, this);
                    }
                }
            }
        } else if (code == 201) {
            if (payload instanceof Integer) {
                int tab = (int) payload;
                // The tab switch is posted 250 ms later through SwitchTabTask instead of being
                // done inline.
                MyApplication.instance.postDelayed(new SwitchTabTask(this, tab, 1), 250L);
            }
        } else if (code == 300) {
            synchronized (this) {
                if (_authThrottle.tryAcquire()) {
                    // JPush collection consent is granted here when _authThrottle allows it;
                    // onDestroy revokes it.
                    JCollectionAuth.setAuth(getApplication(), true);
                }

                if (!registrationUploaded) {
                    if (_registerThrottle.tryAcquire()) {
                        String registrationId = JPushInterface.getRegistrationID(MyApplication.instance);
                        // An empty registration id is skipped, so a later 300 event after the 5000
                        // ms throttle can try again.
                        if (!TextUtils.isEmpty(registrationId)) {
                            viewModel.server.getClass();
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("registrationId", registrationId);
                            viewModel.throttledRequest(AppUtils2.createServer("https://api.shop.example/").setRegistrationId(params)).observe(this, new MainActivityCallback(this, 0));
                        }
                    }
                }
            }
        } else if (code == 100) {  // 退出登录
            // Logout clears the login flag, stored tokens and account info, opens
            // PhoneLoginActivity as a new cleared task unless AppUtils.isRecordedToday reports it
            // within 3000 ms, and then finishes this activity.
            AnalyticsTracker.AppCacheStore.putBoolean("loginStatus", false);
            AnalyticsTracker.remove("userId");
            AnalyticsTracker.remove("accessToken");
            AnalyticsTracker.remove("refreshToken");
            AnalyticsTracker.remove("c_account_info");

            synchronized (ActivityNavigator.class) {
                if (!AppUtils.isRecordedToday(PhoneLoginActivity.class, 3000L)) {
                    Intent intent = new Intent(MyApplication.instance, PhoneLoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    MyApplication.instance.startActivity(intent);
                }
            }
            this.finish();
        } else if (code == 5001) {
            synchronized (this) {
                // Connects the chat WebSocket with the access token appended to the path;
                // onDestroy closes it.
                AppGateway.getInstance().connectWebSocket("wss://im.shop.example/webSocket/" + SessionStore.getAccessTokenOrThrow(), new AppHttpClient());
            }
        } else if (code == 1001) {
            synchronized (ActivityNavigator.class) {
                ActivityNavigator.openCommixAlbum(this, false, false, -1);
            }
        } else if (code == 1000) {
            // Uploads a picked image only when UriMappingStore operation 2 returns null for the
            // URI. observeForever keeps the result observer registered independently of this
            // activity's lifecycle.
            if (payload instanceof Uri) {
                Uri uri = (Uri) payload;
                synchronized (this) {
                    boolean alreadyUploaded;
                    synchronized (UriMappingStore.class) {
                        alreadyUploaded = UriMappingStore.mappingOperation(2, uri, null) != null;
                    }

                    if (!alreadyUploaded) {
                        ArrayList<Uri> fileList = new ArrayList<>();
                        fileList.add(uri);
                        viewModel.server.getClass();
                        viewModel.throttledRequest(RestRepository.uploadUris("image/*", fileList)).observeForever(new ActivityCallback(uri, 3));
                    }
                }
            }
        } else if (code == 3002) {
            if (payload instanceof DeliveryAddressModel) {
                DeliveryAddressModel model = (DeliveryAddressModel) payload;
                synchronized (this) {
                    // Address changes go to the cate page at index 1, matching the order in
                    // initViews.
                    Fragment fragmentPage = fragments.get(1);
                    if (fragmentPage instanceof CatePageFragment) {
                        CatePageFragment page = (CatePageFragment) fragmentPage;
                        page.onAddressChanged(model);
                    }
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Releases everything this activity or its static helpers hold: dialogs, the location
        // client, the WeChat API, the video player and the chat WebSocket. Static fields are
        // nulled so a later MainActivity creates them again.
        super.onDestroy();
        UiUtils.dismissLoading();
        OkhttpDownloadUtil.stopDownload();
        // Revokes the JPush collection consent granted by event 300.
        JCollectionAuth.setAuth(getApplication(), false);

        if (_loadingDialog != null) {
            _loadingDialog.dismissDialog();
            _loadingDialog = null;
        }
        if (confirmDialog != null) {
            confirmDialog.dismissSafely();
            confirmDialog = null;
        }
        if (_updateCheckDialog != null) {
            _updateCheckDialog.dismissSafely();
            _updateCheckDialog = null;
        }
        if (downloadDialog != null) {
            downloadDialog.dismissDialog();
            downloadDialog = null;
        }
        if (ugcDialog2 != null) {
            ugcDialog2.dismissDialog();
            ugcDialog2 = null;
        }
        if (LocationHelper.client != null) {
            LocationHelper.client.stop();
            LocationHelper.client.destroy();
            LocationHelper.client = null;
        }
        if (ShareImageHelper.api != null) {
            ShareImageHelper.api.unregisterApp();
            ShareImageHelper.api = null;
        }
        if (GSYVideoManager.instance().listener() != null) {
            GSYVideoManager.instance().listener().onCompletion();
        }
        GSYVideoManager.instance().releaseMediaPlayer();
        AppGateway.getInstance().closeWebSocket();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Because downloads stop here, loadIfFirstVisit has to resume a visible update download.
        OkhttpDownloadUtil.stopDownload();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, int from) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults, from);
        // The permission explanation shown by showLoading is closed whatever the answer.
        synchronized (this) {
            if (_loadingDialog != null) {
                _loadingDialog.dismissDialog();
            }
        }
        if (requestCode == 1111) {
            // Location starts at most once per result because the loop breaks at the first granted
            // entry; each denied entry before it calls AppUtils.resetAccessLocation. Example:
            // [DENIED, GRANTED] resets once, then starts location.
            for (int grantResult : grantResults) {
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    AppUtils.resetAccessLocation();
                } else if (grantResult == PackageManager.PERMISSION_GRANTED) {
                    synchronized (this) {
                        LocationHelper.start(this, new MainLocationCallback(this, false));
                    }
                    break;
                }
            }

            // The notification prompt deferred in onFirstResume is scheduled here, 250 ms after
            // the location answer.
            if (AppUtils.isPostNotificationsEnabled() && !NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                MyApplication.getInstance().postDelayed(new androidx.compose.material.ripple.DeferredScreenAction(this, 18), 250L);
            }
        } else {
            // Both arrays are bounded because they are read in parallel; only a denied
            // POST_NOTIFICATIONS entry is acted on.
            for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                String permission = permissions[i];
                int grantResult = grantResults[i];
                if (Manifest.permission.POST_NOTIFICATIONS.equals(permission) && grantResult == PackageManager.PERMISSION_DENIED) {
                    AppUtils.disablePostNotifications();
                }
            }
        }
    }

    /**
     * Reuses one TipDialogFragment for the permission explanation text; loadIfFirstVisit,
     * onRequestPermissionsResult and onDestroy dismiss it.
     */
    public final synchronized void showLoading(String message) {
        if (_loadingDialog == null) {
            _loadingDialog = new TipDialogFragment();
        }
        _loadingDialog.setTitleText(message);
        _loadingDialog.showDialog(getSupportFragmentManager());
    }

    /**
     * Hides the floating icon first and shows it again only on DEFAULT_TAB_INDEX. Selecting tab 1
     * with no saved POI opens the address picker.
     */
    public final synchronized void setCurrentTab(int one) {
        binding.dragIcon.setVisibility(View.GONE);
        _currentTab = one;
        binding.switchViewPager.setCurrentItem(one);

        if (_currentTab == 1 && OrderLabels.loadSavedPoi() == null) {
            ActivityNavigator.openSelectAddress(this, null);
        }

        /*** 移动图标 */
        if (one == DEFAULT_TAB_INDEX) {
            binding.dragIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Skips the pager update and the address check when the tab is already selected.
     */
    public final void switchTab(int i) {
        if (i != _currentTab) {
            setCurrentTab(i);
        }
    }

    /**
     * Stores the city on the home page (index 2) even before its views exist. The search bar text
     * is updated only once the page binding exists, and the city is saved under
     * c_home_location_city only if the page's viewModel also exists.
     */
    public final synchronized void updateHomeCity(CityModel city) {
        Fragment fragmentPage = fragments.get(2);
        if (fragmentPage instanceof HomePageFragment) {
            HomePageFragment page = (HomePageFragment) fragmentPage;
            page.locationCity = city;
            if (page.binding != null) {
                String name = AppUtils.shortenCityName(city.getName());
                page.binding.searchBar.setLocationText(name);
                if (page.viewModel != null) {
                    page.viewModel.storage.getClass();
                    AnalyticsTracker.putObject(city, "c_home_location_city");
                }
            }
        }
    }

    /**
     * Forwards a picked file to the mine page (index 4) view model, which uploads it as a
     * one-element image list; the result is observed with the page as lifecycle owner.
     */
    public final synchronized void uploadImageToMine(Uri uri) {
        Fragment fragmentPage = fragments.get(4);
        if (fragmentPage instanceof MineFragment) {
            MineFragment page = (MineFragment) fragmentPage;
            MineSettingsViewModel viewModel = page.viewModel;
            viewModel.getClass();
            ArrayList<Uri> uri2 = new ArrayList<>();
            uri2.add(uri);
            MultiTargetCallback callback = new MultiTargetCallback(viewModel, 7);
            viewModel.serverRepository.getClass();
            viewModel.throttledRequest(RestRepository.uploadUrisWithCallback("image/*", uri2, callback)).observe(page, new MineCallback(page));
        }
    }

    public final void downloadUpdate(VersionModel model, boolean z) {
        synchronized (this) {
            long size = model.getFileSize();
            String md5Expected = model.getFileMd5();
            String targetVersion = model.getVersionName();
            // The file name holds the version, expected MD5 and size; for example version 2.1.0,
            // md5 abc and size 5000 give app-v2.1.0-abc-5000.apk, so a finished download of the
            // same build is found again.
            String fileName = "app-v" + targetVersion + "-" + md5Expected + "-" + size + ".apk";
            String destPath = AppUtils.getCacheSubDir("/download/", fileName);
            File target = new File(destPath);

            boolean validFile = false;
            synchronized (this) {
                long existing = target.length();
                String computedMd5 = FileHashUtils.computeMd5(target);
                // existing > 0 rejects a missing or empty file, and an empty computed MD5 never
                // counts as a match.
                if (existing > 0 && existing == size && !TextUtils.isEmpty(computedMd5) && TextUtils.equals(computedMd5, md5Expected)) {
                    validFile = true;
                }
            }

            if (validFile) {
                if (downloadDialog != null) {
                    downloadDialog.setProgress(100.0);
                }
                installApk(destPath);
            } else {
                long existing = target.length();
                // With z true the partial file is deleted and the download starts at offset 0;
                // otherwise the current file length is passed as the starting offset.
                if (z) {
                    if (target.exists()) {
                        target.delete();
                    }
                    existing = 0;
                }
                String url = "https://api.shop.example/buyer/other/appVersion/download?packageName=com.velromex.heybang&versionName=" + targetVersion;
                OkhttpDownloadUtil.startDownload(url, null, destPath, existing, new androidx.compose.runtime.collection.ScreenCallbacks(this, 29));
            }
        }
    }

    public final void installApk(String filePath) {
        // Nothing is installed while installState is 0.
        if (installState == 0) {
            return;
        }

        // Android 8.0+ 需要申请安装未知应用的权限
        boolean hasPermission = false;
        // From Android 8.0 (API 26) the per-app canRequestPackageInstalls check applies; older
        // versions read the global INSTALL_NON_MARKET_APPS setting, which defaults to 0. Without
        // permission the install settings screen opens and this call does nothing more.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            hasPermission = getPackageManager().canRequestPackageInstalls();
        } else {
            hasPermission = Settings.Secure.getInt(getContentResolver(), Settings.Secure.INSTALL_NON_MARKET_APPS, 0) == 1;
        }
        if (!hasPermission) {
            ActivityLauncher.openInstallSettings(this, getPackageName());
            return;
        }

        // State 1 is used up only after permission passes, so a denied check keeps it for the next
        // call.
        if (installState == 1) {
            installState = 0;
        }

        try {
            Uri uri = AppUtils.getFileUri(filePath);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK plus the read-URI grant let the package installer open the file URI.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            startActivity(intent);
        } catch (Exception e) {
            // A failure is reported inside the visible download dialog, updating both its stored
            // message and its text view if that view exists; otherwise a toast is shown.
            boolean inDownloadDialog = downloadDialog != null && downloadDialog.isAdded() && downloadDialog.isVisible();
            if (inDownloadDialog) {
                String message = getString(R.string.normal_app_install_fail);
                downloadDialog.message = message;
                TextView messageView = downloadDialog.messageView;
                if (messageView != null) {
                    messageView.setText(message);
                }
            } else {
                AppUtils2.showToast(this, R.string.normal_app_install_fail, Toast.LENGTH_SHORT);
            }
        }
    }

    /**
     * Reuses one AlertDialogFragment per activity: the primary button gets the caller's label and
     * listener, and the cancel button gets a DrinksActionHandler in mode 2 that carries the
     * version. The content text is always R.string.app_permission_fail.
     */
    public static void showUpdateDialog(MainActivity activity, VersionModel update, String action, DebouncedClickListener listener) {
        synchronized (activity) {
            if (activity._updateCheckDialog == null) {
                activity._updateCheckDialog = new AlertDialogFragment();
            }
            activity._updateCheckDialog.contentText = activity.getString(R.string.app_permission_fail);
            String cancelText = activity.getString(R.string.normal_cancel);
            activity._updateCheckDialog.secondaryClickListener = new DrinksActionHandler(activity, 2, update);
            activity._updateCheckDialog.secondaryText = cancelText;
            activity._updateCheckDialog.primaryClickListener = listener;
            activity._updateCheckDialog.primaryText = action;
            activity._updateCheckDialog.showSafely(activity.getSupportFragmentManager());
        }
    }
}
