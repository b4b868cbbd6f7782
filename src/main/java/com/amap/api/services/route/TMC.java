/*
 * Carries one traffic segment's distance, status and polyline list, and writes them to a Parcel.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 交通拥堵路段信息
 */
public class TMC implements Parcelable {
	public int distance;
	public String status;
	public ArrayList polylines;

	public static final Parcelable.Creator<TMC> CREATOR = new TMCCreator(10);

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		// Written in this order: distance, status, then the typed polyline list; a reader must
		// follow it.
		parcel.writeInt(distance);
		parcel.writeString(status);
		parcel.writeTypedList(polylines);
	}
}
