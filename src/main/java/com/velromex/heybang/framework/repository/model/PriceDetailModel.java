/*
 * Stores an order's price breakdown as plain values. No method computes or checks one amount from
 * the others, so flowPrice is whatever was set, not goodsPrice plus freight minus the deductions.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

/**
 * Amounts are binary doubles, so sums built from them can carry rounding error; for example, 0.1 +
 * 0.2 gives 0.30000000000000004.
 */
public class PriceDetailModel implements Serializable {
    private double goodsPrice;//商品总价
    private double freightPrice;//运费
    private double discountPrice;//折扣价格
    private double flowPrice;//优惠后的价格
    private double cardPrice;//卡金额
    private double couponPrice;//优惠券减免金额

    public double getCardPrice() {
        return cardPrice;
    }

    public double getCouponPrice() {
        return couponPrice;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public double getFlowPrice() {
        return flowPrice;
    }

    public double getFreightPrice() {
        return freightPrice;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setCardPrice(double cardPrice) {
        this.cardPrice = cardPrice;
    }

    public void setCouponPrice(double couponPrice) {
        this.couponPrice = couponPrice;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setFlowPrice(double flowPrice) {
        this.flowPrice = flowPrice;
    }

    public void setFreightPrice(double freightPrice) {
        this.freightPrice = freightPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }
}
