/*
 * Stand-in for AMap's geocoding (com.amap.api:search, GeocodeSearch with OnGeocodeSearchListener),
 * whose lookups go to AMap's servers. A reverse lookup here works over the local data set of
 * stubs.amap.LocalPlaces: the places within the query's radius of the point, nearest first and
 * each with its distance, and the address of the nearest place when the point lies in that city
 * (within CITY_RANGE metres of a place); elsewhere the address fields are empty. It answers
 * through the listener, on the main thread and after the call returns as with the SDK, with the
 * SDK's success code. The query, result and address classes are the served jar's. Only the
 * members the app calls are here.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import stubs.amap.LocalPlaces;

public final class GeocodeSearch {
    public static final String GPS = "gps";
    public static final String AMAP = "autonavi";

    /** How far from its nearest place a point still counts as within the city. */
    static final int CITY_RANGE = 50_000;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
    }

    public final void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public final void getFromLocationAsyn(final RegeocodeQuery query) {
        mainHandler.post(() -> {
            RegeocodeResult result = new RegeocodeResult(query, getFromLocation(query));
            OnGeocodeSearchListener target = listener;
            if (target != null) {
                target.onRegeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    private static RegeocodeAddress getFromLocation(RegeocodeQuery query) {
        LatLonPoint point = query.getPoint();
        ArrayList<PoiItem> places = LocalPlaces.all();
        for (PoiItem place : places) {
            place.setDistance(Math.round(LocalPlaces.distance(point, place.getLatLonPoint())));
        }
        Collections.sort(places, Comparator.comparingInt(PoiItem::getDistance));
        ArrayList<PoiItem> near = new ArrayList<>();
        for (PoiItem place : places) {
            if (place.getDistance() <= query.getRadius()) {
                near.add(place);
            }
        }
        RegeocodeAddress address = new RegeocodeAddress();
        address.setPois(near);
        PoiItem nearest = places.get(0);
        boolean inCity = nearest.getDistance() <= CITY_RANGE;
        address.setCountry(inCity ? "中国" : "");
        address.setProvince(inCity ? nearest.getProvinceName() : "");
        address.setCity(inCity ? nearest.getCityName() : "");
        address.setCityCode(inCity ? nearest.getCityCode() : "");
        address.setDistrict(inCity ? nearest.getAdName() : "");
        address.setAdCode(inCity ? nearest.getAdCode() : "");
        address.setFormatAddress(inCity ? nearest.getProvinceName() + nearest.getCityName() + nearest.getAdName()
                + nearest.getSnippet() : "");
        return address;
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
