/*
 * Pairs a map view with a list of PoiModel rows and lets the user pick one. onPostInit prepares
 * the map and hooks the map location, app bar and search bar listeners, and initViews builds a
 * vertical RecyclerView over poiList. searchNearby passes a BoundModel built from the given
 * coordinates to PrefsUtils.searchBound, with this activity as the final argument. POI lists
 * arriving through updatePoiList replace the rows. Tapping a row stores it as selectedPoi and
 * moves the camera and the single marker there.
 */
package com.velromex.heybang.cate;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;

import com.amap.api.maps2d.model.LatLng;
import com.library.amap.model.BoundModel;
import com.library.amap.model.PoiModel;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.MultiTypeAdapter;

import java.util.ArrayList;

import app.binding.MapSearchPageBinding;
import A3.MapLocationListener;
import listener.AppbarTextClickListener;
import app.prefs.PrefsUtils;
import cn.jpush.android.ab.ScreenHelpers;

/**
 * 地址搜索
 */
@SuppressLint("NotifyDataSetChanged")
public class SearchMapActivity extends BaseActivity<MapSearchPageBinding>
        implements MapLocationListener
                , AppbarTextClickListener
                , app.callback.PoiCallback
                , com.ixlanor.mcadapter.RowClickListener {

    public final static int DEFAULT_INDEX = 0;
    /**
     * Taken from the first POI of the latest list, and reset to null when that list is empty.
     */
    public String cityName = null; // 城市
    public PoiModel selectedPoi = null;

    public MultiTypeAdapter adapter = null;
    /**
     * Final and handed to the adapter in initViews; setPois empties and refills this same object
     * rather than replacing it.
     */
    public final ArrayList poiList = new ArrayList();
    public final AppbarActionHandler appbarClickListener = new AppbarActionHandler(11, this);

    @Override
    public final void onPostInit() {
        MapViewHelper.setup(this.binding.mapView);
        this.binding.mapView.setMapLocationListener(this);
        this.binding.appbar.setAppbarTextClickListener(this.appbarClickListener);
        this.binding.searchBar.setEditorActionListener(new EditorActionHandler(6, this));
    }

    @Override
    public final void initViews() {
        this.setToolbarIconClick(false);
        this.binding.searchBar.setHintText(R.string.address_hint_find);

        this.adapter = new MultiTypeAdapter(this,
                this.poiList,  LocationAdapterItem.class);
        ScreenHelpers.setVerticalList(this.binding.recyclerView);
        ScreenHelpers.disableItemAnimator(this.binding.recyclerView);
        this.binding.recyclerView.setAdapter(this.adapter);
        this.binding.recyclerView.setHasFixedSize(false);
        this.binding.recyclerView.setFocusable(false);
    }

    public final void refreshList(){
        // The adapter is null until initViews runs, so an earlier refresh is skipped.
        if(this.adapter != null){
            this.adapter.notifyDataSetChanged();
        }
    }

    public final void setPois(@NonNull final ArrayList pois){
        poiList.clear();
        if(!pois.isEmpty()){
            // Only index 0 is read: a list of three POIs sets cityName from the first one.
            this.cityName = ((PoiModel)pois.get(0)).getCityName();
            poiList.addAll(pois);
        }else {
            this.cityName = null;
        }
        this.refreshList();
    }

    @Override
    public final void updatePoiList(ArrayList pois) {
        this.setPois(pois);
    }

    public final synchronized void searchNearby(double longitude, double latitude){
        this.binding.dataTitle.setVisibility(View.VISIBLE);
        PrefsUtils.searchBound(this
                , null
                , new BoundModel(longitude, latitude, 1000)
                , ""
                , this);
    }

    @Override
    public final void onRowClick(com.ixlanor.mcadapter.RowItem source, View view, int position, Object data){
        // The row data is cast directly, so each row's data has to be a PoiModel.
        PoiModel poiModel = (PoiModel) data;
        this.selectedPoi =poiModel;
        double longitude = poiModel.getLongitude();
        double latitude = poiModel.getLatitude();
        this.binding.mapView.moveCamera(longitude, latitude);
        if(this.binding.mapView.marker != null){
            // LatLng takes latitude first, while the map view calls above take longitude first; an
            // existing marker is moved instead of adding a second one.
            this.binding.mapView.marker.setPosition(new LatLng(latitude, longitude));
        } else {
            this.binding.mapView.addMarker(longitude, latitude, null);
        }
    }
}
