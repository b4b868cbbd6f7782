/*
 * Stand-in for AMap's location client (com.amap.api:location, Gaode location SDK). The served jar's
 * client needs a device (its native positioning library, Wi-Fi and cell scans, GPS) and AMap's
 * servers, neither of which is here. This one answers each startLocation once, on the main thread
 * and after the call returns as the SDK does: with the fix a test has set through setTestLocation,
 * else with "no fix" (an AMapLocation carrying the SDK's error code for no Wi-Fi, cell or GPS
 * data). AMapLocation, AMapLocationListener and AMapLocationClientOption are the served jar's.
 * The members are those the app calls and those the served map2d jar calls for its my-location
 * layer (it finds this class by name).
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static AMapLocation testLocation;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable report = this::report;
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    /** The fix every client reports from now on (a test's own call); null goes back to "no fix". */
    public static void setTestLocation(AMapLocation location) {
        testLocation = location;
    }

    /** Mode, interval and once-only steer a positioning engine there is not: one report a start. */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        mainHandler.removeCallbacks(report);
        mainHandler.post(report);
    }

    public void stopLocation() {
        mainHandler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report() {
        AMapLocationListener target = listener;
        if (target == null) {
            return;
        }
        AMapLocation fix = testLocation;
        AMapLocation location;
        if (fix != null) {
            location = fix.clone();
        } else {
            location = new AMapLocation("");
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_NOWIFIANDAP);
            location.setErrorInfo("定位失败，没有Wi-Fi、基站信息，GPS也不可用");
        }
        location.setTime(System.currentTimeMillis());
        target.onLocationChanged(location);
    }
}
