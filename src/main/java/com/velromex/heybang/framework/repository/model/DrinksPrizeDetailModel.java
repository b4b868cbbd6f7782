/*
 * Adds a PrizeGoodsSkuModel to the inherited prize fields, so one object carries both the prize
 * and its SKU.
 */
package com.velromex.heybang.framework.repository.model;

public class DrinksPrizeDetailModel extends DrinksPrizeModel {

    private PrizeGoodsSkuModel goodsSku;

    public PrizeGoodsSkuModel getGoodsSku() {
        return goodsSku;
    }

    public void setGoodsSku(PrizeGoodsSkuModel goodsSkue) {
        this.goodsSku = goodsSkue;
    }
}
