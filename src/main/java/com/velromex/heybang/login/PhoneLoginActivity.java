/*
 * Phone login screen that switches between password login and SMS code login, checks the input,
 * and sends code and login requests through LoginViewModel. On first resume it closes any leftover
 * download dialog and checks the version, and showUpdateDialog offers an update. downloadApk
 * either installs a cached APK whose size and MD5 match, or starts or resumes a download.
 * installApk launches the system installer once install permission is granted. A shared
 * LifecycleTimer drives the code button's countdown through onTimerTick and onTimerFinish, which
 * gate code requests through canSubmit.
 */
package com.velromex.heybang.login;

import app.binding.LoginBinding;

import app.decor.DebouncedClickListener;
import app.decor.LifecycleTimer;
import app.decor.TimerListener;

import app.dialog2.AlertDialogFragment;
import app.dialog.UiUtils;

import app.helper.AppUtils;
import app.helper.SessionStore;

import app.login.LoginCallback;
import app.login.LoginViewModel;
import app.login.PhoneLoginCallback;

import app.nav.ActivityLauncher;

import app.util2.FileHashUtils;

import util.ClickUtils;
import app.helper.AppUtils;
import app.util3.OkhttpDownloadUtil;

import analytics.AnalyticsTracker;

import keyboard.KeyboardUtils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.OnClick;

import com.velromex.heybang.R;
import com.velromex.heybang.drinks.DrinksActionHandler;
import com.velromex.heybang.framework.component.CustomURLSpan;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.repository.model.AccountModel;
import com.velromex.heybang.framework.repository.model.MemberModel;
import com.velromex.heybang.framework.repository.model.VersionModel;
import com.velromex.heybang.main.MultiTargetCallback;
import com.velromex.heybang.main.ProgressDialogFragment;
import com.velromex.heybang.mine.TextInputFilter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import app.util3.AppUtils2;

/**
 * 页面：
 * 1.->手机登录（密码登录、验证码登录）
 *
 */
@SuppressLint("NonConstantResourceId")
public class PhoneLoginActivity<T> extends LoginActivity<LoginBinding> implements TimerListener {

    // ====================================================== 页面状态

    // -------- 页面状态-常量

    // 页面-初始化状态
    public static final int DEFAULT_STATE;

    // -------- 其他状态

    // 登录-AppApk安装步骤
    public int installStep = 0;

    // 登录-是否可以获取验证码
    public boolean canSubmit = true;

    // 登录-最新版本
    public VersionModel latestVersion = null;

    // 登录-验证码定时
    public LifecycleTimer countdownTimer = null;

    // 登录-密码隐藏
    public boolean passwordHidden = true;

    public static final int DEFAULT_INDEX = 0;

    // 登录-业务数据源
    public LoginViewModel viewModel = null;

    // 登录-当前登录方式
    public String loginMode = "PHONE_PASSWORD_LOGIN";

    // 登录-更新弹窗
    public AlertDialogFragment updateDialog = null;

    // 登录-下载弹窗
    public ProgressDialogFragment downloadDialog = null;

    // 登录-验证码登录可提交
    public boolean codeLoginEnabled = true;

    // 登录-密码登录可提交
    public boolean passwordLoginEnabled = true;

    static {
        DEFAULT_STATE = 0;
    }

    // -------------------------------------------------- 登录信息

    /**
     * 已登录时，按缓存的登录信息重新保存一次
     */
    public static void refreshLoginSession(PhoneLoginActivity activity) {
        // Locks on the given activity and re-saves the session only while logged in. It reuses the
        // stored token, user id and member, and reads the refresh token and login mode from the
        // tracker's string store, where an absent key gives an empty string.
        synchronized (activity) {
            if (SessionStore.isLoggedIn()) {
                String token = SessionStore.getToken();
                String userId = SessionStore.getUserId();
                String refreshToken = AnalyticsTracker.instance.getString("refreshToken", "");
                MemberModel member = SessionStore.getMember();
                String savedLoginMode = AnalyticsTracker.instance.getString("loginMode", "");
                // The saved login account is looked up by the stored login mode, so the account
                // kept is the one tied to how the user last signed in.
                SessionStore.saveLogin(token, userId, refreshToken, member, savedLoginMode, SessionStore.getLoginAccount(savedLoginMode));
            }
        }
    }

