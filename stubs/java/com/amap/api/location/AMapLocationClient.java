/*
 * Stand-in for AMap's location client (com.amap.api.location, Gaode location SDK): there is no
 * device and no location service here, so startLocation asks for nothing and no fix is ever
 * reported. Only the members the app calls are here.
 */
package com.amap.api.location;

import android.content.Context;

public class AMapLocationClient {
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }
}
