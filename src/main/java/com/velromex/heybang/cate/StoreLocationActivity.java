/*
 * Shows a store's position on a map with a marker bearing its name. The map view follows the
 * activity lifecycle once it is registered in onPostInit. The store comes from the "param1" extra,
 * and the camera moves on first resume.
 */
package com.velromex.heybang.cate;

import app.binding.MarkSpotMapBinding;
import app.helper.AppUtils;

import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.model.StoreModel;

public class StoreLocationActivity extends BaseActivity<MarkSpotMapBinding> {

    public StoreModel store = null;


    @Override
    public final void onPostInit() {
        getLifecycle().addObserver(binding.mapView.getLifecycleObserver());
    }

    @Override
    public final void onBindCompleted() {
        // The extra must be a StoreModel; the cast fails otherwise.
        store = (StoreModel) getIntentSerializable("param1");
    }

    @Override
    public final void onFirstResume() {
        double latitude = store.getLatitude();
        double longitude = store.getLongitude();

        // Coordinates outside isInChinaBounds leave the map without a camera move or marker. These
        // helpers take longitude before latitude.
        if (AppUtils.isInChinaBounds(longitude, latitude)) {
            binding.mapView.moveCamera(longitude, latitude);
            binding.mapView.addMarker(longitude, latitude, store.getStoreName());
        }
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);

    }
}
