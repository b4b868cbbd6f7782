/*
 * Stand-in for Alipay's AuthTask (com.alipay.sdk:alipaysdk-android). Signing in with Alipay needs
 * the Alipay app or Alipay's pages and servers, none of which is here: every request answers not
 * authorised (resultStatus 6001, cancelled by the user, in the SDK's own result forms, with no
 * auth code). Only the members the app calls are here; a(task) is the SDK's (minified) call that
 * dismisses the task's loading dialog, which this stand-in never shows.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Map;

public class AuthTask {

    public AuthTask(Activity activity) {
    }

    public static void a(AuthTask task) {
    }

    /** The result as a map of resultStatus, memo and result. */
    public synchronized Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        return PayTask.cancelled();
    }
}
