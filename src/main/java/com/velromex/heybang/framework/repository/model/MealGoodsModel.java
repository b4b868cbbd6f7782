/*
 * Meal goods item that extends WaresBriefModel with stock, a buy count, label, origin,
 * description, and lists of SKUs and spec options. Its main logic picks a display price from the
 * first in-stock SKU and falls back to the inherited price. It also offers null-safe readers for
 * the intro and the SKU list.
 */
package com.velromex.heybang.framework.repository.model;

import java.util.ArrayList;
import java.util.List;

public class MealGoodsModel extends WaresBriefModel {

    private int buyCount;                   //购买数量
    private String goodsId;                 //商品ID
    private String intro;                   //详细介绍
    private String labelId;                 //标签ID
    private String labelName;               //标签名称
    private String original;                //商品产地
    private int quantity;                   //商品库存
    private String sellingPoint;            //商品卖点
    private List<MealSkuModel> skuList;     //SKU信息
    private List<SpecOptionModel> specOptionList;

    public int getBuyCount() {
        return buyCount;
    }

    public String getGoodsId() {
        return goodsId;
    }

    /**
     * Returns the inherited id field directly. This getter is deprecated, and goodsId is a
     * separate field that it never reads.
     */
    @Deprecated
    @Override
    public String getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    public String getIntroNonNull() {
        return intro == null ? "" : intro;
    }

    public String getLabelId() {
        return labelId;
    }

    public String getLabelName() {
        return labelName;
    }

    public String getOriginal() {
        return original;
    }

    /**
     * Scans the SKUs in list order and returns the price of the first one whose getQuantity is
     * positive. For example, quantities 0, 3, 5 with prices 10, 12, 15 give 12. If the list is
     * null or empty, or no SKU is in stock, it falls back to getPrice from the parent.
     */
    public double getPriceOfSku() {
        if (skuList != null && !skuList.isEmpty()) {
            for (MealSkuModel meal : skuList) {
                if (meal.getQuantity() > 0) {
                    return meal.getPrice();
                }
            }
        }
        return getPrice();
    }

    public int getQuantity() {
        return quantity;
    }

    public String getSellingPoint() {
        return sellingPoint;
    }

    public List<MealSkuModel> getSkuList() {
        return skuList;
    }

    public List<MealSkuModel> getSkuListNonNull(){
        return skuList == null ? new ArrayList<>() : skuList;
    }

    public List<SpecOptionModel> getSpecOptionList() {
        return specOptionList;
    }

    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * Only forwards to the parent setter, so id and goodsId stay independent of each other.
     */
    @Override
    public void setId(String id) {
        super.setId(id);
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSellingPoint(String sellingPoint) {
        this.sellingPoint = sellingPoint;
    }

    public void setSkuList(List<MealSkuModel> skuList) {
        this.skuList = skuList;
    }

    public void setSpecOptionList(List<SpecOptionModel> specOptionList) {
        this.specOptionList = specOptionList;
    }
}
