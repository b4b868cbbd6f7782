package analytics;

import com.tencent.mmkv.MMKV;

/**
 * The app's default key-value store (flags such as agreedPrivacyPolicy and NavigationBar). The
 * callers reach the one store under several names, so each field below is the same instance.
 */
public final class AnalyticsTracker {
    public static final MMKV AppCacheStore = MMKV.k(2, "mmkv.default");
    public static final MMKV instance = AppCacheStore;
    public static final MMKV store = AppCacheStore;

    private AnalyticsTracker() {
    }
}
