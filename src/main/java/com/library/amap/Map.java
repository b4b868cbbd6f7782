package com.library.amap;

import A2.ComponentWrapper;

import A3.EvaluateCallback;
import A3.MapLocationListener;

import H1.h_2;

import J1.a_2;
import J1.e;

import l4.GalleryGestureListener;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

import com.amap.api.col._2sl.C3_2;
import com.amap.api.col._2sl.E3_2;
import com.amap.api.col._2sl.F3_2;
import com.amap.api.col._2sl.H3_2;
import com.amap.api.col._2sl.I0_2;
import com.amap.api.col._2sl.P_2;
import com.amap.api.col._2sl.Q_2;
import com.amap.api.col._2sl.R0_2;
import com.amap.api.col._2sl.Y_2;
import com.amap.api.col._2sl.a3_2;
import com.amap.api.col._2sl.j1_2;
import com.amap.api.col._2sl.p_2;
import com.amap.api.col._2sl.q0_2;
import com.amap.api.col._2sl.z3_2;
import com.amap.api.interfaces.MapCameraMessage$Type;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MyLocationStyle;

/**
 * Frame layout hosting the map view; as a lifecycle observer it creates, resumes, pauses and
 * destroys the map view along with its owner.
 */
public class Map extends FrameLayout implements DefaultLifecycleObserver {
    public static final int defaultLocationType = 0;
    public final GalleryGestureListener cameraChangeListener;
    public final ComponentWrapper mapClickListener;
    public a_2 aMap;
    public MapLocationListener locationListener;
    public boolean myLocationButtonEnabled;
    public boolean myLocationEnabled;
    public int myLocationType;
    public MapView mapView;
    public boolean showMyLocation;

    public Map(Context context) {
        this(context, null);
    }

    public final a_2 getMap() {
        return this.aMap;
    }

    public LifecycleObserver getLifecycleObserver() {
        return this;
    }

    /**
     * Stops map animation, drops the map, then destroys the map view; both fields end null, so a
     * second call does nothing.
     */
    public void release() {
        a_2 map = this.aMap;
        if (map != null) {
            try {
                a3_2 delegate = (a3_2) map.a;
                p_2 mapCore = delegate.c;
                if (mapCore != null) {
                    C3_2 animationState = delegate.E;
                    if (!animationState.a) {
                        animationState.a = true;
                        E3_2.b.a();
                    }
                    mapCore.e.a.clear();
                    z3_2 animation = (P_2) mapCore.f.b;
                    if (animation != null) {
                        H3_2.b.a();
                        animation.c = false;
                        animation.g.run();
                    }
                }
            } catch (Throwable th) {
                // A failure while stopping is logged and the map reference is still dropped.
                Y_2.n("AMap", "stopAnimation", th);
            }
            this.aMap = null;
        }
        MapView mapView = this.mapView;
        if (mapView != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                ((q0_2) mapView.getMapFragmentDelegate()).v();
            } catch (RemoteException ex) {
                Y_2.n("MapView", "onDestroy", ex);
            }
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
     * Longitude comes first here, but LatLng takes latitude first.
     */
    public final void moveCamera(double longitude, double latitude) {
        LatLng latLng = new LatLng(latitude, longitude);
        // Zoom level clamped to the 3..19 range
        float min = Math.min(Math.max(19, 3), 19);
        // With these constants the clamp gives min(max(19, 3), 19) = 19, so the zoom is always 19.
        CameraPosition cameraPosition = CameraPosition.builder().target(latLng).zoom(min).build();
        h_2 cameraMessage = F3_2.r();
        cameraMessage.a = MapCameraMessage$Type.newCameraPosition;
        cameraMessage.b = cameraPosition;
        ComponentWrapper cameraUpdate = new ComponentWrapper(cameraMessage, 3);
        a_2 map = this.aMap;
        // After release there is no map and the move is skipped.
        if (map != null) {
            com.amap.api.col._2sl.d_2 delegate = map.a;
            try {
                ((a3_2) delegate).v(cameraUpdate);
            } catch (Throwable th) {
                Y_2.n("AMap", "moveCamera", th);
            }
        }
    }

    public void setMapClickListener(EvaluateCallback evaluateCallback) {
    }

    public long getLocationInterval() {
        // Location updates every 3 seconds.
        return 3_000L;
    }

    public int getMyLocationType() {
        return this.myLocationType;
    }

    public MyLocationStyle getMyLocationStyle() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.interval(getLocationInterval());
        myLocationStyle.myLocationType(getMyLocationType());
        myLocationStyle.showMyLocation(this.showMyLocation);
        // Colour 0 is fully transparent, so the radius circle is not visible.
        myLocationStyle.radiusFillColor(0);
        myLocationStyle.strokeColor(0);
        return myLocationStyle;
    }

