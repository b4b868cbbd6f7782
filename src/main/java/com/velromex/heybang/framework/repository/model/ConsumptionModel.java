/*
 * Holds one consumption record for a member at a store: before, paid and after amounts, order and
 * store identifiers, a goods summary kept as strings, and a status code. Besides plain accessors
 * it keeps one fold flag that can be toggled or set directly. That flag is not derived from any
 * other field.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

public class ConsumptionModel implements Serializable{

    private double afterAmount;

    private double amount;

    private double beforeAmount;

    private String createTime;

    /**
     * Goods details arrive as a single string rather than a list. This class does not parse it,
     * and goodsNames is stored separately.
     */
    private String goodsDetails;

    private String goodsModelType;

    private String goodsNames;

    private String id;

    private String memberId;

    private String memberName;

    private String orderId;

    /**
     * A raw int with no constants or checks in this class, so any value is accepted.
     */
    private int status;

    private String storeId;

    private String storeName;

    /**
     * Defaults to false, so a new record reports isFold() as false until changeFold or setFold is
     * called.
     */
    private boolean NATIVE_isFold;

    private String thumbnail;

    /**
     * Flips the flag by reading it through isFold, so two calls return it to its starting value.
     * setFold instead overwrites it without regard to the current value.
     */
    public void changeFold() {

        NATIVE_isFold = !isFold();
    }

    public double getAfterAmount() {

        return afterAmount;
    }

    public double getAmount() {

        return amount;
    }

    public double getBeforeAmount() {

        return beforeAmount;
    }

    public String getCreateTime() {

        return createTime;
    }

    public String getGoodsDetails() {

        return goodsDetails;
    }

    public String getGoodsModelType() {

        return goodsModelType;
    }

    public String getGoodsNames() {

        return goodsNames;
    }

    public String getId() {

        return id;
    }

    public String getMemberId() {

        return memberId;
    }

    public String getMemberName() {

        return memberName;
    }

    public String getOrderId() {

        return orderId;
    }

    public int getStatus() {

        return status;
    }

    public String getStoreId() {

        return storeId;
    }

    public String getStoreName() {

        return storeName;
    }

    public boolean isFold() {

        return NATIVE_isFold;
    }

    public void setAfterAmount(double afterAmount) {

        this.afterAmount = afterAmount;
    }

    public void setAmount(double amount) {

        this.amount = amount;
    }

    public void setBeforeAmount(double beforeAmount) {

        this.beforeAmount = beforeAmount;
    }

    public void setCreateTime(String createTime) {

        this.createTime = createTime;
    }

    public void setFold(boolean fold) {

        this.NATIVE_isFold = fold;
    }

    public void setGoodsDetails(String goodsDetails) {

        this.goodsDetails = goodsDetails;
    }

    public void setGoodsModelType(String goodsModelType) {

        this.goodsModelType = goodsModelType;
    }

    public void setGoodsNames(String goodsNames) {

        this.goodsNames = goodsNames;
    }

    public void setId(String id) {

        this.id = id;
    }

    public void setMemberId(String memberId) {

        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {

        this.memberName = memberName;
    }

    public void setOrderId(String orderId) {

        this.orderId = orderId;
    }

    public void setStatus(int status) {

        this.status = status;
    }

    public void setStoreId(String storeId) {

        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {

        this.storeName = storeName;
    }

}
