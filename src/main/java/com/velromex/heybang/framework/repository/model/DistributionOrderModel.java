/*
 * Carries one distribution order line: order and item numbers, store and goods details, buyer and
 * distributor identity, quantities, price and rebate amounts, and a status string. Besides plain
 * accessors it derives display values. getNumNonZero and getRebate clamp raw numbers,
 * getRebateConditional zeroes the rebate once isAllRefund sees the sell-back amount reach the
 * final price, and isRefund compares the status with a fixed constant. None of the derived getters
 * change state, so once the setters have filled the fields they can be called in any order.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

public class DistributionOrderModel implements Serializable {

    private String id;
    private String orderSn;
    private String orderItemSn;
    private String createTime;

    private String storeId;
    private String storeName;
    private String goodsId;
    private String goodsName;
    private String skuId;
    private String specs;
    private String image;
    private double finalPrice;
    private int num;
    private int refundNum;
    private String memberId;
    private String memberName;
    private String mobile;
    private String distributionId;
    private String distributionName;
    /**
     * Free-form status text with no validation here; isRefund tests it against TYPE_REFUND.
     */
    private String distributionOrderStatus;
    private double rebate;
    /**
     * isAllRefund compares this directly with finalPrice, so both must be in the same unit for the
     * full-refund test to hold.
     */
    private double sellBackRebate;
    private String settleCycle;

    private final String TYPE_NO_COMPLETED = "NO_COMPLETED";
    private final String TYPE_COMPLETE = "COMPLETE";
    /**
     * This is the exact text isRefund matches. The match is case-sensitive, so a status of
     * "refund" does not count.
     */
    private final String TYPE_REFUND = "REFUND";

    public String getCreateTime() {
        return createTime;
    }

    public String getDistributionId() {
        return distributionId;
    }

    public String getDistributionName() {
        return distributionName;
    }

    public String getDistributionOrderStatus() {
        return distributionOrderStatus;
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

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMobile() {
        return mobile;
    }

    public int getNum() {
        return num;
    }

    /**
     * Returns at least 1, so the result can serve as a divisor or a shown count: num 3 gives 3,
     * while 0 or -2 both give 1.
     */
    public int getNumNonZero() {
        return num <= 0 ? 1 : num;
    }

    public String getOrderItemSn() {
        return orderItemSn;
    }

    public String getOrderSn() {
        return orderSn;
    }

    /**
     * Clamps negatives to zero, so a rebate of -5.0 reads as 0.0 and 12.5 stays 12.5.
     * getRebateConditional instead returns the raw field.
     */
    public double getRebate() {
        return Math.max(rebate, 0);
    }

    /**
     * Returns 0 when isAllRefund holds and otherwise the stored rebate, negatives included. With
     * finalPrice 20 and sellBackRebate 20 the result is 0; with sellBackRebate 5 it is the stored
     * rebate.
     */
    public double getRebateConditional() {
        if (isAllRefund()) {
            return 0;
        }

        return rebate;
    }

    public int getRefundNum() {
        return refundNum;
    }

    public double getSellBackRebate() {
        return sellBackRebate;
    }

    public String getSettleCycle() {
        return settleCycle;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSpecs() {
        return specs;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    /**
     * True only when sellBackRebate and finalPrice are both positive and the sell-back amount is
     * at least the final price. For example, 30 against 25 is true and 10 against 25 is false. A
     * zero or negative value in either field gives false.
     */
    public boolean isAllRefund() {
        if (sellBackRebate > 0
                && finalPrice > 0
                && sellBackRebate >= finalPrice) {
            return true;
        }

        return false;
    }

    /**
     * The constant is the receiver of equals, so a null status yields false rather than throwing.
     */
    public boolean isRefund() {
        return TYPE_REFUND.equals(distributionOrderStatus);
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDistributionId(String distributionId) {
        this.distributionId = distributionId;
    }

    public void setDistributionName(String distributionName) {
        this.distributionName = distributionName;
    }

    public void setDistributionOrderStatus(String distributionOrderStatus) {
        this.distributionOrderStatus = distributionOrderStatus;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOrderItemSn(String orderItemSn) {
        this.orderItemSn = orderItemSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setRebate(double rebate) {
        this.rebate = rebate;
    }

    public void setRefundNum(int refundNum) {
        this.refundNum = refundNum;
    }

    public void setSellBackRebate(double sellBackRebate) {
        this.sellBackRebate = sellBackRebate;
    }

    public void setSettleCycle(String settleCycle) {
        this.settleCycle = settleCycle;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSpecs(String specs) {
        this.specs = specs;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
