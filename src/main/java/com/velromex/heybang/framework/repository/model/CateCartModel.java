/*
 * Describes one store's cart at checkout as a serializable bean: store contact and opening hours,
 * delivery fees and thresholds, the service modes offered, store and platform coupons, receipt and
 * address, a scheduled delivery window and the SKU list. Setters store values unchanged, while
 * three getters clamp negative amounts to zero on read, so the stored value and the reported one
 * can differ. isSelfPickup returns a constant instead of its field, and getCartSkuListNonNull
 * supplies an empty list when the SKU list is missing.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CateCartModel implements Serializable {
    /**
     * Fee and threshold amounts are primitive doubles, 0.0 until set; nothing here compares
     * totalPrice with minimumPrice or deliveryFreePrice.
     */
    private double deliveryFee;
    private double deliveryFreePrice;
    /**
     * Primitive flags such as this one default to false until their setters run.
     */
    private boolean dineIn;
    private String email;
    private double minimumPrice;
    private String mobile;
    /**
     * Opening and delivery window times are plain Strings; this class does no parsing and no
     * ordering check between start and end.
     */
    private String openingEndTime;
    private String openingStartTime;
    /**
     * The selected coupon, its amount and the candidate list are independent fields; setting a
     * coupon neither updates the amount nor checks that it appears in the list.
     */
    private CouponModel platformCoupon;
    private double platformCouponAmount;
    private List<CouponModel> platformCouponList;
    private CouponModel storeCoupon;
    private double storeCouponAmount;
    private List<CouponModel> storeCouponList;
    private String storeId;
    private String storeLogo;
    private String storeMobile;
    private String storeName;
    private double payPrice;
    private boolean takeout;
    private boolean selfPickup;
    private boolean selfPickFlag;
    private double totalPrice;
    /**
     * Whole-number distance; no unit is defined in this class.
     */
    private int distance;
    private DeliveryAddressModel address;
    private double incrementalFee;
    private double estimatedDeliveryFee;
    /**
     * The receipt details and the needReceipt flag are separate fields, and nothing ties one to
     * the other.
     */
    private ReceiptModel memberReceipt;
    private String storeAddress;
    private boolean needReceipt;
    private boolean needChooseTable;
    private double discountedPrice;
    private boolean openScheduleDelivery;
    private String expectedDeliveryStart;
    private String expectedDeliveryEnd;
    /**
     * The list reference is shared with whoever set it or reads it through getCartSkuList.
     */
    private List<CateSkuModel> cartSkuList;

    public DeliveryAddressModel getAddress() {
        return address;
    }

    public List<CateSkuModel> getCartSkuList() {
        return cartSkuList;
    }

    /**
     * Never null: with no list set it returns a new empty ArrayList that is not kept, so adding to
     * it leaves the cart unchanged; otherwise the stored list itself comes back.
     */
    public List<CateSkuModel> getCartSkuListNonNull() {
        return cartSkuList == null ? new ArrayList<>() : cartSkuList;
    }

    public double getDeliveryFee() {
        return deliveryFee;
    }

    public double getDeliveryFreePrice() {
        return deliveryFreePrice;
    }

    /**
     * Clamps on read: a stored -2.5 is reported as 0.0 while 8.0 comes back as 8.0; the field
     * keeps the raw value from setDiscountedPrice.
     */
    public double getDiscountedPrice() {
        return Math.max(discountedPrice, 0);
    }

    public int getDistance() {
        return distance;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Same floor at zero as getDiscountedPrice, whereas getDeliveryFee and getIncrementalFee
     * return their fields without clamping.
     */
    public double getEstimatedDeliveryFee() {
        return Math.max(estimatedDeliveryFee, 0);
    }

    public String getExpectedDeliveryEnd() {
        return expectedDeliveryEnd;
    }

    public String getExpectedDeliveryStart() {
        return expectedDeliveryStart;
    }

    public double getIncrementalFee() {
        return incrementalFee;
    }

    public ReceiptModel getMemberReceipt() {
        return memberReceipt;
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

    /**
     * Returned as stored, with no zero floor, unlike getTotalPrice.
     */
    public double getPayPrice() {
        return payPrice;
    }

    public CouponModel getPlatformCoupon() {
        return platformCoupon;
    }

    public double getPlatformCouponAmount() {
        return platformCouponAmount;
    }

    public List<CouponModel> getPlatformCouponList() {
        return platformCouponList;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public CouponModel getStoreCoupon() {
        return storeCoupon;
    }

    public double getStoreCouponAmount() {
        return storeCouponAmount;
    }

    public List<CouponModel> getStoreCouponList() {
        return storeCouponList;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public String getStoreMobile() {
        return storeMobile;
    }

    public String getStoreName() {
        return storeName;
    }

    /**
     * Floors the total at zero, so a stored -1.0 reads as 0.0; a NaN total passes through because
     * Math.max returns NaN when either argument is NaN.
     */
    public double getTotalPrice() {
        return Math.max(totalPrice, 0);
    }

    public boolean isDineIn() {
        return dineIn;
    }

    public boolean isNeedChooseTable() {
        return needChooseTable;
    }

    public boolean isNeedReceipt() {
        return needReceipt;
    }

    public boolean isOpenScheduleDelivery() {
        return openScheduleDelivery;
    }

    public boolean isSelfPickFlag() {
        return selfPickFlag;
    }

    /**
     * Returns false for every instance; setSelfPickup writes the selfPickup field but this getter
     * does not read it, and isSelfPickFlag reports the separate selfPickFlag.
     */
    public boolean isSelfPickup() {
        return false;
    }

    public boolean isTakeout() {
        return takeout;
    }

    public void setAddress(DeliveryAddressModel address) {
        this.address = address;
    }

    public void setCartSkuList(List<CateSkuModel> cartSkuList) {
        this.cartSkuList = cartSkuList;
    }

    public void setDeliveryFee(double deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public void setDeliveryFreePrice(double deliveryFreePrice) {
        this.deliveryFreePrice = deliveryFreePrice;
    }

    public void setDineIn(boolean dineIn) {
        this.dineIn = dineIn;
    }

    /**
     * Stores negatives as given; the zero floor is applied only in getDiscountedPrice.
     */
    public void setDiscountedPrice(double discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEstimatedDeliveryFee(double estimatedDeliveryFee) {
        this.estimatedDeliveryFee = estimatedDeliveryFee;
    }

    public void setExpectedDeliveryEnd(String expectedDeliveryEnd) {
        this.expectedDeliveryEnd = expectedDeliveryEnd;
    }

    public void setExpectedDeliveryStart(String expectedDeliveryStart) {
        this.expectedDeliveryStart = expectedDeliveryStart;
    }

    public void setIncrementalFee(double incrementalFee) {
        this.incrementalFee = incrementalFee;
    }

    public void setMemberReceipt(ReceiptModel memberReceipt) {
        this.memberReceipt = memberReceipt;
    }

    public void setMinimumPrice(double minimumPrice) {
        this.minimumPrice = minimumPrice;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNeedChooseTable(boolean needChooseTable) {
        this.needChooseTable = needChooseTable;
    }

    public void setNeedReceipt(boolean needReceipt) {
        this.needReceipt = needReceipt;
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

    public void setPayPrice(double payPrice) {
        this.payPrice = payPrice;
    }

    public void setPlatformCoupon(CouponModel platformCoupon) {
        this.platformCoupon = platformCoupon;
    }

    public void setPlatformCouponAmount(double platformCouponAmount) {
        this.platformCouponAmount = platformCouponAmount;
    }

    public void setPlatformCouponList(List<CouponModel> platformCouponList) {
        this.platformCouponList = platformCouponList;
    }

    public void setSelfPickFlag(boolean selfPickFlag) {
        this.selfPickFlag = selfPickFlag;
    }

    public void setSelfPickup(boolean selfPickup) {
        this.selfPickup = selfPickup;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public void setStoreCoupon(CouponModel storeCoupon) {
        this.storeCoupon = storeCoupon;
    }

    public void setStoreCouponAmount(double storeCouponAmount) {
        this.storeCouponAmount = storeCouponAmount;
    }

    public void setStoreCouponList(List<CouponModel> storeCouponList) {
        this.storeCouponList = storeCouponList;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public void setStoreMobile(String storeMobile) {
        this.storeMobile = storeMobile;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setTakeout(boolean takeout) {
        this.takeout = takeout;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }
}
