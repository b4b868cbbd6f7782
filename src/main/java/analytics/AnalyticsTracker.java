package analytics;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.library.store.StoreParcel;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;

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

    /**
     * The object stored under key as a StoreParcel, read back as type. Null when nothing is stored
     * or the stored text does not parse.
     */
    public static Object getObject(String key, Type type) {
        StoreParcel parcel = (StoreParcel) AppCacheStore.c(key);
        if (parcel == null || TextUtils.isEmpty(parcel.json)) {
            return null;
        }
        try {
            return new Gson().fromJson(parcel.json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
