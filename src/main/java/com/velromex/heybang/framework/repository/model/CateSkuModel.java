/*
 * Holds one SKU of a store's goods for a selection list: goods and spec names, a thumbnail, price
 * fields, the set-menu items, a checked flag and a selected count. The count is meant to stay
 * between 1 and the available number. subAmount and addAmount read the stored amount through
 * getAmountNonZero and check it against getNumNonZero before writing it back. getSimpleSpecs gives
 * trimmed spec text, or an empty string when none is set. The remaining members only get and set
 * fields.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;
import java.util.List;

public class CateSkuModel implements Serializable {

    private String goodsId;
    private String goodsName;
    private String skuId;
    private String simpleSpecs;
    private String thumbnail;
    private List<SetMenuGroupModel> goodsVO;                  // 套餐子项
    private String storeId;
    private double unitPrice;
    private int num;
    private int quantity;
    private double discountedPrice;
    private int amount; // 已选数量
    private double subTotalPrice;

    private boolean checked;

    /**
     * 加减数量
     */

    public void subAmount() {
        // A stored amount of 0 or less is read as 1 here, so the guard below treats an unset count
        // as already at the minimum.
        int amount = getAmountNonZero();
        // Lowers only when the effective count is above 1. Example: amount 3 becomes 2, while
        // amount 1 stays 1. A stored 0 is read as 1, so it also stays 0 in the field.
        if (amount > 1) {
            this.amount = amount - 1;
        }
    }

    public void addAmount() {
        int amount = getAmountNonZero();
        // The upper bound is num, raised to 1 when num is 0 or less. Example: num 5 and amount 4
        // gives 5, then further calls leave it at 5. With num 0 and amount 0, 1 < 1 is false, so
        // nothing changes.
        if (amount < getNumNonZero()) {
            this.amount = amount + 1;
        }
    }

    /**
     * 获取精简规格（去除首尾空白，为空时返回空串）
     */

    public String getSimpleSpecs() {
        // Works on a local copy, so the field keeps its untrimmed value and only the returned text
        // is trimmed.
        String simpleSpecs = this.simpleSpecs;
        if (simpleSpecs != null) {
            simpleSpecs = simpleSpecs.trim();
        } else {
            simpleSpecs = "";
        }
        return simpleSpecs;
    }

    /**
     * 已选数量（至少为1）
     */

    public int getAmountNonZero() {
        // Example: a stored 0 or -2 returns 1, and a stored 3 returns 3. The raw value is still
        // available through getAmount.
        return amount <= 0 ? 1 : amount;
    }

    /**
     * 可用数量（至少为1）
     */

    public int getNumNonZero() {
        // Example: num -3 or 0 returns 1, and num 8 returns 8.
        return Math.max(num, 1);
    }

    /**
     * get 、set
     */

    public int getAmount() {
        return amount;
    }

    public boolean isChecked() {
        return checked;
    }

    public double getDiscountedPrice() {
        return discountedPrice;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public List<SetMenuGroupModel> getGoodsVO() {
        return goodsVO;
    }

    public int getNum() {
        return num;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getStoreId() {
        return storeId;
    }

    public double getSubTotalPrice() {
        return subTotalPrice;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setDiscountedPrice(double discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsVO(List<SetMenuGroupModel> goodsVO) {
        this.goodsVO = goodsVO;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSimpleSpecs(String simpleSpecs) {
        this.simpleSpecs = simpleSpecs;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setSubTotalPrice(double subTotalPrice) {
        this.subTotalPrice = subTotalPrice;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

}
