package prefs;

import com.tencent.mmkv.MMKV;

import analytics.AnalyticsTracker;

/**
 * The app's settings store (login state, tokens, ids) under the name some callers use; it is
 * AnalyticsTracker's store.
 */
public final class Preferences {

    public static final MMKV store = AnalyticsTracker.AppCacheStore;

    private Preferences() {
    }

    public static void remove(String key) {
        AnalyticsTracker.remove(key);
    }
}
