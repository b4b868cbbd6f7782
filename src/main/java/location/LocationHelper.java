package location;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.library.amap.model.LocationModel;

import locate.LocationCallback;

/**
 * The app's one location client: start asks it for a fix and hands each successful fix, as a
 * LocationModel, to the callback. Whoever is done with it stops and destroys client and sets it
 * to null.
 */
public final class LocationHelper {
    public static LocationHelper client;

    public final AMapLocationClient locationClient;

    private LocationHelper(Context context) {
        this.locationClient = new AMapLocationClient(context.getApplicationContext());
    }

    public static void start(Context context, LocationCallback callback) {
        if (client == null) {
            client = new LocationHelper(context);
        }
        client.locationClient.setLocationListener(location -> {
            // Failed fixes carry an error code and no usable address.
            if (location != null && location.getErrorCode() == 0) {
                callback.onLocationReceived(toModel(location));
            }
        });
        client.locationClient.startLocation();
    }

    public void stop() {
        locationClient.stopLocation();
    }

    public void destroy() {
        locationClient.onDestroy();
    }

    public static LocationModel toModel(AMapLocation location) {
        LocationModel model = new LocationModel();
        model.setLatitude(location.getLatitude());
        model.setLongitude(location.getLongitude());
        model.setProvince(location.getProvince());
        model.setCity(location.getCity());
        model.setCityCode(location.getCityCode());
        model.setDistrict(location.getDistrict());
        model.setAdCode(location.getAdCode());
        model.setStreet(location.getStreet());
        model.setStreetNum(location.getStreetNum());
        model.setPoiName(location.getPoiName());
        model.setAoiName(location.getAoiName());
        return model;
    }
}
