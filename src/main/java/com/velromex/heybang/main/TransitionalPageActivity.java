/*
 * Trampoline activity for a push notification that never shows content of its own. It reads
 * message JSON from the "JMessageExtra" extra, passes the parsed message to handleNotification and
 * finishes inside onCreate. With the app running and a user logged in, QrCodeHelper gets the first
 * chance to consume the message. Otherwise, the message is handed to the user's MMKV instance, and
 * the launch screen is opened if the app has not started.
 */
package com.velromex.heybang.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.library.push.model.JMessageModel;
import com.library.store.StoreParcel;
import com.tencent.mmkv.MMKV;
import com.velromex.heybang.MyApplication;
import app.helper.SessionStore;
import app.lock.ActivityNavigator;
import push.QrCodeHelper;

public class TransitionalPageActivity extends Activity {
 
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        synchronized (this) {
            JMessageModel message = null;
            Intent intent = getIntent();
            if (intent != null) {
                String json = intent.getStringExtra("JMessageExtra");
                if (!TextUtils.isEmpty(json)) {
                    try {
                        Gson gson = new Gson();
                        message = gson.fromJson(json, JMessageModel.class);
                    } catch (Exception e) {
                        message = null;
                    }
                }
            }
            handleNotification(message);
            finish();
        }
    }

    public final synchronized void handleNotification(JMessageModel message) {
        boolean launched = MyApplication.appStarted;
        if (message != null) {
            if (launched && SessionStore.isLoggedIn()) {
                if (QrCodeHelper.handleMessage(message)) {
                    // The early return skips only the MMKV step: launched is true on this path, so
                    // the launch screen would not have been opened anyway.
                    return;
                }
            }
            String userId = SessionStore.getUserId();
            if (!TextUtils.isEmpty(userId)) {
                // multi-process store of the user
                MMKV mmkv = MMKV.k(2, userId);
                String key = "u_notification_message";
                mmkv.g(key, new StoreParcel<>(message));
            }
        }
        // This runs even for a null message, so a notification without a payload still starts the
        // app.
        if (!launched) {
            ActivityNavigator.openLaunch();
        }
    }
}
