/*
 * Stand-in for Tencent MMKV (com.tencent:mmkv), whose native libmmkv.so does not load on the JVM.
 * Each store id is a SharedPreferences file ("mmkv.<id>"), so what is put survives a restart of
 * the app. Only the members the app calls are here; the one-letter names are the ones the app's
 * code calls (k = mmkvWithID, c = decodeParcelable, g = encode(Parcelable), l = removeValueForKey,
 * b = decodeBool, e = decodeString with default, h = encode(String), i = encode(boolean)).
 */
package com.tencent.mmkv;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.util.HashMap;

public class MMKV {

    private static final HashMap<String, MMKV> instances = new HashMap<>();

    private final String id;

    private MMKV(String id) {
        this.id = id;
    }

    // Looked up on each call, so a store kept in a static field follows the running Application.
    private SharedPreferences prefs() {
        return appContext().getSharedPreferences("mmkv." + id, Context.MODE_PRIVATE);
    }

    /** The store with the given id, opened once and shared (mmkvWithID; every mode is one file). */
    public static MMKV k(int mode, String mmapID) {
        synchronized (instances) {
            MMKV kv = instances.get(mmapID);
            if (kv == null) {
                kv = new MMKV(mmapID);
                instances.put(mmapID, kv);
            }
            return kv;
        }
    }

    // MMKV.initialize(context) is not called by the app, so the running Application is looked up.
    private static Context appContext() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app != null) {
                return ((Application) app).getApplicationContext();
            }
        } catch (ReflectiveOperationException ignored) {
        }
        throw new IllegalStateException("You should Call MMKV.initialize() first.");
    }

    /** Stores a Parcelable; null removes the key. */
    public boolean g(String key, Parcelable value) {
        if (value == null) {
            return prefs().edit().remove(key).commit();
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeParcelable(value, 0);
            String data = Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP);
            return prefs().edit().putString(key, data).commit();
        } finally {
            parcel.recycle();
        }
    }

    /** The Parcelable stored under key, or null when there is none or it cannot be read back. */
    public Parcelable c(String key) {
        String data = e(key, null);
        if (data == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            byte[] bytes = Base64.decode(data, Base64.NO_WRAP);
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return parcel.readParcelable(MMKV.class.getClassLoader());
        } catch (RuntimeException e) {
            return null;
        } finally {
            parcel.recycle();
        }
    }

    public boolean h(String key, String value) {
        return prefs().edit().putString(key, value).commit();
    }

    public boolean i(String key, boolean value) {
        return prefs().edit().putBoolean(key, value).commit();
    }

    // A value stored under another type reads as the default, as in MMKV.
    public boolean b(String key, boolean defaultValue) {
        try {
            return prefs().getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public String e(String key, String defaultValue) {
        try {
            return prefs().getString(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public String decodeString(String key) {
        return e(key, null);
    }

    public void l(String key) {
        prefs().edit().remove(key).commit();
    }

    // SharedPreferences-style calls (MMKV implements SharedPreferences and its Editor).
    public boolean getBoolean(String key, boolean defValue) {
        return b(key, defValue);
    }

    public String getString(String key, String defValue) {
        return e(key, defValue);
    }

    public MMKV putBoolean(String key, boolean value) {
        i(key, value);
        return this;
    }

    public MMKV putString(String key, String value) {
        h(key, value);
        return this;
    }
}
