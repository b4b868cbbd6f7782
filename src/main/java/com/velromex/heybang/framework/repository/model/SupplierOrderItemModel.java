/*
 * Holds one line item of a supplier order as plain mutable state. Each field has a matching getter
 * and setter that store or return the value unchanged, with no validation, conversion or defaults
 * beyond Java's own. It implements Serializable so whole instances can be written wherever
 * serialized objects are required.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

/**
 * @category: 供应商订单Model
 */

public class SupplierOrderItemModel implements Serializable {

    /**
     * Status, id and audit fields are kept as raw strings that this class never parses, so any
     * format checks must happen where they are set or read.
     */
    private String afterSaleStatus;
    private String categoryId;
    private String commentStatus;
    private String complainId;
    private String complainStatus;
    private String createBy;
    private String createTime;

    /**
     * Primitive fields cannot be null. A fresh instance reports deleteFlag false and every count
     * and price as 0, so an unset value cannot be told apart from a real zero or false.
     */
    private boolean deleteFlag;
    /**
     * Counts are plain ints with no range check, so a negative value passes through
     * setDeliverNumber unchanged.
     */
    private int deliverNumber;
    /**
     * Prices are doubles, so sums or differences of them can carry binary rounding error: 0.1 plus
     * 0.2 gives 0.30000000000000004 rather than 0.3.
     */
    private double finalPrice;
    private String goodsId;
    private String goodsName;
    private double goodsPrice;

    /**
     * @category: goodsUnit:商品单位
     */
    private String goodsUnit;

    /**
     * @category: id子订单 ==== 售后对应的子订单号
     */
    private String id;

    private String image;
    /**
     * The refund marker is a String rather than a boolean, so callers compare its text themselves.
     * A null here means it was never set.
     */
    private String isRefund;
    /**
     * Item quantity is kept apart from deliverNumber and returnGoodsNumber, and nothing in this
     * class ties the three together or checks that they add up.
     */
    private int num;
    private String orderSn;
    private String promotionId;
    private String promotionType;
    /**
     * refundPrice is not checked against finalPrice or goodsPrice, so its setter can store any
     * amount.
     */
    private double refundPrice;
    private int returnGoodsNumber;
    private String simpleSpecs;
    private String skuId;
    /**
     * sn, orderSn, tradeSn and id are independent strings, and setting one never updates another.
     */
    private String sn;

    /**
     * @category: snapshotId: 订单快照ID
     */
    private String snapshotId;

    private String specs;
    private String supplierId;

    /**
     * @category: tradeSn子订单对应的主订单号
     */
    private String tradeSn;

    private String updateBy;
    private String updateTime;

    public String getAfterSaleStatus() {
        return afterSaleStatus;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCommentStatus() {
        return commentStatus;
    }

    public String getComplainId() {
        return complainId;
    }

    public String getComplainStatus() {
        return complainStatus;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDeliverNumber() {
        return deliverNumber;
    }

    public double getFinalPrice() {
        return finalPrice;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getIsRefund() {
        return isRefund;
    }

    public int getNum() {
        return num;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public String getPromotionType() {
        return promotionType;
    }

    public double getRefundPrice() {
        return refundPrice;
    }

    public int getReturnGoodsNumber() {
        return returnGoodsNumber;
    }

    public String getSimpleSpecs() {
        return simpleSpecs;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSn() {
        return sn;
    }

    public String getSnapshotId() {
        return snapshotId;
    }

    public String getSpecs() {
        return specs;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public String getTradeSn() {
        return tradeSn;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * This boolean getter uses the is prefix, so bean-style property lookups see it as the
     * deleteFlag property.
     */
    public boolean isDeleteFlag() {
        return deleteFlag;
    }

    /**
     * Each setter overwrites its field directly and accepts null for strings, and a later getter
     * returns exactly the value stored.
     */
    public void setAfterSaleStatus(String afterSaleStatus) {
        this.afterSaleStatus = afterSaleStatus;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCommentStatus(String commentStatus) {
        this.commentStatus = commentStatus;
    }

    public void setComplainId(String complainId) {
        this.complainId = complainId;
    }

    public void setComplainStatus(String complainStatus) {
        this.complainStatus = complainStatus;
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

    public void setDeliverNumber(int deliverNumber) {
        this.deliverNumber = deliverNumber;
    }

    public void setFinalPrice(double finalPrice) {
        this.finalPrice = finalPrice;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsRefund(String isRefund) {
        this.isRefund = isRefund;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }

    public void setRefundPrice(double refundPrice) {
        this.refundPrice = refundPrice;
    }

    public void setReturnGoodsNumber(int returnGoodsNumber) {
        this.returnGoodsNumber = returnGoodsNumber;
    }

    public void setSimpleSpecs(String simpleSpecs) {
        this.simpleSpecs = simpleSpecs;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setSnapshotId(String snapshotId) {
        this.snapshotId = snapshotId;
    }

    public void setSpecs(String specs) {
        this.specs = specs;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public void setTradeSn(String tradeSn) {
        this.tradeSn = tradeSn;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    /**
     * This is the last setter. No equals or hashCode is defined, so two items with identical
     * fields still compare unequal unless they are the same object.
     */
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
