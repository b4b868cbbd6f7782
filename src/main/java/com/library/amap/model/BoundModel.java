package com.library.amap.model;

import java.io.Serializable;

/**
 * A circle to search in: its centre (longitude first, as the map view takes it) and radius in
 * metres. Results come nearest first, as with AMap's own circle bound.
 */
public class BoundModel implements Serializable {
    private final double longitude;
    private final double latitude;
    private final int radius;

    public BoundModel(double longitude, double latitude, int radius) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.radius = radius;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public int getRadius() {
        return radius;
    }

    public boolean isDistanceSort() {
        return true;
    }
}
