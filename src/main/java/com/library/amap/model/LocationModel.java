/*
 * Holds one location as a serializable bean: a pair of coordinates plus address parts from
 * province down to street number, and the POI and AOI names. Every getter returns its field as
 * last set, with no check or conversion, so an unset coordinate reads 0.0 and an unset text reads
 * null.
 */
package com.library.amap.model;

import java.io.Serializable;

/**
 * A location fix: coordinates and the address the location service gives for them.
 */
public class LocationModel implements Serializable {
    /**
     * With no declared serialVersionUID the runtime computes one from the class's shape, so
     * adding, removing or retyping a field breaks reading objects serialized before the change.
     */
    private double latitude;
    private double longitude;
    private String province;
    private String city;
    private String cityCode;
    private String district;
    private String adCode;
    private String street;
    private String streetNum;
    private String poiName;
    private String aoiName;

    /**
     * Returns 0.0 both for a real zero and for a fix whose latitude was never set, so callers
     * cannot tell the two apart.
     */
    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public void setStreetNum(String streetNum) {
        this.streetNum = streetNum;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public String getAoiName() {
        return aoiName;
    }

    public void setAoiName(String aoiName) {
        this.aoiName = aoiName;
    }
}
