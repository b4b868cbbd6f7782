package app.callback;

import java.util.ArrayList;

/**
 * Receives the places a POI search found (PoiModel items, an empty list when none), on the main
 * thread. The map search pages implement it and show the list.
 */
public interface PoiCallback {
    void updatePoiList(ArrayList pois);
}
