package A2;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.LatLng;
import com.library.amap.Map;

/**
 * Map click listener of a Map; kind 1 (the map's click) moves the camera to the tapped point, so
 * the camera listener then reports that place.
 */
public final class ComponentWrapper implements AMap.OnMapClickListener {
    public final Object target;
    public final int kind;

    public ComponentWrapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onMapClick(LatLng latLng) {
        if (this.kind == 1 && latLng != null) {
            ((Map) this.target).moveCamera(latLng.longitude, latLng.latitude);
        }
    }
}
