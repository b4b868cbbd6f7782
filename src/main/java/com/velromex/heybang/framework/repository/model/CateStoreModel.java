/*
 * Carries the detail data of one store: license photos, opening start and end times as text,
 * phone, address, service names and a list of photos. Each photo is a PhotosBean with a url and a
 * name. The only logic beyond plain get and set is PhotosBean.getNameDefault, which supplies a
 * fallback label for a photo with no name.
 */
package com.velromex.heybang.framework.repository.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class CateStoreModel implements Serializable {

    private String licensePhoto;
    private String foodLicensePhoto;
    /**
     * The opening times are kept exactly as received and are never parsed or checked against each
     * other in this class.
     */
    private String openingEndTime;
    private String openingStartTime;
    private String mobile;
    private String address;
    /**
     * A null list and an empty list are both stored as given, so callers must handle both.
     */
    private List<String> services;
    private List<PhotosBean> photos;

    /**
     * get
     */

    public String getAddress() {
        return address;
    }

    public String getFoodLicensePhoto() {
        return foodLicensePhoto;
    }

    public String getLicensePhoto() {
        return licensePhoto;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOpeningEndTime() {
        return openingEndTime;
    }

    public String getOpeningStartTime() {
        return openingStartTime;
    }

    public List<PhotosBean> getPhotos() {
        return photos;
    }

    public List<String> getServices() {
        return services;
    }

    /**
     * set
     */

    public void setAddress(String address) {
        this.address = address;
    }

    public void setFoodLicensePhoto(String foodLicensePhoto) {
        this.foodLicensePhoto = foodLicensePhoto;
    }

    public void setLicensePhoto(String licensePhoto) {
        this.licensePhoto = licensePhoto;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOpeningEndTime(String openingEndTime) {
        this.openingEndTime = openingEndTime;
    }

    public void setOpeningStartTime(String openingStartTime) {
        this.openingStartTime = openingStartTime;
    }

    public void setPhotos(List<PhotosBean> photos) {
        this.photos = photos;
    }

    public void setServices(List<String> services) {
        this.services = services;
    }

    /**
     * One store photo. It is Serializable, like its outer class, so a store's photo list can be
     * serialized together with the store.
     */
    public static class PhotosBean implements Serializable {

        private String url;
        private String name;

        /**
         * get
         */

        public String getName() {
            return name;
        }

        /**
         * TextUtils.isEmpty is true for both null and "", so both cases return the fixed fallback
         * label. A name made only of spaces is not empty, so it is returned unchanged.
         */
        public String getNameDefault() {
            return !TextUtils.isEmpty(this.name) ? this.name : "其他";
        }

        public String getUrl() {
            return url;
        }

        /**
         * set
         */

        public void setName(String name) {
            this.name = name;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
