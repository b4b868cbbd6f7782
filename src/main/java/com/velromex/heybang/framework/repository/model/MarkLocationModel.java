/*
 * Holds a POI marked on a note, with its address split into parts that are written one by one
 * through setters and read back as one joined string by getFullAddress; location and the region
 * parts have no getters of their own.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

/**
 * A place marked on a note: the POI and its address parts.
 */
public class MarkLocationModel implements Serializable {
    private String poiId;
    private String poiName;
    private String province;
    private String city;
    private String district;
    private String street;
    private String address;
    private String location;

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Province, city, district, street and address, each as far as it is known.
     */
    public String getFullAddress() {
        // Joins the parts in fixed order with no separator and skips nulls: province "A", city
        // null, district "C", street "D" and address "E" give "ACDE"; empty strings add nothing,
        // and all nulls give "".
        StringBuilder builder = new StringBuilder();
        for (String part : new String[]{province, city, district, street, address}) {
            if (part != null) {
                builder.append(part);
            }
        }
        return builder.toString();
    }
}
