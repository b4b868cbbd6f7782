package com.library.store;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/**
 * An object kept in a key-value store: it travels as its JSON text and is read back as the class
 * the caller names.
 */
public class StoreParcel<T> implements Parcelable {
    public static final Creator<StoreParcel> CREATOR = new Creator<StoreParcel>() {
        @Override
        public StoreParcel createFromParcel(Parcel in) {
            StoreParcel parcel = new StoreParcel();
            parcel.json = in.readString();
            parcel.type = in.readString();
            return parcel;
        }

        @Override
        public StoreParcel[] newArray(int size) {
            return new StoreParcel[size];
        }
    };

    public String json;
    /**
     * Class name of the stored object, so that it can be read back without naming its class.
     */
    public String type;

    private StoreParcel() {
    }

    public StoreParcel(T value) {
        this.json = new Gson().toJson(value);
        this.type = value == null ? null : value.getClass().getName();
    }

    /** The stored object as an instance of cls, or null when nothing is stored. */
    public Object toObject(Class<?> cls) {
        return json == null ? null : new Gson().fromJson(json, cls);
    }

    /** The stored object as an instance of the class it was stored as, or null. */
    public Object toObject() {
        if (type == null) {
            return null;
        }
        try {
            return toObject(Class.forName(type));
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** The stored object as the class it was stored as (toObject()), or null. */
    public Object getValue() {
        return toObject();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(json);
        dest.writeString(type);
    }
}
