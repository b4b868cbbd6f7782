/*
 * Holds one prize entry for a store as a serializable bean: audit fields, prize and supplier
 * details, the linked goods and SKU, and the money amounts involved. Setters store values exactly
 * as given and validate nothing. Getters for bond, multiple, price, quantity, quota and threshold
 * amount clamp negative values to zero. A caller reading through those getters never sees a number
 * below zero, even after a negative was set. String fields and the delete flag pass through
 * unchanged.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

/**
 * Implements Serializable without declaring a serialVersionUID, so the JVM derives one from the
 * class shape. Adding, removing or retyping a field changes it, and instances serialized before
 * the change can no longer be read.
 */
public class StorePrizePoolModel implements Serializable{

    private String id;
    private boolean deleteFlag;
    private String createBy;
    /**
     * Create and update times are plain strings; no parsing or format check happens in this class.
     */
    private String createTime;
    private String updateBy;
    private String updateTime;
    /**
     * 奖品相关
     */
    //奖品名称
    private String prizeName;
    //奖品简介
    private String intro;
    //奖品所属门店ID
    private String storeId;
    //奖品所属门店名称
    private String storeName;
    //奖品价格
    private double price;
    //奖品授权
    private String authFlag;
    //供应商名称
    private String supplierName;
    //供应商id
    private String supplierId;
    //奖品保证金
    private double bond;
    //奖品上下架状态
    private String marketEnable;
    //奖品关联的商品id
    private String goodsId;
    //活动关联的商品名称
    private String goodsName;
    //门票关联的奖品ID
    private String prizeId;
    //门票中间使用，营销页面使用
    private String orderId;
    //活动关联的商品规格
    private String goodsSkuId;
    //奖品数量
    private int quantity;
    //门槛消费
    private double thresholdAmount;
    //参与活动所需保证金金额
    private double quota;
    /**
     * Like the other numeric amounts, this value is read back through a getter that clamps
     * negatives to zero.
     */
    private double multiple;

    private String prizePhoto;

    public String getAuthFlag() {
        return authFlag;
    }

    public double getBond() {
        // Math.max returns 0 for any negative bond, so a stored -5.0 reads as 0.0 while the field
        // itself still holds -5.0. A NaN bond reads as NaN, since Math.max returns NaN when either
        // argument is NaN.
        return Math.max(bond,0);
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsSkuId() {
        return goodsSkuId;
    }

    public String getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    public String getMarketEnable() {
        return marketEnable;
    }

    public double getMultiple() {
        // Same clamp as bond: a stored -2.5 reads as 0.0, and a stored 3.0 reads as 3.0.
        return Math.max(multiple, 0);
    }

    public String getOrderId() {
        return orderId;
    }

    public double getPrice() {
        // Negative prices read as 0.0; the raw value stays in the field until setPrice overwrites
        // it.
        return Math.max(price,0);
    }

    public String getPrizeId() {
        return prizeId;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public String getPrizePhoto() {
        return prizePhoto;
    }

    public int getQuantity() {
        // Integer clamp: a stored quantity of -3 reads as 0. There is no NaN case here.
        return Math.max(quantity,0);
    }

    public double getQuota() {
        // Same zero clamp as the other amounts; a NaN quota is returned unchanged.
        return Math.max(quota,0);
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public double getThresholdAmount() {
        // Clamps a negative threshold to 0.0, so a value of 0.0 can mean either zero or a negative
        // was stored.
        return Math.max(thresholdAmount,0);
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }


    /**
     * A new instance has false here, Java's default for boolean fields.
     */
    public boolean isDeleteFlag() {
        return deleteFlag;
    }

    public void setAuthFlag(String authFlag) {
        this.authFlag = authFlag;
    }

    /**
     * The clamped fields store the raw argument, so clamping happens only on read, never on write.
     */
    public void setBond(double bond) {
        this.bond = bond;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeleteFlag(boolean deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsSkuId(String goodsSkuId) {
        this.goodsSkuId = goodsSkuId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setMarketEnable(String marketEnable) {
        this.marketEnable = marketEnable;
    }

    public void setMultiple(double multiple) {
        this.multiple = multiple;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPrizeId(String prizeId) {
        this.prizeId = prizeId;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public void setPrizePhoto(String prizePhoto) {
        this.prizePhoto = prizePhoto;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setQuota(double quota) {
        this.quota = quota;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setThresholdAmount(double thresholdAmount) {
        this.thresholdAmount = thresholdAmount;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