    // -------------------------------------------------- 更新版本

    public static void showUpdateDialog(PhoneLoginActivity activity, final VersionModel versionModel, String actionText, DebouncedClickListener debouncedClickListener) {
        // One dialog per activity is created lazily and then reused. Each call overwrites its
        // texts and listeners before showing it, so a second call replaces the buttons set by the
        // first.
        synchronized (activity) {
            if (activity.updateDialog == null) {
                activity.updateDialog = new AlertDialogFragment();
            }
            activity.updateDialog.contentText = activity.getString(R.string.app_login_version_content);
            String cancelText = activity.getString(R.string.confirm_cancel);
            // The cancel button gets a DrinksActionHandler built with this activity, 18 and the
            // version. The confirm button gets the caller's listener and label.
            activity.updateDialog.secondaryClickListener = new DrinksActionHandler(activity, 18, versionModel);
            activity.updateDialog.secondaryText = cancelText;
            activity.updateDialog.primaryClickListener = debouncedClickListener;
            activity.updateDialog.primaryText = actionText;
            activity.updateDialog.showSafely(activity.getSupportFragmentManager());
        }
    }

    // ====================================================== 页面-绑定

    // ------------------------------------------------- life

    @Override
    public final void onPostInit() {
        // 页面数据>页面业务数据源>手机登录
        this.viewModel = obtainViewModel(this, LoginViewModel.class);
    }

    // -------------------------------------------------------- onResume生命周期

    @Override
    public final void onFirstResume() {

        // 登录之前重新检测版本
        latestVersion = null;

        // latestVersion was just cleared so the version is looked up again. Any download dialog
        // left from before is closed before the new check starts.
        synchronized(this) {
            // 登录-关闭下载弹窗
            if (downloadDialog != null) {
                downloadDialog.dismissDialog();
            }
        }

        // 检测版本
        checkVersion();

    }

