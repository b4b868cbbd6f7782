/*
 * Carries one picked place as a serializable bean of names, region codes and coordinates. Most
 * fields are plain get/set pairs. RegeocodeCallback fills the province name, city name, city code,
 * district name (adName) and adCode from a reverse-geocoding answer before handing the place back.
 * getCenter and getCoordinate are the only derived values, and both are built from the coordinates
 * with longitude first.
 */
package com.library.amap.model;

import java.io.Serializable;

/**
 * A picked place: its name (title), address text (snippet), coordinates and region codes, and the
 * id of the saved address it came from, if any.
 */
public class PoiModel implements Serializable {
    /**
     * Only a getter reads id and nothing in this class writes it, so it stays null unless the
     * object is filled another way, such as by deserialization.
     */
    private String id;
    private String title;
    private String snippet;
    private String addressId;
    private String adCode;
    private String adName;
    private String cityCode;
    private String cityName;
    private String provinceCode;
    private String provinceName;
    /**
     * Coordinates default to 0.0, so an unplaced object still yields "0.0,0.0" from getCenter
     * rather than failing.
     */
    private double latitude;
    private double longitude;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    /**
     * The address text, which is the snippet.
     */
    public String getAddress() {
        return snippet;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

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

    /**
     * "longitude,latitude", the form the map centers use.
     */
    public String getCenter() {
        // Concatenating a double uses Double.toString. Longitude 113.26 and latitude 23.13 give
        // "113.26,23.13", while 113 gives "113.0". Values below 0.001 in magnitude come out in
        // exponent form, such as "1.0E-4".
        return longitude + "," + latitude;
    }

    /**
     * The longitude and the latitude, in that order.
     */
    public String[] getCoordinate() {
        // For the same numbers this returns {"113.26", "23.13"}. Each call builds a new array, so
        // changing it leaves the fields alone.
        return new String[]{String.valueOf(longitude), String.valueOf(latitude)};
    }

    private String streetCode;
    private String streetName;
    private String consigneeAddressPath;
    private String consigneeAddressIdPath;

    public String getStreetCode() {
        return streetCode;
    }

    public void setStreetCode(String streetCode) {
        this.streetCode = streetCode;
    }

    public String getStreetName() {
        return streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public String getConsigneeAddressPath() {
        return consigneeAddressPath;
    }

    public void setConsigneeAddressPath(String consigneeAddressPath) {
        this.consigneeAddressPath = consigneeAddressPath;
    }

    public String getConsigneeAddressIdPath() {
        return consigneeAddressIdPath;
    }

    public void setConsigneeAddressIdPath(String consigneeAddressIdPath) {
        this.consigneeAddressIdPath = consigneeAddressIdPath;
    }
}
