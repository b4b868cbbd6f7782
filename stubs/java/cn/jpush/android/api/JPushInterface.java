/*
 * Stand-in for the JPush SDK's JPushInterface (cn.jiguang.sdk:jpush, not on Maven Central; its
 * JCore part is native). There is no push service here: the device never registers, so the
 * registration id stays empty (as the SDK's is before registration) and no message arrives.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    /** Empty until registration, which never happens without the push service. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    /** The SDK's badge is its own launcher badge count; with no push service nothing is shown. */
    public static void setBadgeNumber(Context context, int num) {
    }

    /** The SDK asks for the notification permission it needs; the push service is absent here. */
    public static void requestRequiredPermission(android.app.Activity activity) {
    }
}
