package l4;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.CameraPosition;
import com.library.amap.Map;

import A3.MapLocationListener;

/**
 * Camera listener of a Map: when the camera stops, the map's location listener (if one is set) is
 * told the new target, longitude first.
 */
public final class GalleryGestureListener implements AMap.OnCameraChangeListener {
    public final Map map;

    public GalleryGestureListener(Map map) {
        this.map = map;
    }

    @Override
    public final void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public final void onCameraChangeFinish(CameraPosition cameraPosition) {
        MapLocationListener listener = this.map.locationListener;
        if (listener != null && cameraPosition != null && cameraPosition.target != null) {
            listener.searchNearby(cameraPosition.target.longitude, cameraPosition.target.latitude);
        }
    }
}
