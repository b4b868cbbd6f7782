/*
 * Describes an order placed with a store: order id and serial number, original and payable price,
 * prize and store ids, an expiry time as text, a remaining time, a finish timestamp and the
 * accepted payment methods. Apart from getMillisRemainTime, which scales remainTime by 1000, every
 * member only stores or returns a field.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;
import java.util.List;

public class CateTradeModel implements Serializable {

    private String orderId;
    private String orderSn;
    private double originalPrice;
    private double payPrice;
    private String prizeId;
    private String storeId;
    private String expireTime;
    /**
     * Stored in the unit that getMillisRemainTime multiplies by 1000. getRemainTime returns the
     * raw value.
     */
    private long remainTime;
    /**
     * Only set and returned here. Nothing in this class computes it from remainTime or expireTime.
     */
    private long millisFinished;

    /**
     * The method names are kept as plain strings, and this class does not check them.
     */
    private List<String> supportPaymentMethods;

    /**
     * get
     */

    public String getExpireTime() {
        return expireTime;
    }

    public long getMillisFinished() {
        return millisFinished;
    }

    public long getMillisRemainTime() {
        // Example: remainTime 90 gives 90000. The product is computed in long arithmetic, so large
        // values do not overflow the way an int product would.
        return remainTime * 1000;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public double getPayPrice() {
        return payPrice;
    }

    public String getPrizeId() {
        return prizeId;
    }

    public long getRemainTime() {
        return remainTime;
    }

    public String getStoreId() {
        return storeId;
    }

    public List<String> getSupportPaymentMethods() {
        return supportPaymentMethods;
    }

    /**
     * set
     */

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setMillisFinished(long millisFinished) {
        this.millisFinished = millisFinished;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPayPrice(double payPrice) {
        this.payPrice = payPrice;
    }

    public void setPrizeId(String prizeId) {
        this.prizeId = prizeId;
    }

    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setSupportPaymentMethods(List<String> supportPaymentMethods) {
        this.supportPaymentMethods = supportPaymentMethods;
    }
}
