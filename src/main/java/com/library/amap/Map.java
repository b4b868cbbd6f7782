/*
 * FrameLayout that inflates a layout holding an AMap 2D MapView, configures the map from four XML
 * attributes and forwards lifecycle events to the MapView. The constructor reads the attributes,
 * sets privacy flags, fetches the AMap and applies fixed UI settings. It enables the my-location
 * layer with a style built from the attributes when any of three flags is set, then registers
 * click and camera listeners. Once registered with a lifecycle through getLifecycleObserver,
 * create, resume and pause reach the MapView, and destroy runs release. After release aMap and
 * mapView are both null, so later camera moves and lifecycle calls do nothing.
 */
package com.library.amap;

import A2.ComponentWrapper;

import A3.EvaluateCallback;
import A3.MapLocationListener;

import l4.GalleryGestureListener;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.ServiceSettings;

public class Map extends FrameLayout implements DefaultLifecycleObserver {
    public static final int defaultLocationType = 0;
    /**
     * Both listeners are built once in the constructor around this view and registered on the map
     * there.
     */
    public final GalleryGestureListener cameraChangeListener;
    public final ComponentWrapper mapClickListener;
    /**
     * Null after release, or when mapView.getMap() returned null, so callers of getMap must handle
     * null.
     */
    public AMap aMap;
    public MapLocationListener locationListener;
    public boolean myLocationButtonEnabled;
    public boolean myLocationEnabled;
    public int myLocationType;
    public MapView mapView;
    public boolean showMyLocation;

    public Map(Context context) {
        this(context, null);
    }

    public final AMap getMap() {
        return this.aMap;
    }

    public LifecycleObserver getLifecycleObserver() {
        return this;
    }

    /**
     * A second call finds both fields null and does nothing. Afterwards, lifecycle callbacks and
     * moveCamera do nothing either.
     */
    public void release() {
        AMap map = this.aMap;
        if (map != null) {
            // A failure while stopping is logged (by the map) and the map reference is still dropped.
            map.stopAnimation();
            this.aMap = null;
        }
        MapView mapView = this.mapView;
        if (mapView != null) {
            mapView.onDestroy();
            this.mapView = null;
        }
    }

    public void setMapLocationListener(MapLocationListener mapLocationListener) {
        this.locationListener = mapLocationListener;
    }

    public Map(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Longitude comes first, the reverse of LatLng's order. The method does nothing when aMap is
     * null.
     */
    public final void moveCamera(double longitude, double latitude) {
        LatLng latLng = new LatLng(latitude, longitude);
        // Zoom level clamped to the 3..19 range
        float min = Math.min(Math.max(19, 3), 19);
        CameraPosition cameraPosition = CameraPosition.builder().target(latLng).zoom(min).build();
        AMap map = this.aMap;
        if (map != null) {
            map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        }
    }

    public void setMapClickListener(EvaluateCallback evaluateCallback) {
    }

    public long getLocationInterval() {
        return 3_000L;
    }

    public int getMyLocationType() {
        return this.myLocationType;
    }

    /**
     * A new style is built on each call from getLocationInterval, getMyLocationType and
     * showMyLocation. Fill and stroke colors of 0 have zero alpha as ARGB ints.
     */
    public MyLocationStyle getMyLocationStyle() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.interval(getLocationInterval());
        myLocationStyle.myLocationType(getMyLocationType());
        myLocationStyle.showMyLocation(this.showMyLocation);
        myLocationStyle.radiusFillColor(0);
        myLocationStyle.strokeColor(0);
        return myLocationStyle;
    }

    /**
     * Only the location button follows an attribute. Zoom and scroll gestures are always on, and
     * zoom controls, scale controls and compass are always off.
     */
    public void setUi(UiSettings uiSettings) {
        boolean buttonEnabled = this.myLocationButtonEnabled;
        uiSettings.setMyLocationButtonEnabled(buttonEnabled);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setScrollGesturesEnabled(true);
        uiSettings.setScaleControlsEnabled(false);
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setCompassEnabled(false);
    }

    /**
     * Passes no saved-state bundle to the MapView.
     */
    @Override
    public final void onCreate(LifecycleOwner owner) {
        MapView mapView = this.mapView;
        if (mapView != null) {
            // The map view adds its content only here, filling itself, so the map content
            // appears only once the owner reaches create.
            mapView.onCreate(null);
        }
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        MapView mapView = this.mapView;
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        MapView mapView = this.mapView;
        if (mapView != null) {
            mapView.onPause();
        }
    }

    /**
     * Runs release, which ends all further forwarding to the MapView.
     */
    @Override
    public final void onDestroy(LifecycleOwner owner) {
        release();
    }

    public Map(Context context, AttributeSet attributeSet, int defStyleAttr) {
        // Subclass overrides of setUi, getMyLocationStyle, getLocationInterval and
        // getMyLocationType run from this constructor, before the subclass's own field
        // initializers.
        super(context, attributeSet, defStyleAttr, 0);
        this.aMap = null;
        this.mapView = null;
        // These defaults match the attribute defaults read below, so an absent attribute keeps
        // them.
        this.myLocationButtonEnabled = false;
        this.myLocationEnabled = true;
        this.showMyLocation = false;
        this.myLocationType = 0;
        this.mapClickListener = new ComponentWrapper(this, 1);
        this.cameraChangeListener = new GalleryGestureListener(this);
        // With attachToRoot true the inflater returns this view, so findViewById below searches
        // the inflated children.
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_map_view, this, true);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.mapAttrs);
        this.myLocationButtonEnabled = obtainStyledAttributes.getBoolean(R.styleable.Map_myLocationButtonEnabled, false);
        this.myLocationEnabled = obtainStyledAttributes.getBoolean(R.styleable.Map_myLocationEnabled, true);
        this.showMyLocation = obtainStyledAttributes.getBoolean(R.styleable.Map_showMyLocation, false);
        this.myLocationType = obtainStyledAttributes.getInt(R.styleable.Map_myLocationType, 0);
        ServiceSettings.updatePrivacyShow(context, true, true);
        ServiceSettings.updatePrivacyAgree(context, true);
        // The layout must contain a MapView with id map_view. Otherwise the cast or the getMap
        // call throws.
        MapView mapView = (MapView) inflate.findViewById(R.id.map_view);
        this.mapView = mapView;
        this.aMap = mapView.getMap();
        // Recycled only after all four reads; the TypedArray must not be used afterwards.
        obtainStyledAttributes.recycle();
        AMap map = this.aMap;
        if (map != null) {
            UiSettings uiSettings = map.getUiSettings();
            setUi(uiSettings);
            // With no attributes, myLocationEnabled defaults to true, so the style is applied and
            // the layer enabled with showMyLocation false. Only when all three flags are false is
            // this block skipped.
            if (this.myLocationButtonEnabled || this.myLocationEnabled || this.showMyLocation) {
                MyLocationStyle myLocationStyle = getMyLocationStyle();
                if (myLocationStyle != null) {
                    this.aMap.setMyLocationStyle(myLocationStyle);
                }
                this.aMap.setMyLocationEnabled(true);
            }
            // The map catches and logs each setting's failure, so one failure does not stop the rest.
            this.aMap.setMapLanguage(AMap.CHINESE);
            this.aMap.setOnMapClickListener(this.mapClickListener);
            this.aMap.setOnCameraChangeListener(this.cameraChangeListener);
        }
    }
}
