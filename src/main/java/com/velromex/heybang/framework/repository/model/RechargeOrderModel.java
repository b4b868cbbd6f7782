/*
 * Holds a wallet recharge order and its countdown: remainTime is the seconds left to pay,
 * getMillisRemainTime gives it in milliseconds, and millisFinished is set and read by callers,
 * never used by this class.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

/**
 * A wallet recharge order: its number, money, pay status and the time left to pay (seconds).
 */
public class RechargeOrderModel implements Serializable {
    private String rechargeSn;
    private double rechargeMoney;
    private String payStatus;
    private String createTime;
    private int remainTime;
    private long millisFinished;
    private java.util.List<String> supportPaymentMethods;

    public String getRechargeSn() {
        return rechargeSn;
    }

    public double getRechargeMoney() {
        return rechargeMoney;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(int remainTime) {
        this.remainTime = remainTime;
    }

    public long getMillisFinished() {
        return millisFinished;
    }

    public void setMillisFinished(long millisFinished) {
        this.millisFinished = millisFinished;
    }

    public java.util.List<String> getSupportPaymentMethods() {
        return supportPaymentMethods;
    }

    /**
     * Multiplies by the long 1000L so the product is computed as a long: 2,200,000 seconds gives
     * 2,200,000,000 ms, which would overflow int arithmetic.
     */
    public long getMillisRemainTime() {
        return remainTime * 1000L;
    }
}
