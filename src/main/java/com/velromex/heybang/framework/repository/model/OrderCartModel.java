/*
 * Holds one cart line for an order: a cart type string, a SKU id and a quantity. The no-argument
 * constructor leaves both strings null and num at 0, so callers that use it must fill them through
 * the setters.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

public class OrderCartModel implements Serializable {
    private String cartType;
    private String skuId;
    private int num;

    public OrderCartModel() {
    }

    public OrderCartModel(String cartType, String skuId, int num) {
        this.cartType = cartType;
        this.skuId = skuId;
        this.num = num;
    }

    public String getCartType() {
        return cartType;
    }

    public int getNum() {
        return num;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setCartType(String cartType) {
        this.cartType = cartType;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }
}
