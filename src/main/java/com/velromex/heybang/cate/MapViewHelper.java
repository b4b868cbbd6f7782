package com.velromex.heybang.cate;

import androidx.lifecycle.LifecycleOwner;

import com.library.amap.Map;

/**
 * Ties a map view to the lifecycle of the page that holds it, so the map is created, resumed,
 * paused and destroyed with the page.
 */
public final class MapViewHelper {
    private MapViewHelper() {
    }

    public static void setup(Map map) {
        if (map.getContext() instanceof LifecycleOwner) {
            ((LifecycleOwner) map.getContext()).getLifecycle().addObserver(map.getLifecycleObserver());
        }
    }
}
