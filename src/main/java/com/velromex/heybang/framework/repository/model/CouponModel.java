/*
 * Holds one coupon record: store ownership, type and amounts, start and end time strings, publish
 * and receive counts, and status flags. Type and member status arrive as strings and are tested
 * against private constants. The usable, received and in-use flags are separate booleans set
 * directly. Derived checks cover whether it can still be received, whether it belongs to the
 * platform or a store, and which discount value to use.
 */
package com.velromex.heybang.framework.repository.model;

import android.text.TextUtils;

import java.io.Serializable;

public class CouponModel implements Serializable {

    private String id;
    /**
     * Stored as plain strings. Only couponType is interpreted here, through isPrice and
     * isDiscount.
     */
    private String scopeType;
    private String couponType;
    //优惠券门槛
    private double consumeThreshold;
    //	描述
    private String description;
    //	领取方式
    private String getType;
    //	优惠金额
    private double discount;
    //	当CouponType为PRICE时 代表实际金额 为DISCOUNT时 代表折扣率
    private double price;
    /**
     * Stored apart from discount. Only getCouponDiscountFirst combines couponDiscount with
     * discount, and discountAmount is never combined with either here.
     */
    private double discountAmount;
    private double couponDiscount;
    private String storeId;
    private String storeName;
    private String storeLogo;
    private String couponName;
    //	是否可用
    private boolean NATIVE_isCanUse;
    //	不能使用的原因
    private String reason;
    /**
     * Compared by exact, case-sensitive string match in isNew, isUsed, isExpired and isClosed. A
     * null or unrecognized status makes all four false.
     */
    private String memberCouponStatus;
    private String startTime;
    private String endTime;
    private boolean NATIVE_isReceived;
    /**
     * Separate from the status string: isUse reads this flag while isUsed checks
     * memberCouponStatus, and nothing here keeps the two in step.
     */
    private boolean NATIVE_isUse;
    private int publishNum;
    private int receivedNum;
    //	满减
    private final String TYPE_PRICE = "PRICE";
    //	打折
    private final String TYPE_DISCOUNT = "DISCOUNT";
    //	未使用
    private final String TYPE_COUPON_NEW = "NEW";
    //	已使用
    private final String TYPE_COUPON_USED = "USED";
    //	已过期
    private final String TYPE_COUPON_EXPIRE = "EXPIRE";
    //	已关闭
    private final String TYPE_COUPON_CLOSED = "CLOSED";

    public CouponModel() {

    }

    /**
     * 是否可领取
     */
    public boolean canReceive() {

        // A publish count of 0 is treated as no cap. Otherwise receiving stays open while fewer
        // have been taken: 100 published and 99 received gives true, and 100 and 100 gives false.
        return publishNum == 0 || publishNum > receivedNum;
    }

    public double getConsumeThreshold() {
        return consumeThreshold;
    }

    public double getCouponDiscount() {
        return couponDiscount;
    }

    /**
     * Prefers couponDiscount when it is above zero and falls back to discount otherwise. So 0 and
     * 5.0 give 5.0, 3.0 and 5.0 give 3.0, and a negative couponDiscount also falls back.
     */
    public double getCouponDiscountFirst() {
        return couponDiscount > 0 ? couponDiscount : discount;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getCouponNameNonNull() {
        return couponName != null ? couponName : "";
    }

    public String getCouponType() {
        return couponType;
    }

    public String getDescription() {
        return description;
    }

    public double getDiscount() {
        return discount;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getGetType() {
        return getType;
    }

    public String getId() {
        return id;
    }

    public String getMemberCouponStatus() {
        return memberCouponStatus;
    }

    public double getPrice() {
        return price;
    }

    public int getPublishNum() {
        return publishNum;
    }

    public String getReason() {
        return reason;
    }

    public String getReasonNonNull() {
        return reason != null ? reason : "";
    }

    public int getReceivedNum() {
        return receivedNum;
    }

    public String getScopeType() {
        return scopeType;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public String getStoreName() {
        return storeName;
    }

    public boolean isCanUse() {
        return NATIVE_isCanUse;
    }

    public boolean isClosed() {
        return TYPE_COUPON_CLOSED.equals(memberCouponStatus);
    }

    /**
     * A null or unrecognized couponType makes both isDiscount and isPrice false.
     */
    public boolean isDiscount() {
        return TYPE_DISCOUNT.equals(couponType);
    }

    public boolean isExpired() {
        return TYPE_COUPON_EXPIRE.equals(memberCouponStatus);
    }

    public boolean isNew() {
        return TYPE_COUPON_NEW.equals(memberCouponStatus);
    }

    /**
     * True only when storeId is exactly "0". A null or empty storeId makes both this and
     * isStoreCoupon false, so a coupon can be neither.
     */
    public boolean isPlatformCoupon(){
        return !TextUtils.isEmpty(storeId) && TextUtils.equals("0", storeId);
    }

    public boolean isPrice() {
        return TYPE_PRICE.equals(couponType);
    }

    public boolean isReceived() {
        return NATIVE_isReceived;
    }

    /**
     * True for any non-empty storeId other than "0", for example "15".
     */
    public boolean isStoreCoupon(){
        return !TextUtils.isEmpty(storeId) && !TextUtils.equals("0", storeId);
    }

    public boolean isUse() {
        return NATIVE_isUse;
    }

    public boolean isUsed() {
        return TYPE_COUPON_USED.equals(memberCouponStatus);
    }

    public void setCanUse(boolean canUse) {
        this.NATIVE_isCanUse = canUse;
    }

    public void setConsumeThreshold(double consumeThreshold) {
        this.consumeThreshold = consumeThreshold;
    }

    public void setCouponDiscount(double couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGetType(String getType) {
        this.getType = getType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMemberCouponStatus(String memberCouponStatus) {
        this.memberCouponStatus = memberCouponStatus;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPublishNum(int publishNum) {
        this.publishNum = publishNum;
    }

    public void setReceived(boolean received) {
        this.NATIVE_isReceived = received;
    }

    public void setReceivedNum(int receivedNum) {
        this.receivedNum = receivedNum;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setScopeType(String scopeType) {
        this.scopeType = scopeType;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setUse(boolean use) {
        this.NATIVE_isUse = use;
    }

}
