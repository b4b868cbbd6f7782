package com.amap.api.col._2sl;

import android.widget.Toast;
import app.dialog.UiUtils;
import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;
import app.util3.AppUtils2;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.library.amap.model.BoundModel;
import com.library.amap.model.PoiModel;
import com.velromex.heybang.general.SearchMapActivity;

/**
 * Callbacks merged into one class, chosen by kind. Kind 1: the reverse geocoding of the place
 * picked on the map (SearchMapActivity opened for a place with its region); the picked place
 * gets the province, city and district of the answer and goes back to the caller. Kind 28: see
 * its constructor.
 */
public final class RegeocodeCallback implements GeocodeSearch.OnGeocodeSearchListener, com.velromex.heybang.main.SelectionListener {
    public final int kind;
    public final Object bound;
    public final Object target;

    public RegeocodeCallback(BoundModel bound, int kind, SearchMapActivity target) {
        this.bound = bound;
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 28: the dish of a dining lookup (target: the store lookup task, whose payload is the
     * dish) at the one store found (bound: the found stores), opened when the member confirms its
     * picture.
     */
    public RegeocodeCallback(int kind, Object target, java.util.List stores, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.bound = stores;
    }

    @Override
    public void onSelected() {
        com.velromex.heybang.cate.ResponseTask task = (com.velromex.heybang.cate.ResponseTask) target;
        ActivityNavigator.navigateToWares(
                (com.velromex.heybang.framework.repository.model.StoreModel) ((java.util.List) bound).get(0),
                (com.velromex.heybang.framework.repository.model.WaresModel) task.payload);
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int code) {
        SearchMapActivity activity = (SearchMapActivity) target;
        UiUtils.dismissLoading();
        RegeocodeAddress address = result != null ? result.getRegeocodeAddress() : null;
        PoiModel poi = activity.selectedPoi;
        if (code != AMapException.CODE_AMAP_SUCCESS || address == null || poi == null) {
            AppUtils2.showToast(activity, 2131954774, Toast.LENGTH_SHORT);
            return;
        }
        poi.setProvinceName(address.getProvince());
        poi.setCityName(address.getCity());
        poi.setCityCode(address.getCityCode());
        poi.setAdName(address.getDistrict());
        poi.setAdCode(address.getAdCode());
        synchronized (ActivityNavigator.class) {
            ActivityLauncher.publishPoi(activity, poi);
        }
        activity.finish();
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int code) {
    }
}
