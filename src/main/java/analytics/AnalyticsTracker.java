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
    public static final MMKV mmkv = AppCacheStore;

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

    /**
     * The object stored under key, read back as the class it was stored as; null when nothing is
     * stored.
     */
    public static Object getObject(String key) {
        StoreParcel parcel = (StoreParcel) AppCacheStore.c(key);
        return parcel == null ? null : parcel.toObject();
    }

    /**
     * Stores value under key as a StoreParcel (its JSON text); null removes the key.
     */
    public static boolean putObject(Object value, String key) {
        return AppCacheStore.g(key, value == null ? null : new StoreParcel<>(value));
    }

    /**
     * Stores a list or object under key, as putObject.
     */
    public static boolean record(Object value, String key) {
        return putObject(value, key);
    }

    public static void remove(String key) {
        AppCacheStore.l(key);
    }
}
