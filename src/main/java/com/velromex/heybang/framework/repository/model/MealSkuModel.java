/*
 * Full SKU for a meal goods item, extending MealSkuBriefModel with names, images, a unit, price,
 * promotion data, weight and counts. Its own id field is kept in step with the parent's skuId.
 * setSkuId writes both, and getSkuId prefers the local id when it is non-empty, falling back to
 * the parent's value otherwise.
 */
package com.velromex.heybang.framework.repository.model;

import android.text.TextUtils;

import java.util.List;

public class MealSkuModel extends MealSkuBriefModel {

    private String big;                     //大图
    private int buyCount;                   //购买数量
    private List<String> goodsGalleryList;  //商品图片
    private String goodsName;               //商品名称
    private String goodsUnit;               //商品单位
    /**
     * A second copy of the SKU id. The deprecated setId writes only this field, while setSkuId
     * writes it together with the parent's skuId.
     */
    private String id;                      //SKU编号
    private String intro;                   //商品描述
    private int num;                        //商品数量
    private double price;                   //价格
    private boolean promotionFlag;          //是否促销
    private double promotionPrice;          //促销价格
    private String simpleSpecs;             //商品小标题
    private String small;                   //小图
    private String sn;                      //商品SKU的名字
    private String thumbnail;               //预览小图
    private double weight;                  //商品重量

    public String getBig() {
        return big;
    }

    public int getBuyCount() {
        return buyCount;
    }

    public List<String> getGoodsGalleryList() {
        return goodsGalleryList;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    @Deprecated
    public String getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    /**
     * A negative count reads as 0. buyCount has no such clamp and returns its raw value.
     */
    public int getNum() {
        return Math.max(num, 0);
    }

    public double getPrice() {
        return price;
    }

    /**
     * The promotion flag and promotionPrice are independent fields. Nothing in this class picks
     * promotionPrice over price when the flag is set.
     */
    public boolean getPromotionFlag() {
        return promotionFlag;
    }

    public double getPromotionPrice() {
        return promotionPrice;
    }

    public String getSimpleSpecs() {
        return simpleSpecs;
    }

    public String getSimpleSpecsNonNull() {
        return simpleSpecs == null ? "" : simpleSpecs;
    }

    /**
     * Returns id when it is non-null and non-empty, otherwise the parent's skuId. For example, an
     * empty id with a parent skuId of "s1" returns "s1". After setId("a") with a parent skuId of
     * "b", it returns "a".
     */
    @Override
    public String getSkuId() {
        return !TextUtils.isEmpty(id) ? id : super.getSkuId();
    }

    public String getSmall() {
        return small;
    }

    public String getSn() {
        return sn;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public double getWeight() {
        return weight;
    }

    public void setBig(String big) {
        this.big = big;
    }

    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }

    public void setGoodsGalleryList(List<String> goodsGalleryList) {
        this.goodsGalleryList = goodsGalleryList;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
    }

    @Deprecated
    public void setId(String id) {
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPromotionFlag(boolean promotionFlag) {
        this.promotionFlag = promotionFlag;
    }

    public void setPromotionPrice(double promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public void setSimpleSpecs(String simpleSpecs) {
        this.simpleSpecs = simpleSpecs;
    }

    /**
     * Writes the value to both the parent's skuId and the local id, so getSkuId gives the same
     * result by either path. Passing null or empty also clears id, and getSkuId then falls back to
     * the parent, which holds the same value.
     */
    @Override
    public void setSkuId(String id) {
        super.setSkuId(id);
        this.id = id;
    }

    public void setSmall(String small) {
        this.small = small;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }
}
