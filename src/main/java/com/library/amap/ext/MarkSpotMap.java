package com.library.amap.ext;

import android.content.Context;
import android.util.AttributeSet;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.library.amap.Map;

/**
 * Map that marks one spot; marker is the last marker added, null until then.
 */
public class MarkSpotMap extends Map {
    public Marker marker = null;

    public MarkSpotMap(Context context) {
        this(context, null);
    }

    public MarkSpotMap(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public MarkSpotMap(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * Longitude first, as in moveCamera. After release there is no map and nothing is added.
     */
    public void addMarker(double longitude, double latitude, String title) {
        AMap map = getMap();
        if (map != null) {
            marker = map.addMarker(new MarkerOptions().position(new LatLng(latitude, longitude)).title(title));
        }
    }
}
