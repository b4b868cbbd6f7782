package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

/**
 * One use of a deduct card: the order it paid and the amount and time.
 */
public class CardRecordModel implements Serializable {
    private String orderSn;
    private double amount;
    private String createTime;

    public String getOrderSn() {
        return orderSn;
    }

    public double getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }
}
