/*
 * Holds the terms of a newcomer register-and-pay offer: the pay amount, coupon count, value and
 * threshold settings, and a gift ratio. Two values are derived rather than stored. getGiftAmount
 * comes from giftRatio and amount, and getTotalAmount adds that gift to amount. Both are
 * recomputed from the current fields on every call.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

public class NewcomerDoingsModel implements Serializable {
    /**
     * 支付金额
     */
    private double amount;
    /**
     * 优惠券金额
     */
    private double couponAmount;
    /**
     * 优惠券有效期
     */
    private int couponEffectiveTimeLimit;
    /**
     * 优惠券数量
     */
    private int couponNum;
    /**
     * 优惠券满减金额比例
     */
    private double couponThresholdRatio;
    /**
     * 优惠券总金额
     */
    private double couponTotalAmount;
    /**
     * 赠送赏金比例
     */
    private double giftRatio;
    private String id;

    public double getAmount() {
        return amount;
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

    public double getCouponThresholdRatio() {
        return couponThresholdRatio;
    }

    /**
     * couponTotalAmount is stored as received, not computed from couponAmount and couponNum.
     */
    public double getCouponTotalAmount() {
        return couponTotalAmount;
    }

    /**
     * 获取注册并支付后，可获得的赏金
     */
    public double getGiftAmount() {
        // Applies giftRatio as a percentage: giftRatio 10 and amount 200 give 10 * 0.01 * 200 =
        // 20.0. The result is a double and can carry binary rounding error, so round it before
        // display.
        return giftRatio * 0.01 * amount;
    }

    public double getGiftRatio() {
        return giftRatio;
    }

    /**
     * 会员注册并支付 id
     */
    public String getId() {
        return id;
    }

    /**
     * 获取注册并支付后需要支付的总金额
     */
    public double getTotalAmount() {
        // With amount 200 and giftRatio 10 this returns 200 + 20 = 220.0. A giftRatio of 0 makes
        // it equal to amount.
        return getAmount() + getGiftAmount();
    }

    public void setAmount(double amount) {
        this.amount = amount;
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

    public void setCouponThresholdRatio(double couponThresholdRatio) {
        this.couponThresholdRatio = couponThresholdRatio;
    }

    public void setCouponTotalAmount(double couponTotalAmount) {
        this.couponTotalAmount = couponTotalAmount;
    }

    public void setGiftRatio(double giftRatio) {
        this.giftRatio = giftRatio;
    }

    public void setId(String id) {
        this.id = id;
    }
}
