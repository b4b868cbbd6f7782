/*
 * Lets the user pick a place from a map and a list of nearby points of interest. onPostInit
 * obtains a RepositoryViewModel, ties the map to the lifecycle and wires the map-location, appbar
 * and search-bar callbacks. onBindCompleted reads from "param1" whether an initial place was
 * given. searchNearby asks for places within 1000 m of a point. updatePoiList refills the list
 * shown in the RecyclerView, and tapping a row selects that place and moves the camera and marker
 * to it.
 */
package com.velromex.heybang.general;

import A3.MapLocationListener;

import listener.AppbarTextClickListener;
import listener.EditorActionListener;

import app.binding.MapSearchPageBinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.lifecycle.LifecycleObserver;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.ab.ScreenHelpers;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.ixlanor.mcadapter.RowItem;
import com.ixlanor.mcadapter.RowClickListener;
import com.library.amap.ext.MarkSpotMap;
import com.library.amap.model.BoundModel;
import com.library.amap.model.PoiModel;
import com.velromex.heybang.cate.LocationAdapterItem;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.mall.MultiModeCallback;

import app.address.ui.RepositoryViewModel;

import app.dialog.UiUtils;
import app.callback.PoiCallback;
import app.prefs.PrefsUtils;

import app.click.ClickDispatcher;

import java.util.ArrayList;

@SuppressLint("NotifyDataSetChanged")
public class SearchMapActivity extends BaseActivity<MapSearchPageBinding> implements MapLocationListener,
        EditorActionListener, AppbarTextClickListener, RowClickListener, PoiCallback {
    public static final int DEFAULT_STATE;
    /** Read by the search bar callback; the same 0 as DEFAULT_STATE. */
    public static final int DEFAULT_INDEX = 0;
    /**
     * City of the first result from the latest list update, or null when that update was empty.
     */
    public String cityName = null;
    /**
     * Place from the most recently tapped row; null until a row is tapped.
     */
    public PoiModel selectedPoi = null;
    public MultiTypeAdapter poiAdapter = null;
    public RepositoryViewModel locationViewModel = null;
    /**
     * Final and refilled in place by updatePoiList rather than replaced, and it is the list the
     * adapter is built from in initViews.
     */
    public final ArrayList poiList = new ArrayList();
    /**
     * From "param1"; stays false when the extra is missing or is not a Boolean.
     */
    public boolean hasInitialPoi = false;
    /**
     * Built with the activity, and attached to the appbar in onPostInit.
     */
    public final ClickDispatcher appbarClickAction = new ClickDispatcher(this, 19);

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final void onPostInit() {
        locationViewModel = this.obtainViewModel(this, RepositoryViewModel.class);
        LifecycleObserver lifecycleObserver = this.binding.mapView.getLifecycleObserver();
        getLifecycle().addObserver(lifecycleObserver);
        this.binding.mapView.setMapLocationListener(this);
        this.binding.appbar.setAppbarTextClickListener(appbarClickAction);
        this.binding.searchBar.setEditorActionListener(new MultiModeCallback(this, 12));
    }

    @Override
    public final void onBindCompleted() {
        Object obj = getIntentSerializable("param1");
        if (obj instanceof Boolean) {
            hasInitialPoi = (boolean) obj;
        }
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);
        poiAdapter = new MultiTypeAdapter(this, poiList, LocationAdapterItem.class);
        ScreenHelpers.setVerticalList(this.binding.recyclerView);
        ScreenHelpers.disableItemAnimator(this.binding.recyclerView);
        this.binding.recyclerView.setAdapter(poiAdapter);
        this.binding.recyclerView.setHasFixedSize(false);
        this.binding.recyclerView.setFocusable(false);
    }

    public final void refreshAdapter() {
        // The adapter is null until initViews runs, so an earlier refresh is skipped.
        RecyclerView.Adapter adapter = poiAdapter;
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    public final void updatePoiList(ArrayList newPois) {
        poiList.clear();
        // Example: results [A in city X, B] set cityName to X and show both rows; an empty result
        // clears the list and sets cityName to null.
        if (!newPois.isEmpty()) {
            cityName = ((PoiModel) newPois.get(0)).getCityName();
            poiList.addAll(newPois);
        } else {
            cityName = null;
        }

        refreshAdapter();
    }

    /**
     * Searches the places within 1000 m of the point the map shows, with no city and no keyword;
     * the result comes back through updatePoiList.
     */
    @Override
    public final synchronized void searchNearby(double longitude, double latitude) {
        // The data title is made visible before the results arrive.
        this.binding.dataTitle.setVisibility(View.VISIBLE);
        PrefsUtils.searchBound(this, null, new BoundModel(longitude, latitude, 1000), "", this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Hides any loading indicator still shown through UiUtils when the screen goes away.
        UiUtils.dismissLoading();
    }

    @Override
    public final void onRowClick(RowItem adapterItem, View view, int position, Object mTag) {
        // Row tags must be PoiModel objects, otherwise this cast throws ClassCastException.
        PoiModel obj = (PoiModel) mTag;
        selectedPoi = obj;
        double lng = obj.getLongitude();
        double lat = obj.getLatitude();
        // moveCamera and addMarker take longitude first, while LatLng takes latitude first, so the
        // arguments are swapped on purpose below.
        this.binding.mapView.moveCamera(lng, lat);
        MarkSpotMap customMarker = this.binding.mapView;
        Marker spotMarker = customMarker.marker;
        // An existing marker is moved; otherwise a new one is added at the place.
        if (spotMarker != null) {
            spotMarker.setPosition(new LatLng(lat, lng));
        } else {
            customMarker.addMarker(lng, lat, null);
        }
    }
}
