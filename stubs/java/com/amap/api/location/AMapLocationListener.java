/*
 * Stand-in for AMap's AMapLocationListener (com.amap.api.location): told of each location fix.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