    public void setUi(e uiSettings) {
        // Only the location button follows an attribute; every other setting here is fixed.
        boolean buttonEnabled = this.myLocationButtonEnabled;
        Q_2 settingsDelegate = uiSettings.a;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            settingsDelegate.c = buttonEnabled;
            settingsDelegate.h.obtainMessage(3).sendToTarget();
        } catch (RemoteException ex) {
            Y_2.n("UiSettings", "setMyLocationButtonEnabled", ex);
            ex.printStackTrace();
        }
        uiSettings.b(false);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            settingsDelegate.b = true;
        } catch (RemoteException ex) {
            Y_2.n("UiSettings", "setScrollGesturesEnabled", ex);
            ex.printStackTrace();
        }
        uiSettings.c(false);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            settingsDelegate.d = true;
        } catch (RemoteException ex) {
            Y_2.n("UiSettings", "setZoomGesturesEnabled", ex);
            ex.printStackTrace();
        }
        uiSettings.a(false);
    }

    @Override
    public final void c(LifecycleOwner owner) {
        MapView mapView = this.mapView;
        if (mapView != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // The delegate's view is added only here, filling the map view (-1 is match parent
                // both ways), so the map content appears only once the owner reaches create.
                mapView.addView(((q0_2) mapView.getMapFragmentDelegate()).u(), new ViewGroup.LayoutParams(-1, -1));
            } catch (RemoteException ex) {
                Y_2.n("MapView", "onCreate", ex);
            } catch (Throwable th) {
                Y_2.n("MapView", "onCreate", th);
            }
        }
    }

    @Override
    public final void a(LifecycleOwner owner) {
        MapView mapView = this.mapView;
        if (mapView != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                ((q0_2) mapView.getMapFragmentDelegate()).x();
            } catch (RemoteException ex) {
                Y_2.n("MapView", "onResume", ex);
            }
        }
    }

    @Override
    public final void e(LifecycleOwner owner) {
        MapView mapView = this.mapView;
        if (mapView != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                ((q0_2) mapView.getMapFragmentDelegate()).w();
            } catch (RemoteException ex) {
                Y_2.n("MapView", "onPause", ex);
            }
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // Destroying the owner tears the map down through release.
        release();
    }

    public Map(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr, 0);
        this.aMap = null;
        this.mapView = null;
        this.myLocationButtonEnabled = false;
        this.myLocationEnabled = true;
        this.showMyLocation = false;
        this.myLocationType = 0;
        this.mapClickListener = new ComponentWrapper(this, 1);
        this.cameraChangeListener = new GalleryGestureListener(this);
        // Inflated attached to this layout, so the map view becomes a child of it.
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_map_view, this, true);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.mapAttrs);
        this.myLocationButtonEnabled = obtainStyledAttributes.getBoolean(R.styleable.Map_myLocationButtonEnabled, false);
        this.myLocationEnabled = obtainStyledAttributes.getBoolean(R.styleable.Map_myLocationEnabled, true);
        this.showMyLocation = obtainStyledAttributes.getBoolean(R.styleable.Map_showMyLocation, false);
        this.myLocationType = obtainStyledAttributes.getInt(R.styleable.Map_myLocationType, 0);
        synchronized (N1.a_2.class) {
            R0_2.b(context, j1_2.b(false));
        }
        synchronized (N1.a_2.class) {
            R0_2.d(context, j1_2.b(false));
        }
        I0_2.i = false;
        // The layout must contain map_view or the lookups below fail.
        MapView mapView = (MapView) inflate.findViewById(R.id.map_view);
        this.mapView = mapView;
        this.aMap = mapView.getMap();
        // Every attribute is read above, before the array is recycled.
        obtainStyledAttributes.recycle();
        a_2 map = this.aMap;
        // When getMap() returns null, all setup below is skipped.
        if (map != null) {
            e uiSettings = null;
            try {
                // UI settings are created once and cached on the map.
                if (map.b == null) {
                    a3_2 delegate = (a3_2) map.a;
                    map.b = new e(delegate.t);
                }
                uiSettings = map.b;
            } catch (Throwable th) {
                Y_2.n("AMap", "getUiSettings", th);
            }
            setUi(uiSettings);
            // myLocationEnabled defaults to true, so by default the location style is applied.
            if (this.myLocationButtonEnabled || this.myLocationEnabled || this.showMyLocation) {
                MyLocationStyle myLocationStyle = getMyLocationStyle();
                if (myLocationStyle != null) {
                    a_2 styleMap = this.aMap;
                    try {
                        ((a3_2) styleMap.a).z(myLocationStyle);
                    } catch (Throwable th2) {
                        Y_2.n("AMap", "setMyLocationStyle", th2);
                    }
                }
                a_2 locationMap = this.aMap;
                try {
                    ((a3_2) locationMap.a).y();
                } catch (Throwable th3) {
                    Y_2.n("AMap", "setMyLocationEnabled", th3);
                }
            }
            // Each setting has its own try, so one failure is logged without stopping the rest.
            a_2 languageMap = this.aMap;
            try {
                ((a3_2) languageMap.a).x();
            } catch (Throwable th4) {
                Y_2.n("AMap", "setMapLanguage", th4);
            }
            a_2 clickMap = this.aMap;
            ComponentWrapper componentWrapper = this.mapClickListener;
            try {
                ((a3_2) clickMap.a).M = componentWrapper;
            } catch (Throwable th5) {
                Y_2.n("AMap", "setOnMapClickListener", th5);
            }
            a_2 cameraMap = this.aMap;
            GalleryGestureListener galleryGestureListener = this.cameraChangeListener;
            try {
                ((a3_2) cameraMap.a).D = galleryGestureListener;
            } catch (Throwable th6) {
                Y_2.n("AMap", "setOnCameraChangeListener", th6);
            }
        }
    }
}
