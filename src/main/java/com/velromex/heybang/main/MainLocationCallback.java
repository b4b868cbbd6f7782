/*
 * Handles a location fix for MainActivity. Fixes that fail the China bounds check are dropped.
 * Inside the bounds, the first fix becomes the default POI for the category tab. A fix that has a
 * city name is saved as the app location and then applied as the home city. When prompting was
 * requested and the saved home city differs, the city is instead offered in a confirmation dialog
 * whose secondary button gets a DrinksActionHandler holding the new city.
 */
package com.velromex.heybang.main;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import analytics.AnalyticsTracker;
import app.order.label.OrderLabels;
import app.helper.AppUtils;
import locate.LocationCallback;
import app.dialog2.AlertDialogFragment;

import com.library.amap.model.LocationModel;
import com.library.amap.model.PoiModel;
import com.velromex.heybang.cate.CatePageFragment;
import com.velromex.heybang.drinks.DrinksActionHandler;
import com.velromex.heybang.framework.repository.model.CityModel;

public final class MainLocationCallback implements LocationCallback {
    public final MainActivity activity;
    public final boolean promptCityChange;

    public MainLocationCallback(MainActivity activity, boolean promptCityChange) {

        super();
        this.activity = activity;
        this.promptCityChange = promptCityChange;
    }

    @Override
    public final void onLocationReceived(LocationModel location) {
        double lat = location.getLatitude();
        double lng = location.getLongitude();
        // isInChinaBounds takes the longitude first, then the latitude.
        if (AppUtils.isInChinaBounds(lng, lat)) {
            PoiModel poiModel = OrderLabels.toPoiModel(location);
            MainActivity activity1 = this.activity;
            synchronized (activity1) {
                // The tab at index 1 is checked with instanceof, so any other fragment type in
                // that slot skips the POI setup.
                Fragment tab = activity1.fragments.get(1);
                if (tab instanceof CatePageFragment) {
                    CatePageFragment frag = (CatePageFragment) tab;
                    synchronized (frag) {
                        // Only the first location fix is handed to the page
                        if (!frag.poiInitialized) {
                            frag.poiInitialized = true;
                            OrderLabels.defaultPoi = poiModel;
                        }
                    }
                }
            }

            String city = location.getCity();
            // Without a city name nothing is stored and the home city is left unchanged.
            if (TextUtils.isEmpty(city)) {
                return;
            }
            
            CityModel cityModel = new CityModel();
            // The center is written as "longitude,latitude", so lng 116.4 and lat 39.9 give
            // "116.4,39.9".
            cityModel.setCenter(lng + "," + lat);
            cityModel.setCityCode(location.getCityCode());
            cityModel.setAdCode(location.getAdCode());
            cityModel.setName(city);
            cityModel.setLevel("city");

            MainViewModel vm = activity1.viewModel;
            if (vm != null) {
                vm.storage.getClass();
                AnalyticsTracker.putObject(cityModel, "c_app_location_info");
            }
            
            if (this.promptCityChange) {
                CityModel cachedHome = null;
                if (vm != null) {
                    vm.storage.getClass();
                    cachedHome = (CityModel) AnalyticsTracker.getObject("c_home_location_city");
                }

                // Ask before switching when the located city differs from the saved home city
                if (cachedHome != null
                        && !TextUtils.equals(cityModel.getNameNonNull(), cachedHome.getNameNonNull())
                        && !TextUtils.equals(cityModel.getCityCodeNonNull(), cachedHome.getCityCodeNonNull())) {
                    
                    String confirmMsg = activity1.getString(2131954918, city, city);
                    
                    DrinksActionHandler fCallback = new DrinksActionHandler(this, 1, cityModel);
                    
                    synchronized (activity1) {
                        // One dialog instance is kept on the activity and reused, and its texts
                        // and listeners are overwritten on each prompt.
                        AlertDialogFragment dialog = activity1.confirmDialog;
                        if (dialog == null) {
                            dialog = new AlertDialogFragment();
                            activity1.confirmDialog = dialog;
                        }
                        dialog.contentText = confirmMsg;
                        dialog.primaryClickListener = null;
                        dialog.primaryText = activity1.getString(2131954897);
                        dialog.secondaryClickListener = fCallback;
                        dialog.secondaryText = activity1.getString(2131954900);
                        activity1.confirmDialog.showSafely(activity1.getSupportFragmentManager());
                    }
                    // After a prompt the home city is not updated here; the dialog's handler holds
                    // the new city instead.
                    return;
                }
            }
            
            activity1.updateHomeCity(cityModel);
        }
    }
}
