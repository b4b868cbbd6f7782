/*
 * Represents a prize: its goods, supplier and store links, a price, stock quantity, receive count,
 * progress toward a threshold amount and two claim flags. Getters clamp the numeric fields to zero
 * or more, and getProgress reports 0 whenever the clamped threshold is 0. Two mutators change the
 * local counters in place. lockInventory takes one unit of stock, and received both counts a claim
 * and takes one unit, so calling both for one claim lowers quantity by two.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

public class DrinksPrizeModel implements Serializable {

    private String authFlag;
    private PrizeGoodsModel goods;
    private String goodsId;
    private String goodsName;
    private String goodsSkuId;
    private String id;
    private String marketEnable;
    private double price;
    private int quantity;
    private String prizeName;
    private String prizePhoto;
    private int receiveCount;
    private double progress;
    private double thresholdAmount;
    private String supplierId;
    private String supplierName;
    private String storeId;
    private String storeName;
    private boolean canReceive;
    private boolean repeatClaim;

    public boolean canReceive() {
        return canReceive;
    }

    public boolean canRepeatClaim() {
        return repeatClaim;
    }

    public String getAuthFlag() {
        return authFlag;
    }

    public PrizeGoodsModel getGoods() {
        return goods;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    /**
     * Returns a fresh PrizeGoodsModel when goods is null. That object is not stored, so edits to
     * it are lost, and repeated calls give different objects.
     */
    public PrizeGoodsModel getGoodsNonNull() {
        return goods == null ? new PrizeGoodsModel() : goods;
    }

    public String getGoodsSkuId() {
        return goodsSkuId;
    }

    public String getId() {
        return id;
    }

    public String getMarketEnable() {
        return marketEnable;
    }

    public double getPrice() {
        return price;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public String getPrizePhoto() {
        return prizePhoto;
    }

    /**
     * Checks the clamped threshold, so a threshold of 0 or -3 gives progress 0 whatever value is
     * stored. With a threshold of 50, a stored progress of -0.2 reads as 0 and 0.4 stays 0.4.
     */
    public double getProgress() {
        if (getThresholdAmount() == 0) {
            return 0;
        }

        return Math.max(progress, 0);
    }

    /**
     * Negative stored values read as 0, but the field keeps the raw value until lockInventory or
     * received rewrites it.
     */
    public int getQuantity() {
        return Math.max(quantity, 0);
    }

    public int getReceiveCount() {
        return Math.max(receiveCount, 0);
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
        return Math.max(thresholdAmount, 0);
    }

    /**
     * Decrements stock by one and never below zero: 3 becomes 2, and 0 or any negative stored
     * value is reset to 0.
     */
    public void lockInventory() {
        if (quantity > 0) {
            quantity--;
        } else {
            quantity = 0;
        }
    }

    /**
     * Counts one claim and removes one unit of stock. receiveCount 2 becomes 3, while 0 or -1
     * becomes 1. Quantity follows the same rule as lockInventory: 1 becomes 0, and 0 stays 0.
     */
    public void received() {
        if (receiveCount > 0) {
            receiveCount++;
        } else {
            receiveCount = 1;
        }

        if (quantity > 0) {
            quantity--;
        } else {
            quantity = 0;
        }
    }

    public void setAuthFlag(String authFlag) {
        this.authFlag = authFlag;
    }

    public void setGoods(PrizeGoodsModel goods) {
        this.goods = goods;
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

    public void setMarketEnable(String marketEnable) {
        this.marketEnable = marketEnable;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPrizeName(String title) {
        this.prizeName = title;
    }

    public void setPrizePhoto(String photo) {
        this.prizePhoto = photo;
    }

    public void setProgress(double progress) {
        this.progress = progress;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * Sets the flag that canReceive returns; the setter's name differs from the field's.
     */
    public void setReceive(boolean receive) {
        this.canReceive = receive;
    }

    public void setReceiveCount(int receiveCount) {
        this.receiveCount = receiveCount;
    }

    public void setRepeatClaim(boolean repeatClaim) {
        this.repeatClaim = repeatClaim;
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
}