    @Override
    public void initViews() {

        // 定时器-启动
        if (LifecycleTimer.instance == null) {
            // The timer is a process-wide singleton, created on first use and shared by every page
            // that registers with it.
            LifecycleTimer.instance = new LifecycleTimer();
        }
        LifecycleTimer timer = LifecycleTimer.instance;
        countdownTimer = timer;
        // The 500 ms interval matches onTimerTick, which treats less than 500 ms remaining as the
        // final tick.
        timer.intervalMillis = 500L;
        if (timer.listeners == null) {
            timer.listeners = new ArrayList<>();
        }
        // The contains check keeps this page from being registered twice, which would deliver each
        // tick to it twice.
        if (!timer.listeners.contains(this)) {
            timer.listeners.add(this);
        }

        // 登录-界面切换
        switchToPasswordLogin();

        AccountModel account = SessionStore.account;
        // A related account set by another page takes precedence. Otherwise the field shows the
        // account saved for the current login mode, which switchToPasswordLogin has just set to
        // password login.
        binding.editPhone.setText(account != null ? account.getLoginAccount() : SessionStore.getLoginAccount(loginMode));

        // 密码-长度限制
        binding.editPassword.setFilters(new InputFilter[] { new TextInputFilter(12) });

        // 隐私与我们-提示

        int highlightColor = getColor(R.color.color_main_theme_background_white);
        // 用户协议-标注
        CustomURLSpan bulletinSpan = new CustomURLSpan("app://hyb.mine.bulletin/user_agreement",highlightColor);
        // 隐私政策-标注
        CustomURLSpan privacySpan = new CustomURLSpan("app://hyb.mine.bulletin/privacy_policy",highlightColor);

        // 隐私与我们-提示
        SpannableString spannablePrivacy = new SpannableString(getString(R.string.app_login_privacy_reading));
        // The spans use fixed character offsets into the localized text: characters 8 to 16 link
        // the user agreement and characters 20 to 23 link the privacy policy. The string must be
        // at least 24 characters long or setSpan throws, and any change to the text needs these
        // offsets updated.
        spannablePrivacy.setSpan(bulletinSpan, 8, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannablePrivacy.setSpan(privacySpan, 20, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod makes the spans respond to taps, and the transparent highlight hides
        // the colour a pressed link would otherwise show.
        binding.privacyText.setMovementMethod(new LinkMovementMethod());
        binding.privacyText.setHighlightColor(Color.TRANSPARENT);

        binding.privacyText.setText(spannablePrivacy);

    }

    @Override
    public final void loadIfFirstVisit() {

        // After the parent's first-visit load, a download is resumed if the download dialog is
        // still showing and a version is known. Passing false keeps the partial file and continues
        // from its current length.
        super.loadIfFirstVisit();

        // 下载弹窗显示中，继续下载
        if (downloadDialog != null && downloadDialog.isAdded() && downloadDialog.isVisible()) {

            if (latestVersion != null) {
                // 执行下载
                downloadApk(latestVersion, false);
            }

        }
    }

    @Override
    public final boolean canGoBack() {
        // Always false, so this page reports that it cannot navigate back.
        return false;
    }

    // -------------------------------------------------- 更新版本

    public final void downloadApk(final VersionModel versionModel, boolean reDownloadFile) {

        synchronized(this) {
            final long fileSize = versionModel.getFileSize();
            final String signature = versionModel.getFileMd5();
            final String version = versionModel.getVersionName();
            // The cache name ties the file to one version, hash and size. For example, version
            // 2.1.0, MD5 ab12 and size 1048576 give app-v2.1.0-ab12-1048576.apk, so a different
            // version, hash or size uses a different file.
            final String fileName = "app-v" + version + "-" + signature + "-" + fileSize + ".apk";
            final String downloadPath = AppUtils.getCacheSubDir("/download/", fileName);
            final File realFile = new File(downloadPath);

            long sourceSize;
            boolean hasDownloadBefore;
            synchronized(this) {
                // A cached file counts as complete only when it is non-empty, its length equals
                // the expected size, and its MD5 is non-empty and equal to the expected one. A
                // file that does not exist has length 0 and fails the first test.
                long fileLength = realFile.length();
                String fileMd5 = FileHashUtils.computeMd5(realFile);
                sourceSize = 0L;

                // 文件完整性验证
                hasDownloadBefore = fileLength > 0L && fileLength == fileSize
                        && !TextUtils.isEmpty(fileMd5) && TextUtils.equals(fileMd5, signature);
            }

            // 上一次的下载文件，可以直接安装
            if (hasDownloadBefore) {

                // 立即-更新进度条
                if (downloadDialog != null) {
                    // With a complete file, the progress jumps straight to 100 and installation
                    // starts without any network request.
                    downloadDialog.setProgress(100.0);
                }

                installApk(downloadPath);
                return;
            }

            // 上一次的下载文件，有问题
            long fileLength = realFile.length();

            // Otherwise the leftover file is either deleted so a fresh download starts at offset
            // 0, or its length becomes the start offset. For example, a 300000-byte leftover
            // resumes at byte 300000.
            if (reDownloadFile) {
                if (realFile.exists()) {
                    realFile.delete();
                }
            } else {
                // 断点续传
                sourceSize = fileLength;
            }

            // The version name is appended to the request URL as a query value. Progress and
            // completion go to a MultiTargetCallback built with this page and 13.
            OkhttpDownloadUtil.startDownload("https://master.buyer-api.shop.example/buyer/other/appVersion/download?packageName=com.velromex.heybang&versionName="
                    + version, null, downloadPath, sourceSize, new MultiTargetCallback(this, 13));
        }

    }

    // ----------------------------------------------- 版本检测

    /**
     * 登录-版本更新
     */
    public void checkVersion() {

        // 环境判断，结果未使用
        TextUtils.equals("r", "alpha");

        // >>网络请求>版本号
        viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.shop.example/")
                .fetchAppVersion("com.velromex.heybang"))
                .observe(this, new PhoneLoginCallback(this, 0));

    }

    // ----------------------------------------------- 按钮点击事件-获取验证码

    @OnClick(R.id.actionBtn)
    public synchronized void onActionBtnClicked() {

        // 防止重复点击
        if (ClickUtils.isFastClick()) {
            return;
        }

        // ------ 验证-正确性
        if (!canSubmit) {
            return;
        }

        // Validation stops at the first failure: an empty field gets one toast, a malformed number
        // gets another, and focus returns to the phone field each time.
        final String mobile = AppUtils.getTextString(binding.editPhone);
        if (mobile.isEmpty()) {
            AppUtils.showToast(this, R.string.app_login_phone_empty, Toast.LENGTH_SHORT);
            binding.editPhone.setFocusable(true);
            binding.editPhone.requestFocus();
            return;
        }

        if (!AppUtils.isValidPhone(mobile)) {
            AppUtils.showToast(this, R.string.app_login_phone_invalid, Toast.LENGTH_SHORT);
            binding.editPhone.setFocusable(true);
            binding.editPhone.requestFocus();
            return;
        }

        // canSubmit is cleared before the request so further taps return early; onTimerFinish sets
        // it back to true when the countdown ends.
        canSubmit = false;

        // The keyboard is hidden only when the phone field holds focus.
        if(binding.editPhone.isFocused()) {
            binding.editPhone.clearFocus();
            KeyboardUtils.hideSoftInput(binding.editPhone);
        }

        // ------ 网络请求

        // >>验证码>手机登录
        HashMap<String, Object> params = new HashMap<>();
        // The request marks the code as being for login and carries the number. The result goes to
        // a PhoneLoginCallback built with this page and 1.
        params.put("verificationEnums", "LOGIN");
        params.put("mobile", mobile);
        viewModel.throttledRequest(AppUtils2.createServer("https://master.common-api.shop.example/").getSmsCode(params))
                .observe(this, new PhoneLoginCallback(this, 1));

    }

    /**
     * 业务逻辑：
     * 1.密码隐藏状态更新；
     * 2.密码隐藏状态下，密码内容不显示；
     */
    @OnClick(R.id.actionIcon)
    public synchronized void onActionIconClicked() {

        // 防止重复点击
        if (ClickUtils.isFastClick()) {
            return;
        }

        // The cursor position is saved first because changing the input type can move it, and the
        // same index is restored after each switch.
        int cursorIndex = binding.editPassword.getSelectionStart();

        // 密码的显示与隐藏
        if (passwordHidden) {
            passwordHidden = false;
            // 普通明文
            binding.editPassword.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            // 保持光标不变
            binding.editPassword.setSelection(cursorIndex);
            // 密码可见
            binding.actionIcon.setImageResource(R.drawable.ic_login_password_open);
        } else {
            passwordHidden = true;
            // 文本密码框
            binding.editPassword.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
            // 保持光标不变
            binding.editPassword.setSelection(cursorIndex);
            // 密码隐藏
            binding.actionIcon.setImageResource(R.drawable.ic_login_password_close);
        }

    }

    /**
     * 业务逻辑：
     * 1.切换登录方式，清除旧的验证码与密码，不清除手机号码；
     */
    @OnClick(R.id.actionSwitch)
    public synchronized void onActionSwitch() {

        // 防止重复点击
        if (ClickUtils.isFastClick()) {
            return;
        }

        // Any mode other than code login, including the initial password mode, switches to code
        // login. Both switches clear the code and password fields but keep the phone number.
        if ("PHONE_CODE_LOGIN".equals(loginMode)) {
            switchToPasswordLogin();
        } else {
            switchToCodeLogin();
        }

    }

    /**
     * 业务逻辑：
     * 1.隐私政策勾选状态切换；
     */
    @OnClick({R.id.checkLayout, R.id.privacyText})
    public synchronized void onCheckLayoutClicked() {

        // ------- 隐私政策
        final boolean checked = binding.checkBox.isChecked();

        // Both the check row and the privacy text toggle the box, and the keyboard is hidden on
        // each tap.
        KeyboardUtils.hideSoftInput(binding.editPhone);

        binding.checkBox.setChecked(!checked);

    }

    // ------------------------------------------------- life

    @Override
    public void onDestroy() {
        // The parent's teardown runs first. Then the loading UI, the APK download, the timer
        // listener and both dialogs are released.
        super.onDestroy();

        // 登录-释放所有弹窗资源
        UiUtils.dismissLoading();

        // 取消的Apk下载请求
        OkhttpDownloadUtil.stopDownload();

        // 定时器-移除监听
        if (countdownTimer != null && countdownTimer.listeners != null) {
            // Removing this page from the shared timer stops ticks reaching it after destruction;
            // the shared timer itself is not stopped here.
            countdownTimer.listeners.remove(this);
        }

        // 关闭更新弹窗
        if (updateDialog != null) {
            // Dialogs are dismissed after UiUtils.dismissAll and the download stop, then their
            // fields are nulled.
            updateDialog.dismissSafely();
            updateDialog = null;
        }

        // 关闭下载弹窗
        if (downloadDialog != null) {
            downloadDialog.dismissDialog();
            downloadDialog = null;
        }

    }

    /**
     * 登录-手机登录
     */
    @OnClick(R.id.loginBtn)
    public void onLoginBtnClicked() {

        // The whole flow holds the page's lock, and the nested synchronized blocks on the same
        // object re-enter without blocking.
        synchronized (this) {

            // 防止重复点击
            if (ClickUtils.isFastClick()) {
                return;
            }

            // >>>>>>>>>>>> 登录流程 <<<<<<<<<<<

            //------ 验证-正确性

            final String mobile = AppUtils.getTextString(binding.editPhone);
            // Checks run in order: empty phone, phone format, same number as the signed-in member,
            // then the mode's own fields, then the privacy checkbox. Each failure shows one toast
            // and stops.
            if (mobile.isEmpty()) {
                AppUtils.showToast(this, R.string.app_login_phone_empty, Toast.LENGTH_SHORT);
                binding.editPhone.setFocusable(true);
                binding.editPhone.requestFocus();
                return;
            }

            if (!AppUtils.isValidPhone(mobile)) {
                AppUtils.showToast(this, R.string.app_login_phone_invalid, Toast.LENGTH_SHORT);
                binding.editPhone.setFocusable(true);
                binding.editPhone.requestFocus();
                return;
            }

            // 相同手机号-登录
            boolean isSameLoginMobile = false;
            synchronized (this) {
                // If someone is signed in and the member's mobile equals the entered number, login
                // is refused. With no session, or no member, this check passes.
                if (SessionStore.isLoggedIn()) {
                    MemberModel member = SessionStore.getMember();
                    if (member != null) {
                        isSameLoginMobile = TextUtils.equals(member.getMobile(), mobile);
                    }
                }
            }

            if (isSameLoginMobile) {
                AppUtils.showToast(this, R.string.app_login_same_mobile_account, Toast.LENGTH_SHORT);
                binding.editPhone.setFocusable(true);
                binding.editPhone.requestFocus();
                return;
            }

            final String code;
            final String password;

            // ------ 登录方式判断

            // 验证码登录
            if ("PHONE_CODE_LOGIN".equals(loginMode)) {

                // In code mode the code must be present and exactly six characters long, so a
                // five-character code is rejected as invalid.
                code = AppUtils.getTextString(binding.editCode);

                if (code.isEmpty()) {
                    AppUtils.showToast(this, R.string.app_login_code_empty, Toast.LENGTH_SHORT);
                    binding.editCode.setFocusable(true);
                    binding.editCode.requestFocus();
                    return;
                }

                if (code.length() != 6) {
                    AppUtils.showToast(this, R.string.app_login_code_invalid, Toast.LENGTH_SHORT);
                    binding.editCode.setFocusable(true);
                    binding.editCode.requestFocus();
                    return;
                }

                // 关闭键盘
                KeyboardUtils.hideSoftInput(binding.editCode);

                // The agreement is checked after the keyboard is hidden, so an unchecked box only
                // shows a toast.
                if(!binding.checkBox.isChecked()) {
                    AppUtils.showToast(this, R.string.app_check_box_hint, Toast.LENGTH_SHORT);
                    return;
                }

                synchronized(this) {
                    // codeLoginEnabled is cleared before the request so repeated taps send
                    // nothing, and nothing in this class sets it back to true. The response goes
                    // to a LoginCallback built with the number and 0.
                    if (codeLoginEnabled) {
                        // 验证码登录
                        codeLoginEnabled = false;

                        // ------ 登录请求
                        viewModel.loginBySms(mobile, code).observe(this, new LoginCallback(this, mobile, 0));

                    }
                }

                // This return keeps code mode from falling through to the password branch.
                return;

            }

            // ------ 密码登录

            password = AppUtils.getTextString(binding.editPassword);

            // Password mode checks only that some password was entered before the keyboard and
            // agreement steps.
            if (password.isEmpty()) {
                AppUtils.showToast(this, R.string.app_login_password_empty, Toast.LENGTH_SHORT);
                binding.editPassword.setFocusable(true);
                binding.editPassword.requestFocus();
                return;
            }

            // 关闭键盘
            KeyboardUtils.hideSoftInput(binding.editPassword);

            if(!binding.checkBox.isChecked()) {
                AppUtils.showToast(this, R.string.app_check_box_hint, Toast.LENGTH_SHORT);
                return;
            }

            synchronized(this) {
                // Same one-shot guard as code login, using passwordLoginEnabled. The response goes
                // to a LoginCallback built with the number and 1.
                if (passwordLoginEnabled) {
                    // 密码登录
                    passwordLoginEnabled = false;

                    // ------ 登录请求

                    viewModel.loginByPassword(mobile, password).observe(this, new LoginCallback(this, mobile, 1));
                }
            }

        }

    }

    // ----------------------------------------------- onEventReceived

    @Override
    public final void onReceivedEvent(BusEvent busEvent) {

        // 手机登录-退出页面
        if (busEvent.code == 200) {
            // A bus event with code 200 closes this page, and other codes are ignored.
            finish();
        }
    }

    // ----------------------------------------------- 点击-验证码

    @Override
    public final void onTimerFinish() {

        // binding is checked because the shared timer may call in while it is null. canSubmit is
        // restored either way.
        if (binding != null) {
            // 登录-获取验证码
            binding.actionBtn.setText(R.string.app_login_get_code);
            binding.actionBtn.setBackgroundResource(R.drawable.shape_bg_4dp);
            binding.actionBtn.setTextAppearance(R.style.RegularText14);
        }

        canSubmit = true;
    }

    @Override
    public final void onTimerTick(long totalMillis, long millisUntilFinished) {

        if (binding != null) {
            // 登录-倒计时
            if (millisUntilFinished >= 1000L) {
                // Seconds are whole and rounded down, so 59800 ms remaining shows 59. From 500 to
                // 999 ms the last text stays. Below 500 ms, which is the final tick at the 500 ms
                // interval, onTimerFinish resets the button.
                binding.actionBtn.setText(getString(R.string.app_login_get_code_countdown, millisUntilFinished / 1000L));
                binding.actionBtn.setBackgroundResource(R.drawable.shape_gray_r5);
                binding.actionBtn.setTextAppearance(R.style.RegularText14Gray);
            } else if (millisUntilFinished < 500L) {
                onTimerFinish();
            }
        }

        canSubmit = false;
    }

    // -------------------------------------------------- 安装

    public final void installApk(String downloadPath) {

        // installStep acts as a gate: at 0 the call returns at once.
        if (installStep == 0) {
            return;
        }

        boolean permissionEnabled;

        // 系统版本-适配权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android8.0
            permissionEnabled = getPackageManager().canRequestPackageInstalls();
        } else {
            // From Android 8.0 the per-app install permission decides. Before that, the global
            // unknown-sources setting decides, with a missing value read as 0, meaning off.
            permissionEnabled = Settings.Secure.getInt(
                    getContentResolver(), Settings.Secure.INSTALL_NON_MARKET_APPS, 0) == 1;
        }

        // 打开安装权限未设置-处理
        if (!permissionEnabled) {
            // Without permission, the user is sent to the install settings for this package and
            // installStep is left unchanged, so a later call tries again.
            ActivityLauncher.openInstallSettings(this, getPackageName());
            return;
        }

        // 提前重置一次步骤
        if (installStep == 1) {
            // Step 1 is reset before the installer starts, so the next call returns at once unless
            // installStep is raised again. Other non-zero values stay as they are.
            installStep = 0;
        }

        try {
            final Uri apkUri = AppUtils.getFileUri(downloadPath);

            final Intent install = new Intent(Intent.ACTION_VIEW);
            // The read grant lets the installer open the file URI returned by AppUtils.getFileUri.
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // 临时授权
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.setDataAndType(apkUri, "application/vnd.android.package-archive");

            startActivity(install);
        } catch (Exception ignored) {

            // On any failure, the message goes into the download dialog when it is showing, and
            // its text view is updated if it exists. Otherwise the message is shown as a toast.
            final boolean isProgressShown = downloadDialog != null && downloadDialog.isAdded() && downloadDialog.isVisible();
            if (isProgressShown) {
                final String message = getString(R.string.app_install_failed_message);
                downloadDialog.message = message;
                final TextView messageView = downloadDialog.messageView;
                if (messageView != null) {
                    messageView.setText(message);
                }
            } else {
                AppUtils.showToast(this, R.string.app_install_failed_message, Toast.LENGTH_SHORT);
            }
        }
    }

    // -------------------------------------------------- 页面切换

    /**
     * 登录-切换到验证码登录
     */
    public final void switchToCodeLogin() {

        // Both the code and password fields are cleared so no old value is sent, and the phone
        // number is kept.
        loginMode = "PHONE_CODE_LOGIN";

        //---- 请输入验证码布局

        binding.passwordLayout.setVisibility(View.GONE);
        binding.editPassword.setText("");
        binding.editCode.setText("");
        binding.codeLayout.setVisibility(View.VISIBLE);

        //----- 切换登录

        binding.actionSwitch.setText(R.string.app_login_switch_to_password);
    }

    /**
     * 登录-切换到密码登录
     */
    public final void switchToPasswordLogin() {

        loginMode = "PHONE_PASSWORD_LOGIN";

        //----- 请输入验证码布局

        binding.codeLayout.setVisibility(View.GONE);
        binding.editCode.setText("");

        //----- 请输入密码布局

        passwordHidden = true;
        binding.editPassword.setText("");
        binding.editPassword.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.actionIcon.setImageResource(R.drawable.ic_login_password_close);
        binding.passwordLayout.setVisibility(View.VISIBLE);

        //----- 切换登录

        binding.actionSwitch.setText(R.string.app_login_switch_to_code);
    }

}
