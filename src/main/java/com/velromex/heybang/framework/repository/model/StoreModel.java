/*
 * Full store record extending the brief summary with address, category, distance, delivery fees
 * and prices, scores, coordinates, opening hours and status, service options and a list of goods.
 * Two nested serializable beans carry a lat/lon pair and one goods entry. Coordinates are held
 * twice, as the flat latitude and longitude fields and as a LocationBean, and the two are never
 * synchronised. getDistanceOfMetre derives a scaled value from distance instead of returning a
 * stored one.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;
import java.util.List;

public class StoreModel extends StoreBriefModel {

    private String address;
    private String category;
    /**
     * Held separately from distance; no getter here converts or relates the two.
     */
    private int currentDistance;
    /**
     * deliveryFee, estimatedDeliveryFee and incrementalFee are separate doubles stored as
     * received; no getter combines them.
     */
    private double deliveryFee;
    private double deliveryScore;
    private double descriptionScore;
    /**
     * The service option flags dineIn, takeout and openScheduleDelivery are returned exactly as
     * set.
     */
    private boolean dineIn;

    /**
     * Raw distance value; getDistanceOfMetre multiplies it by 1000, while the deprecated
     * getDistance returns it unchanged.
     */
    private int distance;
    private double estimatedDeliveryFee;
    private int evaluateNum;
    /**
     * freePrice and minimumPrice are plain doubles read back unchanged; nothing here compares an
     * order total against them.
     */
    private double freePrice;
    /**
     * Goods entries for this store; the field is null until setGoodsList is called, as no default
     * list is created.
     */
    private List<GoodsListBean> goodsList;
    private double incrementalFee;
    private double latitude;
    /**
     * Coordinates as a nested bean, independent of the flat latitude and longitude fields, so
     * setting one pair does not update the other.
     */
    private LocationBean location;
    private double longitude;
    private double minimumPrice;
    private String mobile;
    private boolean openScheduleDelivery;
    /**
     * The opening time fields are declared only at this level, not in StoreBriefModel, and unlike
     * StoreBusinessModel there are no null-to-empty variants.
     */
    private String openingEndTime;
    private String openingStartTime;
    private String openingStatus;
    /**
     * Per-capita price is an int, unlike the double prices above, so fractional values are not
     * kept here.
     */
    private int perCapitaPrice;
    private boolean selfPickup;
    private double serviceScore;
    private int servingSpeed;

    /**
     * Backing field for isStoreBrief and setStoreBrief; those accessors use the property name
     * storeBrief rather than the field name.
     */
    private boolean NATIVE_isStoreBrief;

    private boolean takeout;

    public String getAddress() {
        return address;
    }

    public String getCategory() {
        return category;
    }

    public int getCurrentDistance() {
        return currentDistance;
    }

    public double getDeliveryFee() {
        return deliveryFee;
    }

    public double getDeliveryScore() {
        return deliveryScore;
    }

    public double getDescriptionScore() {
        return descriptionScore;
    }

    /**
     * Returns the raw stored distance with no unit conversion; getDistanceOfMetre is the scaled
     * form.
     */
    @Deprecated
    public int getDistance() {
        return distance;
    }

    /**
     * Multiplies distance by 1000 in int arithmetic, so a distance of 3 gives 3000. Values above
     * 2147483 overflow int and wrap to a negative number.
     */
    public int getDistanceOfMetre() {
        return distance * 1000;
    }

    public double getEstimatedDeliveryFee() {
        return estimatedDeliveryFee;
    }

    public int getEvaluateNum() {
        return evaluateNum;
    }

    public double getFreePrice() {
        return freePrice;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public double getIncrementalFee() {
        return incrementalFee;
    }

    public double getLatitude() {
        return latitude;
    }

    public LocationBean getLocation() {
        return location;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getMinimumPrice() {
        return minimumPrice;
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

    public String getOpeningStatus() {
        return openingStatus;
    }

    public int getPerCapitaPrice() {
        return perCapitaPrice;
    }

    public double getServiceScore() {
        return serviceScore;
    }

    public int getServingSpeed() {
        return servingSpeed;
    }

    public boolean isDineIn() {
        return dineIn;
    }

    public boolean isOpenScheduleDelivery() {
        return openScheduleDelivery;
    }

    public boolean isSelfPickup() {
        return false;
    }

    public boolean isStoreBrief() {
        return NATIVE_isStoreBrief;
    }

    public boolean isTakeout() {
        return takeout;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCurrentDistance(int currentDistance) {
        this.currentDistance = currentDistance;
    }

    public void setDeliveryFee(double deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public void setDeliveryScore(double deliveryScore) {
        this.deliveryScore = deliveryScore;
    }

    public void setDescriptionScore(double descriptionScore) {
        this.descriptionScore = descriptionScore;
    }

    public void setDineIn(boolean dineIn) {
        this.dineIn = dineIn;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setEstimatedDeliveryFee(double estimatedDeliveryFee) {
        this.estimatedDeliveryFee = estimatedDeliveryFee;
    }

    public void setEvaluateNum(int evaluateNum) {
        this.evaluateNum = evaluateNum;
    }

    public void setFreePrice(double freePrice) {
        this.freePrice = freePrice;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    public void setIncrementalFee(double incrementalFee) {
        this.incrementalFee = incrementalFee;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLocation(LocationBean location) {
        this.location = location;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMinimumPrice(double minimumPrice) {
        this.minimumPrice = minimumPrice;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOpenScheduleDelivery(boolean openScheduleDelivery) {
        this.openScheduleDelivery = openScheduleDelivery;
    }

    public void setOpeningEndTime(String openingEndTime) {
        this.openingEndTime = openingEndTime;
    }

    public void setOpeningStartTime(String openingStartTime) {
        this.openingStartTime = openingStartTime;
    }

    public void setOpeningStatus(String openingStatus) {
        this.openingStatus = openingStatus;
    }

    public void setPerCapitaPrice(int perCapitaPrice) {
        this.perCapitaPrice = perCapitaPrice;
    }

    public void setSelfPickup(boolean selfPickup) {
        this.selfPickup = selfPickup;
    }

    public void setServiceScore(double serviceScore) {
        this.serviceScore = serviceScore;
    }

    public void setServingSpeed(int servingSpeed) {
        this.servingSpeed = servingSpeed;
    }

    public void setStoreBrief(boolean storeBrief) {
        this.NATIVE_isStoreBrief = storeBrief;
    }

    public void setTakeout(boolean takeout) {
        this.takeout = takeout;
    }

    /**
     * Serializable latitude/longitude pair nested in StoreModel; lat and lon stay 0.0 until set.
     */
    public static class LocationBean implements Serializable {
        private double lat;
        private double lon;

        public double getLat() {
            return lat;
        }

        public double getLon() {
            return lon;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }
    }

    /**
     * One goods entry in goodsList: id, image, name and price. It is serializable so that the
     * enclosing list can be serialized along with the store.
     */
    public static class GoodsListBean implements Serializable {
        private String goodsId;
        private String goodsImage;
        private String goodsName;
        private double goodsPrice;

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsImage() {
            return goodsImage;
        }

        public String getGoodsName() {
            return goodsName;
        }

        /**
         * Price as a double, returned with no rounding or clamping.
         */
        public double getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsImage(String goodsImage) {
            this.goodsImage = goodsImage;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsPrice(double goodsPrice) {
            this.goodsPrice = goodsPrice;
        }
    }
}
