package A3;

/**
 * Told the place the map now shows (its camera target), longitude first, so the page can search
 * around it. The map search pages implement it.
 */
public interface MapLocationListener {
    void searchNearby(double longitude, double latitude);
}
