/*
 * Minimal SKU reference with a goods id, a SKU id and a stock count. The stock count decides
 * whether the SKU is on sale.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

public class MealSkuBriefModel implements Serializable {

    private String goodsId;     // 商品编号
    private int quantity;// 商品库存
    private String skuId;       // 商品SKU编号

    public String getGoodsId() {
        return goodsId;
    }

    public int getQuantity() {
        // A negative stock count reads as 0, so a stored -2 returns 0.
        return Math.max(quantity, 0);
    }

    public String getSkuId() {
        return skuId;
    }

    public boolean isMarketDown() {
        return !isMarketUpper();
    }

    /**
     * Checks the raw field, so a quantity of 0 or below means the SKU is down. isMarketDown is the
     * exact inverse of this check.
     */
    public boolean isMarketUpper() {
        return quantity > 0;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }
}
