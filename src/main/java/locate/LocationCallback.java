package locate;

import com.library.amap.model.LocationModel;

/**
 * Receives a successful location fix.
 */
public interface LocationCallback {
    void onLocationReceived(LocationModel location);
}
