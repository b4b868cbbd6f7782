/*
 * Builds a diagnostic text from device model, Android ID, screen metrics, channel and version
 * strings, the JPush registration ID and any crash records stored in MMKV, then shows it. One
 * button copies that text, a second button removes the stored crash records, and a long press on
 * the second button clears Glide's image caches. All three handlers ignore rapid repeat taps.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import app.dialog.UiUtils;
import analytics.AnalyticsTracker;
import android.widget.Toast;
import app.helper.AppUtils;
import app.util3.AppUtils2;
import app.binding.ButtonPanelBinding;

import butterknife.OnClick;
import butterknife.OnLongClick;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.tencent.mmkv.MMKV;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.settled.cate.ActionRunner;

@SuppressLint({"NonConstantResourceId", "DefaultLocale", "HardwareIds"})
public class DeveloperActivity extends BaseActivity<ButtonPanelBinding> {

    // Keeps the exact text shown, so the copy button copies what is on screen.
    public final StringBuilder infoBuilder = new StringBuilder();

    @Override
    public final void initViews() {
        setToolbarIconClick(false);

        String manufacturer = android.os.Build.MANUFACTURER + " " +
                android.os.Build.MODEL + " " + android.os.Build.DEVICE;

        @SuppressLint("HardwareIds")
        String androidId = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Width by height in pixels plus density; for example, "1080x2340 2.75f".
        String screenSize = metrics.widthPixels + "x" + metrics.heightPixels +
                " " + metrics.density + "f";

        String appChannel = "huawei" + " " + "release";
        String versionCode = String.format("v%s.%d", "1.4.2", 85);
        String androidVersion = "sdk " + Build.VERSION.SDK_INT + "\nr" + Build.VERSION.RELEASE;

        StringBuilder info = infoBuilder;
        info.append(manufacturer).append("\n")
                .append(androidId).append("\n")
                .append(screenSize).append("\n")
                .append(appChannel).append("\n")
                .append(versionCode).append("\n")
                .append(androidVersion).append("\n")
                .append(JPushInterface.getRegistrationID(MyApplication.instance)).append("\n\n");


        MMKV mmkv = AnalyticsTracker.AppCacheStore;
        String briefInfo = mmkv.decodeString("CrashBriefInfo");
        String stackInfo = mmkv.decodeString("CrashStackTraceInfo");
        // If either crash value is non-empty, both are appended together, followed by a blank
        // line.
        if (!TextUtils.isEmpty(briefInfo) || !TextUtils.isEmpty(stackInfo)) {
            info.append(briefInfo).append("\n").append(stackInfo).append("\n\n");
        }

        String exceptionInfo = mmkv.decodeString("exceptionInfo");
        if (!TextUtils.isEmpty(exceptionInfo)) {
            info.append(exceptionInfo).append("\n");
        }

        binding.info.setText(info.toString());
    }

    @OnClick(R.id.actionBtn1)
    public synchronized void onActionBtn1Clicked() {
        if (AppUtils.isFastClick()) return;
        // Copies the accumulated builder text, not the view's current text.
        String info = infoBuilder.toString();
        UiUtils.copyText(this, info);
        AppUtils2.showToastText(this, "已复制", Toast.LENGTH_SHORT);
    }

    @OnClick(R.id.actionBtn2)
    public synchronized void onActionBtn2Clicked() {
        if (AppUtils.isFastClick()) return;

        // Removes all three crash keys read in initViews; the text already shown stays until the
        // screen is rebuilt.
        AnalyticsTracker.remove("exceptionInfo");
        AnalyticsTracker.remove("CrashBriefInfo");
        AnalyticsTracker.remove("CrashStackTraceInfo");

        AppUtils2.showToastText(this, "已清除", Toast.LENGTH_SHORT);
    }

    @OnLongClick(R.id.actionBtn2)
    public synchronized void onActionBtn2LongClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }

        Glide glide = Glide.get(this);
        // Clears Glide's caches: one part on a worker thread, the rest on the main thread
        new Thread(new ActionRunner(glide, 23)).start();

        // Runs on the calling thread while the background thread does its part.
        glide.clearMemory();

        AppUtils2.showToastText(this, "图片缓存已清除", Toast.LENGTH_SHORT);
    }

}
