/*
 * Rebuilds objects of many map, location, badge and versioned-parcel types from an Android Parcel.
 * One creator class serves all of them, and a kind value fixed at construction picks the type.
 * createFromParcel switches on kind, allocates the object and fills its fields from sequential
 * parcel reads; some branches first preset fields, and others hand the whole parcel to the type's
 * own constructor. newArray switches on the same kind to allocate a typed array of the requested
 * length. A Parcel carries no field names, so every branch depends on reading values in exactly
 * the order and with exactly the primitive types they were written; adding, dropping or reordering
 * one read shifts every later value in that branch.
 */
package app.parcel;

import android.app.PendingIntent;
import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import com.amap.api.fence.DistrictItem;
import com.amap.api.fence.GeoFence;
import com.amap.api.fence.PoiItem;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.DPoint;
import com.amap.api.services.auto.AutoTChargeStationResult;
import com.amap.api.services.auto.AutoTSearch$FilterBox;
import com.amap.api.services.auto.AutoTSearch$Query;
import com.amap.api.services.auto.Classify;
import com.amap.api.services.auto.ListData;
import com.amap.api.services.auto.Lqii;
import com.amap.api.services.auto.Meta;
import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.cloud.CloudImage;
import com.amap.api.services.cloud.CloudItem;
import com.amap.api.services.cloud.CloudItemDetail;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LatLonSharePoint;
import com.amap.api.services.district.DistrictSearchQuery;
import com.amap.api.services.geocoder.AoiItem;
import com.amap.api.services.geocoder.BusinessArea;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.StreetNumber;
import com.amap.api.services.road.Crossroad;
import com.amap.api.services.road.Road;
import com.google.android.material.badge.BadgeState$State;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Implements the raw Parcelable.Creator, so createFromParcel returns Object and newArray returns
 * Object[], and the caller must cast to the type that matches kind.
 */
public final class TypedParcelCreator implements Parcelable.Creator {
    // Selects which parcelable type this creator reads and allocates.
    public final int kind;

