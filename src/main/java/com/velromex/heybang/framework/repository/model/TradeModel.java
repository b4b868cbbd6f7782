package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

/**
 * A trade created from the cart: its number and the price to pay.
 */
public class TradeModel implements Serializable {
    private String sn;
    private double flowPrice;

    public String getSn() {
        return sn;
    }

    public double getFlowPrice() {
        return flowPrice;
    }
}
