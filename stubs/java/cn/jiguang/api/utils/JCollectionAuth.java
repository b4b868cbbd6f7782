/*
 * Stand-in for JCore's JCollectionAuth (cn.jiguang.sdk:jcore, native, not on Maven Central): the
 * user's consent to the SDK's data collection. There is no SDK here to collect anything, so the
 * consent given or withdrawn changes nothing.
 */
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {

    public static void setAuth(Context context, boolean auth) {
    }
}