    /**
     * The kind is stored without any check, so any int is accepted; values other than 0 to 28
     * select the RegeocodeAddress branch when reading and null when allocating arrays.
     */
    public TypedParcelCreator(int i) {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each case returns as soon as its object is filled, so no branch falls through into the
        // next, and the parcel is left just past the last value that branch consumed.
        switch (this.kind) {
            case 0:
                // The presets for i, k, l, m and t hold only until the reads below replace each of
                // them; r is the one field of this object that the parcel never sets.
                BadgeState$State badgeState$State = new BadgeState$State(0);
                badgeState$State.i = 255;
                badgeState$State.k = -2;
                badgeState$State.l = -2;
                badgeState$State.m = -2;
                badgeState$State.t = Boolean.TRUE;
                badgeState$State.a = parcel.readInt();
                // Nullable Integer fields travel as serializable objects, so a null written by the
                // sender comes back as null. Primitive fields such as a, i, k, l, m and q use
                // readInt and cannot be null.
                badgeState$State.b = (Integer) parcel.readSerializable();
                badgeState$State.c = (Integer) parcel.readSerializable();
                badgeState$State.d = (Integer) parcel.readSerializable();
                badgeState$State.e = (Integer) parcel.readSerializable();
                badgeState$State.f = (Integer) parcel.readSerializable();
                badgeState$State.g = (Integer) parcel.readSerializable();
                badgeState$State.h = (Integer) parcel.readSerializable();
                badgeState$State.i = parcel.readInt();
                badgeState$State.j = parcel.readString();
                badgeState$State.k = parcel.readInt();
                badgeState$State.l = parcel.readInt();
                badgeState$State.m = parcel.readInt();
                badgeState$State.o = parcel.readString();
                badgeState$State.p = parcel.readString();
                badgeState$State.q = parcel.readInt();
                badgeState$State.s = (Integer) parcel.readSerializable();
                badgeState$State.u = (Integer) parcel.readSerializable();
                badgeState$State.v = (Integer) parcel.readSerializable();
                badgeState$State.w = (Integer) parcel.readSerializable();
                badgeState$State.x = (Integer) parcel.readSerializable();
                badgeState$State.y = (Integer) parcel.readSerializable();
                badgeState$State.z = (Integer) parcel.readSerializable();
                badgeState$State.C = (Integer) parcel.readSerializable();
                badgeState$State.A = (Integer) parcel.readSerializable();
                badgeState$State.B = (Integer) parcel.readSerializable();
                // t is read again here as a serializable Boolean, so it can end up null despite
                // its TRUE preset; D is read the same way, and n is a serialized Locale.
                badgeState$State.t = (Boolean) parcel.readSerializable();
                badgeState$State.n = (Locale) parcel.readSerializable();
                badgeState$State.D = (Boolean) parcel.readSerializable();
                return badgeState$State;
            case 1:
                // All four presets are overwritten below. d is built by DPoint.CREATOR with one
                // point per written element, and it becomes null if a null list was written.
                DistrictItem districtItem = new DistrictItem();
                districtItem.a = "";
                districtItem.b = null;
                districtItem.c = null;
                districtItem.d = null;
                districtItem.a = parcel.readString();
                districtItem.b = parcel.readString();
                districtItem.c = parcel.readString();
                districtItem.d = parcel.createTypedArrayList(DPoint.CREATOR);
                return districtItem;
            case 2:
                // Every preset here, d through r, is replaced by a later read; h has no preset and
                // is set only by the counted block further down.
                GeoFence geoFence = new GeoFence();
                geoFence.d = null;
                geoFence.e = 0;
                geoFence.f = null;
                geoFence.g = null;
                geoFence.i = 0.0f;
                geoFence.j = -1;
                geoFence.k = 1;
                geoFence.l = 0.0f;
                geoFence.m = 0.0f;
                geoFence.n = null;
                geoFence.o = 0;
                geoFence.p = -1;
                geoFence.q = true;
                geoFence.r = null;
                geoFence.a = parcel.readString();
                geoFence.b = parcel.readString();
                geoFence.c = parcel.readString();
                // Each nested parcelable is read with its own class's loader so that the framework
                // can resolve the concrete class named in the parcel; a null written there comes
                // back as null.
                geoFence.d = (PendingIntent) parcel.readParcelable(PendingIntent.class.getClassLoader());
                geoFence.e = parcel.readInt();
                geoFence.f = (PoiItem) parcel.readParcelable(PoiItem.class.getClassLoader());
                geoFence.g = parcel.createTypedArrayList(DistrictItem.CREATOR);
                geoFence.i = parcel.readFloat();
                geoFence.j = parcel.readLong();
                geoFence.k = parcel.readInt();
                geoFence.l = parcel.readFloat();
                geoFence.m = parcel.readFloat();
                geoFence.n = (DPoint) parcel.readParcelable(DPoint.class.getClassLoader());
                geoFence.o = parcel.readInt();
                geoFence.p = parcel.readLong();
                // h is written as a count followed by that many typed DPoint lists. For example, a
                // count of 2 makes h a new list with two entries, each read by
                // createTypedArrayList. A count of 0 skips the block and leaves h as the
                // constructor set it. A negative count passes the != 0 test but ends the loop at
                // once, so h becomes an empty new list.
                int readInt = parcel.readInt();
                if (readInt != 0) {
                    geoFence.h = new ArrayList();
                    for (int i = 0; i < readInt; i++) {
                        geoFence.h.add(parcel.createTypedArrayList(DPoint.CREATOR));
                    }
                }
                // Booleans in this branch are read as bytes, with any nonzero value meaning true.
                geoFence.q = parcel.readByte() != 0;
                geoFence.r = (AMapLocation) parcel.readParcelable(AMapLocation.class.getClassLoader());
                return geoFence;
            case 3:
                // All presets are overwritten. The two doubles f and g sit between string e and
                // string h, so they must stay at that position in the read order.
                PoiItem poiItem = new PoiItem();
                poiItem.a = "";
                poiItem.b = "";
                poiItem.c = "";
                poiItem.d = "";
                poiItem.e = "";
                poiItem.f = 0.0d;
                poiItem.g = 0.0d;
                poiItem.h = "";
                poiItem.i = "";
                poiItem.j = "";
                poiItem.k = "";
                poiItem.a = parcel.readString();
                poiItem.b = parcel.readString();
                poiItem.c = parcel.readString();
                poiItem.d = parcel.readString();
                poiItem.e = parcel.readString();
                poiItem.f = parcel.readDouble();
                poiItem.g = parcel.readDouble();
                poiItem.h = parcel.readString();
                poiItem.i = parcel.readString();
                poiItem.j = parcel.readString();
                poiItem.k = parcel.readString();
                return poiItem;
            case 4:
                // ParcelImpl's own constructor consumes the parcel, so for kind 4 this creator
                // reads nothing itself.
                return new ParcelImpl(parcel);
            case 5:
                // The Location part comes first through the framework's Location.CREATOR, which
                // leaves the parcel at the first AMapLocation-specific value; the AMapLocation is
                // built from that Location, and its extra fields follow in the fixed order below.
                Location location = Location.CREATOR.createFromParcel(parcel);
                AMapLocation aMapLocation = new AMapLocation(location);
                aMapLocation.e = parcel.readString();
                aMapLocation.f = parcel.readString();
                aMapLocation.y = parcel.readString();
                aMapLocation.D = parcel.readString();
                aMapLocation.b = parcel.readString();
                aMapLocation.d = parcel.readString();
                aMapLocation.h = parcel.readString();
                aMapLocation.c = parcel.readString();
                aMapLocation.m = parcel.readInt();
                aMapLocation.n = parcel.readString();
                aMapLocation.E = parcel.readString();
                // Booleans in this branch are ints, with nonzero meaning true, so C, l and A each
                // take one int slot rather than a byte.
                aMapLocation.C = parcel.readInt() != 0;
                aMapLocation.l = parcel.readInt() != 0;
                aMapLocation.q = parcel.readDouble();
                aMapLocation.o = parcel.readString();
                aMapLocation.p = parcel.readInt();
                aMapLocation.r = parcel.readDouble();
                aMapLocation.A = parcel.readInt() != 0;
                aMapLocation.k = parcel.readString();
                aMapLocation.g = parcel.readString();
                aMapLocation.a = parcel.readString();
                aMapLocation.i = parcel.readString();
                aMapLocation.x = parcel.readInt();
                aMapLocation.z = parcel.readInt();
                aMapLocation.j = parcel.readString();
                aMapLocation.B = parcel.readString();
                aMapLocation.G = parcel.readString();
                aMapLocation.H = parcel.readInt();
                aMapLocation.I = parcel.readInt();
                return aMapLocation;
            case 6:
                // Most presets are replaced by reads below, but s, t, u and z are never read from
                // the parcel, so they keep false, 1500, 21600000 and true.
                AMapLocationClientOption aMapLocationClientOption = new AMapLocationClientOption(0);
                aMapLocationClientOption.a = 2000;
                aMapLocationClientOption.b = 30000;
                aMapLocationClientOption.c = false;
                aMapLocationClientOption.d = true;
                aMapLocationClientOption.e = false;
                aMapLocationClientOption.f = true;
                aMapLocationClientOption.g = true;
                aMapLocationClientOption.h = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy;
                aMapLocationClientOption.i = false;
                aMapLocationClientOption.j = false;
                aMapLocationClientOption.k = true;
                aMapLocationClientOption.l = true;
                aMapLocationClientOption.m = false;
                aMapLocationClientOption.n = false;
                aMapLocationClientOption.o = true;
                aMapLocationClientOption.p = 30000;
                aMapLocationClientOption.q = 30000;
                aMapLocationClientOption.r = AMapLocationClientOption.GeoLanguage.DEFAULT;
                aMapLocationClientOption.s = false;
                aMapLocationClientOption.t = 1500;
                aMapLocationClientOption.u = 21600000;
                aMapLocationClientOption.v = false;
                aMapLocationClientOption.w = true;
                aMapLocationClientOption.x = true;
                aMapLocationClientOption.y = true;
                aMapLocationClientOption.z = true;
                aMapLocationClientOption.A = 0.0f;
                aMapLocationClientOption.B = null;
                aMapLocationClientOption.a = parcel.readLong();
                aMapLocationClientOption.b = parcel.readLong();
                // The booleans are single bytes with nonzero meaning true. The later block reads
                // v, w, x and y before k through o, so the parcel's field order is not
                // alphabetical and must be kept as written.
                aMapLocationClientOption.c = parcel.readByte() != 0;
                aMapLocationClientOption.d = parcel.readByte() != 0;
                aMapLocationClientOption.e = parcel.readByte() != 0;
                aMapLocationClientOption.f = parcel.readByte() != 0;
                aMapLocationClientOption.g = parcel.readByte() != 0;
                // Enums travel as ordinals, with -1 marking an absent value. For example, -1 gives
                // Hight_Accuracy and 0 gives values()[0]; an ordinal at or beyond the enum's
                // length throws ArrayIndexOutOfBoundsException.
                int readInt2 = parcel.readInt();
                aMapLocationClientOption.h = readInt2 == -1 ? AMapLocationClientOption.AMapLocationMode.Hight_Accuracy : AMapLocationClientOption.AMapLocationMode.values()[readInt2];
                aMapLocationClientOption.i = parcel.readByte() != 0;
                aMapLocationClientOption.j = parcel.readByte() != 0;
                aMapLocationClientOption.v = parcel.readByte() != 0;
                aMapLocationClientOption.w = parcel.readByte() != 0;
                aMapLocationClientOption.x = parcel.readByte() != 0;
                aMapLocationClientOption.y = parcel.readByte() != 0;
                aMapLocationClientOption.k = parcel.readByte() != 0;
                aMapLocationClientOption.l = parcel.readByte() != 0;
                aMapLocationClientOption.m = parcel.readByte() != 0;
                aMapLocationClientOption.n = parcel.readByte() != 0;
                aMapLocationClientOption.o = parcel.readByte() != 0;
                aMapLocationClientOption.p = parcel.readLong();
                int readInt3 = parcel.readInt();
                // Protocol and language follow the same -1 rule, falling back to HTTP and DEFAULT
                // respectively.
                aMapLocationClientOption.C = readInt3 == -1 ? AMapLocationClientOption.AMapLocationProtocol.HTTP : AMapLocationClientOption.AMapLocationProtocol.values()[readInt3];
                int readInt4 = parcel.readInt();
                aMapLocationClientOption.r = readInt4 == -1 ? AMapLocationClientOption.GeoLanguage.DEFAULT : AMapLocationClientOption.GeoLanguage.values()[readInt4];
                aMapLocationClientOption.A = parcel.readFloat();
                int readInt5 = parcel.readInt();
                // Purpose differs from the other enums: -1 leaves B null instead of choosing a
                // constant.
                aMapLocationClientOption.B = readInt5 == -1 ? null : AMapLocationClientOption.AMapLocationPurpose.values()[readInt5];
                aMapLocationClientOption.E = parcel.readByte() != 0;
                // q is the last value read, after the byte for E, so its 30000 preset applies only
                // until this point.
                aMapLocationClientOption.q = parcel.readLong();
                return aMapLocationClientOption;
            case 7:
                // Both presets are replaced by two doubles, read a first and then b.
                DPoint dPoint = new DPoint();
                dPoint.a = 0.0d;
                dPoint.b = 0.0d;
                dPoint.a = parcel.readDouble();
                dPoint.b = parcel.readDouble();
                return dPoint;
            case 8:
                // The int a and the string b come before the four nested parcelables, and the
                // string g follows them; each nested value is read with its own class loader.
                AutoTChargeStationResult autoTChargeStationResult = new AutoTChargeStationResult();
                autoTChargeStationResult.a = parcel.readInt();
                autoTChargeStationResult.b = parcel.readString();
                autoTChargeStationResult.c = (Classify) parcel.readParcelable(Classify.class.getClassLoader());
                autoTChargeStationResult.d = (ListData) parcel.readParcelable(ListData.class.getClassLoader());
                autoTChargeStationResult.e = (Lqii) parcel.readParcelable(Lqii.class.getClassLoader());
                autoTChargeStationResult.f = (Meta) parcel.readParcelable(Meta.class.getClassLoader());
                autoTChargeStationResult.g = parcel.readString();
                return autoTChargeStationResult;
            case 9:
                AutoTSearch$FilterBox autoTSearch$FilterBox = new AutoTSearch$FilterBox();
                autoTSearch$FilterBox.a = parcel.readString();
                autoTSearch$FilterBox.b = parcel.readString();
                autoTSearch$FilterBox.c = parcel.readString();
                autoTSearch$FilterBox.d = parcel.readString();
                autoTSearch$FilterBox.e = parcel.readString();
                return autoTSearch$FilterBox;
            case 10:
                AutoTSearch$Query autoTSearch$Query = new AutoTSearch$Query();
                // h is the only preset and is replaced by a byte-encoded boolean after the ints f
                // and g. The point k and the nested FilterBox n are read as parcelables.
                autoTSearch$Query.h = false;
                autoTSearch$Query.a = parcel.readString();
                autoTSearch$Query.b = parcel.readString();
                autoTSearch$Query.c = parcel.readString();
                autoTSearch$Query.d = parcel.readString();
                autoTSearch$Query.e = parcel.readString();
                autoTSearch$Query.f = parcel.readInt();
                autoTSearch$Query.g = parcel.readInt();
                autoTSearch$Query.h = parcel.readByte() != 0;
                autoTSearch$Query.i = parcel.readString();
                autoTSearch$Query.j = parcel.readInt();
                autoTSearch$Query.k = (LatLonPoint) parcel.readParcelable(LatLonPoint.class.getClassLoader());
                autoTSearch$Query.l = parcel.readString();
                autoTSearch$Query.m = parcel.readString();
                autoTSearch$Query.n = (AutoTSearch$FilterBox) parcel.readParcelable(AutoTSearch$FilterBox.class.getClassLoader());
                autoTSearch$Query.o = parcel.readString();
                autoTSearch$Query.p = parcel.readString();
                return autoTSearch$Query;
            case 11:
                Classify classify = new Classify();
                // Both fields are nested inner-class parcelables, and each can come back null if a
                // null was written.
                classify.a = (Classify.ItermData) parcel.readParcelable(Classify.ItermData.class.getClassLoader());
                classify.b = (Classify.RetainState) parcel.readParcelable(Classify.RetainState.class.getClassLoader());
                return classify;
            case 12:
                ListData listData = new ListData();
                // The only field is a list built by ListData.Content.CREATOR, and it is null if a
                // null list was written.
                listData.a = parcel.createTypedArrayList(ListData.Content.CREATOR);
                return listData;
            case 13:
                Lqii lqii = new Lqii();
                // Ten strings are read in field order a through j, with no presets, so unwritten
                // fields cannot be skipped.
                lqii.a = parcel.readString();
                lqii.b = parcel.readString();
                lqii.c = parcel.readString();
                lqii.d = parcel.readString();
                lqii.e = parcel.readString();
                lqii.f = parcel.readString();
                lqii.g = parcel.readString();
                lqii.h = parcel.readString();
                lqii.i = parcel.readString();
                lqii.j = parcel.readString();
                return lqii;
            case 14:
                Meta meta = new Meta();
                // A single string is the whole payload for kind 14.
                meta.a = parcel.readString();
                return meta;
            case 15:
                // BusLineItem's parcel constructor does all the reading for kind 15.
                return new BusLineItem(parcel);
            case 16:
                BusStationItem busStationItem = new BusStationItem();
                // f is preset to an empty list but is then replaced by readArrayList, which
                // returns null when a null list was written. Note that b is read before a.
                busStationItem.f = new ArrayList();
                busStationItem.b = parcel.readString();
                busStationItem.a = parcel.readString();
                // c uses readValue, which expects a type-tagged value, so the sender must have
                // used writeValue for this field; a plain writeParcelable encoding would not line
                // up.
                busStationItem.c = (LatLonPoint) parcel.readValue(LatLonPoint.class.getClassLoader());
                busStationItem.d = parcel.readString();
                busStationItem.e = parcel.readString();
                busStationItem.f = parcel.readArrayList(BusLineItem.class.getClassLoader());
                return busStationItem;
            case 17:
                // Three strings are read in order a, b, c.
                CloudImage cloudImage = new CloudImage();
                cloudImage.a = parcel.readString();
                cloudImage.b = parcel.readString();
                cloudImage.c = parcel.readString();
                return cloudImage;
            case 18:
                // CloudItem reads its own fields through its parcel constructor; the same holds
                // for the next two kinds.
                return new CloudItem(parcel);
            case 19:
                return new CloudItemDetail(parcel);
            case 20:
                return new LatLonPoint(parcel);
            case 21:
                // The constructor consumes the LatLonPoint-level fields first; c is the one extra
                // string and must come after them.
                LatLonSharePoint latLonSharePoint = new LatLonSharePoint(parcel);
                latLonSharePoint.c = parcel.readString();
                return latLonSharePoint;
            case 22:
                // Kinds 22 and 23 both build a core PoiItem through its parcel constructor, so
                // they expect identical layouts.
                return new com.amap.api.services.core.PoiItem(parcel);
            case 23:
                return new com.amap.api.services.core.PoiItem(parcel);
            case 24:
                com.amap.api.services.district.DistrictItem districtItem2 = new com.amap.api.services.district.DistrictItem();
                // g is preset so that it stays an empty array when the count check below fails. f
                // is replaced by a typed list of nested district items, read by the same type's
                // CREATOR, which makes the structure recursive.
                districtItem2.f = new ArrayList();
                districtItem2.g = new String[0];
                districtItem2.a = parcel.readString();
                districtItem2.b = parcel.readString();
                districtItem2.c = parcel.readString();
                districtItem2.d = (LatLonPoint) parcel.readParcelable(LatLonPoint.class.getClassLoader());
                districtItem2.e = parcel.readString();
                districtItem2.f = parcel.createTypedArrayList(com.amap.api.services.district.DistrictItem.CREATOR);
                // g is filled only when the count is between 1 and 52428800. For example, a count
                // of 3 allocates String[3], and readStringArray then reads its own length and
                // throws unless that length equals 3. A count of 0, a negative count or one above
                // the limit leaves g empty.
                int readInt6 = parcel.readInt();
                if (readInt6 > 0 && readInt6 <= 52428800) {
                    districtItem2.g = new String[readInt6];
                    parcel.readStringArray(districtItem2.g);
                }
                return districtItem2;
            case 25:
                DistrictSearchQuery districtSearchQuery = new DistrictSearchQuery();
                // The strings c and d precede the ints a and b. Booleans here are true only for a
                // byte of exactly 1, so 2 reads as false, and the bytes are read in the order e,
                // g, f.
                districtSearchQuery.c = parcel.readString();
                districtSearchQuery.d = parcel.readString();
                districtSearchQuery.a = parcel.readInt();
                districtSearchQuery.b = parcel.readInt();
                districtSearchQuery.e = parcel.readByte() == 1;
                districtSearchQuery.g = parcel.readByte() == 1;
                districtSearchQuery.f = parcel.readByte() == 1;
                districtSearchQuery.h = parcel.readInt();
                return districtSearchQuery;
            case 26:
                // The point d is followed by two floats, e and f, and then the last string, g.
                AoiItem aoiItem = new AoiItem();
                aoiItem.a = parcel.readString();
                aoiItem.b = parcel.readString();
                aoiItem.c = parcel.readString();
                aoiItem.d = (LatLonPoint) parcel.readParcelable(LatLonPoint.class.getClassLoader());
                aoiItem.e = parcel.readFloat();
                aoiItem.f = parcel.readFloat();
                aoiItem.g = parcel.readString();
                return aoiItem;
            case 27:
                BusinessArea businessArea = new BusinessArea();
                // The point comes first and the single string second.
                businessArea.a = (LatLonPoint) parcel.readParcelable(LatLonPoint.class.getClassLoader());
                businessArea.b = parcel.readString();
                return businessArea;
            case 28:
                GeocodeAddress geocodeAddress = new GeocodeAddress();
                geocodeAddress.a = parcel.readString();
                geocodeAddress.b = parcel.readString();
                geocodeAddress.c = parcel.readString();
                geocodeAddress.d = parcel.readString();
                geocodeAddress.e = parcel.readString();
                geocodeAddress.f = parcel.readString();
                geocodeAddress.g = parcel.readString();
                geocodeAddress.h = parcel.readString();
                // i uses readValue like the bus-station point, so it must have been written as a
                // tagged value, between strings h and j.
                geocodeAddress.i = (LatLonPoint) parcel.readValue(LatLonPoint.class.getClassLoader());
                geocodeAddress.j = parcel.readString();
                geocodeAddress.k = parcel.readString();
                geocodeAddress.l = parcel.readString();
                return geocodeAddress;
            default:
                // Every kind not matched above, including negative values, ends up here. The five
                // list presets are each replaced by readArrayList with the matching element's
                // class loader.
                RegeocodeAddress regeocodeAddress = new RegeocodeAddress();
                regeocodeAddress.l = new ArrayList();
                regeocodeAddress.m = new ArrayList();
                regeocodeAddress.n = new ArrayList();
                regeocodeAddress.o = new ArrayList();
                regeocodeAddress.p = new ArrayList();
                regeocodeAddress.a = parcel.readString();
                regeocodeAddress.b = parcel.readString();
                regeocodeAddress.c = parcel.readString();
                regeocodeAddress.d = parcel.readString();
                regeocodeAddress.e = parcel.readString();
                regeocodeAddress.f = parcel.readString();
                regeocodeAddress.g = parcel.readString();
                // h uses readValue, so it must have been written as a tagged value rather than a
                // bare parcelable.
                regeocodeAddress.h = (StreetNumber) parcel.readValue(StreetNumber.class.getClassLoader());
                regeocodeAddress.l = parcel.readArrayList(Road.class.getClassLoader());
                regeocodeAddress.m = parcel.readArrayList(Crossroad.class.getClassLoader());
                regeocodeAddress.n = parcel.readArrayList(com.amap.api.services.core.PoiItem.class.getClassLoader());
                // Strings i and j sit between the Road, Crossroad and PoiItem lists and the
                // BusinessArea and AoiItem lists; moving them would shift every list read after
                // them.
                regeocodeAddress.i = parcel.readString();
                regeocodeAddress.j = parcel.readString();
                regeocodeAddress.o = parcel.readArrayList(BusinessArea.class.getClassLoader());
                regeocodeAddress.p = parcel.readArrayList(AoiItem.class.getClassLoader());
                regeocodeAddress.k = parcel.readString();
                regeocodeAddress.q = parcel.readString();
                regeocodeAddress.r = parcel.readString();
                return regeocodeAddress;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Allocates an array of length i whose element type matches kind; a negative i throws
        // NegativeArraySizeException.
        switch (this.kind) {
            case 0:
                return new BadgeState$State[i];
            case 1:
                return new DistrictItem[i];
            case 2:
                return new GeoFence[i];
            case 3:
                return new PoiItem[i];
            case 4:
                return new ParcelImpl[i];
            case 5:
                return new AMapLocation[i];
            case 6:
                return new AMapLocationClientOption[i];
            case 7:
                return new DPoint[i];
            case 8:
                return new AutoTChargeStationResult[i];
            case 9:
                return new AutoTSearch$FilterBox[i];
            case 10:
                return new AutoTSearch$Query[i];
            case 11:
                return new Classify[i];
            case 12:
                return new ListData[i];
            case 13:
                return new Lqii[i];
            case 14:
                return new Meta[i];
            case 15:
                // Kinds 15 and 16 return null here, although createFromParcel builds a BusLineItem
                // or a BusStationItem for them.
                return null;
            case 16:
                return null;
            case 17:
                return new CloudImage[i];
            case 18:
                return new CloudItem[i];
            case 19:
                return new CloudItemDetail[i];
            case 20:
                return new LatLonPoint[i];
            case 21:
                return new LatLonSharePoint[i];
            case 22:
                // Kinds 22 and 23 allocate the same core PoiItem array, matching their shared
                // reader.
                return new com.amap.api.services.core.PoiItem[i];
            case 23:
                return new com.amap.api.services.core.PoiItem[i];
            case 24:
                return new com.amap.api.services.district.DistrictItem[i];
            case 25:
                return new DistrictSearchQuery[i];
            case 26:
                return new AoiItem[i];
            case 27:
                return new BusinessArea[i];
            case 28:
                // Kind 28 and every unmatched kind also return null, while createFromParcel builds
                // a GeocodeAddress or a RegeocodeAddress for them.
                return null;
            default:
                return null;
        }
    }
}
