/*
 * Holds one recharge order. It records the paid amount, a gift amount and flag, and the coupon
 * terms attached to the order: per-coupon amount, count, threshold, total and an effective time
 * limit. It also keeps the spent amount, member details and string timestamps. Every accessor
 * reads or writes one field directly, with no clamping, defaults or cross-field checks, so values
 * come back exactly as the setters stored them.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

public class DoingsRechargeOrderModel implements Serializable {

    /**
     * The double fields default to 0.0 when never set, which reads the same as a genuine zero
     * amount.
     */
    private double amount;
    private String avatar;
    private double couponAmount;
    /**
     * An int whose unit is not defined here; it is stored and returned unchanged.
     */
    private int couponEffectiveTimeLimit;
    private int couponNum;
    private double couponThreshold;
    /**
     * Stored on its own; nothing here derives it from couponAmount and couponNum, so a caller that
     * wants them to agree must set all three.
     */
    private double couponTotalAmount;
    private String createTime;
    private double giftAmount;
    /**
     * Defaults to false, so an instance whose setter was never called reads as not gifted.
     */
    private boolean gifted;
    private String id;
    private String memberId;
    private String memberName;
    private String nickname;
    /**
     * Kept separate from amount; no method here subtracts or compares the two.
     */
    private double spentAmount;
    private String updateTime;
    private String activityId;

    public String getActivityId() {
        return activityId;
    }

    public double getAmount() {
        return amount;
    }

    public String getAvatar() {
        return avatar;
    }

    public double getCouponAmount() {
        return couponAmount;
    }

    public int getCouponEffectiveTimeLimit() {
        return couponEffectiveTimeLimit;
    }

    public int getCouponNum() {
        return couponNum;
    }

    public double getCouponThreshold() {
        return couponThreshold;
    }

    public double getCouponTotalAmount() {
        return couponTotalAmount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getGiftAmount() {
        return giftAmount;
    }

    public String getId() {
        return id;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getNickname() {
        return nickname;
    }

    public double getSpentAmount() {
        return spentAmount;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public boolean isGifted() {
        return gifted;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCouponAmount(double couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setCouponEffectiveTimeLimit(int couponEffectiveTimeLimit) {
        this.couponEffectiveTimeLimit = couponEffectiveTimeLimit;
    }

    public void setCouponNum(int couponNum) {
        this.couponNum = couponNum;
    }

    public void setCouponThreshold(double couponThreshold) {
        this.couponThreshold = couponThreshold;
    }

    public void setCouponTotalAmount(double couponTotalAmount) {
        this.couponTotalAmount = couponTotalAmount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGiftAmount(double giftAmount) {
        this.giftAmount = giftAmount;
    }

    public void setGifted(boolean gifted) {
        this.gifted = gifted;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSpentAmount(double spentAmount) {
        this.spentAmount = spentAmount;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

}
