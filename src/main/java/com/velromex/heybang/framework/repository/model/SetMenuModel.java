/*
 * Holds one item inside a set menu: the product id and name, the group it belongs to, unit price,
 * total price and two quantity values. Both quantity readers raise values below 1 to 1, while
 * totalPrice is stored as given and not computed from price and quantity.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

/**
 * 套餐规格
 */
public class SetMenuModel implements Serializable {

    private int copies; // int || 份数
    private String goodsId; // String || 商品id
    private String goodsName; // String || 商品名称
    private String groupId; // String || 商品所在组id
    private String groupName; // String || 商品所在组名称
    private String original; // String || 原型
    private double price; // Number || 商品价格
    private int selectQuantity; // int || 份数(商品数量)
    private double totalPrice;

    public int getCopies() {
        return copies;
    }

    /**
     * 最小从1起算
     */
    public int getCopiesNonZero() {
        // Values below 1, including 0 and negatives, give 1; 3 stays 3.
        return copies < 1 ? 1 : copies;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getOriginal() {
        return original;
    }

    public double getPrice() {
        return price;
    }

    public int getSelectQuantity() {
        // Unlike the other getters this one clamps: a stored 0 or -2 reads as 1, so a raw value
        // below 1 cannot be read back.
        return selectQuantity < 1 ? 1 : selectQuantity;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setCopies(int copies) {
        this.copies = copies;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setSelectQuantity(int selectQuantity) {
        this.selectQuantity = selectQuantity;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

}
