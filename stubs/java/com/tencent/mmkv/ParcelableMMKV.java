/*
 * Stand-in for MMKV's ParcelableMMKV (com.tencent:mmkv): the description of a store handed across
 * processes (its id, its two ashmem descriptors and its key). Only the constructor the app's
 * Parcel creator calls is here.
 */
package com.tencent.mmkv;

public final class ParcelableMMKV {
    private final String mmapID;
    private final int ashmemFD;
    private final int ashmemMetaFD;
    private final String cryptKey;

    public ParcelableMMKV(String mmapID, int ashmemFD, int ashmemMetaFD, String cryptKey) {
        this.mmapID = mmapID;
        this.ashmemFD = ashmemFD;
        this.ashmemMetaFD = ashmemMetaFD;
        this.cryptKey = cryptKey;
    }
}
