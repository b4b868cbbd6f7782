/*
 * Holds one supplier flow record as plain data: links to a bill, order, order item, refund and
 * transaction; the goods line it concerns, with goods, SKU, specs, image and quantity; and the
 * member and store, several double amounts and string times. The flowType string decides which
 * kind of record this is: isPay and isRefund compare it to two fixed constants, so at most one of
 * them is true and both are false for null or any other text. Apart from those two checks and
 * getGoodsNameNonNull, every accessor passes its field through unchanged.
 */
package com.velromex.heybang.framework.repository.model;

public class SupplierFlowModel extends SearchTimeModel {

    private String id;
    private String sn;
    private String flowType;
    /**
     * Links this flow to a bill by id only. Nothing here checks that the id matches a
     * SupplierBillModel, and it stays null until it is set.
     */
    private String billId;

    private String categoryId;
    private String memberId;
    private String skuId;
    private String storeId;
    private String supplierId;

    private String goodsId;
    private String orderSn;
    private String orderItemSn;
    private String image; // 商品图片

    private String orderPromotionType;
    private String refundSn;
    private String transactionId;
    /**
     * orderOriginalPrice, billPrice, finalPrice and freightPrice are stored independently. None of
     * them is computed from another or from num in this class, so whoever fills the record must
     * keep them consistent.
     */
    private double orderOriginalPrice;

    private double billPrice;
    private double finalPrice;
    /**
     * Both times are strings kept as received; nothing here parses them.
     */
    private String billTime;
    private String createTime;
    /**
     * profitSharing and profitSharingStatus are free text with no constants or checks in this
     * class.
     */
    private String profitSharing;

    private String paymentName;
    private double freightPrice;
    /**
     * Primitive int, so it reads 0 when the source never sets it.
     */
    private int num; // 商品数量
    private String memberName;

    private String profitSharingStatus;
    private String storeName;
    private String goodsName;
    private String specs;

    /**
     * Primitive, so it reads false when never set. It is independent of flowType, which means
     * isRefund can be true while this flag is false.
     */
    private boolean fullRefund;

    /**
     * These are the flowType values the two checks recognize. The match is case-sensitive, so
     * "pay" satisfies neither check.
     */
    private final String TYPE_BILL_PAY = "PAY";
    private final String TYPE_BILL_REFUND = "REFUND";

    public String getBillId() {
        return billId;
    }

    public double getBillPrice() {
        return billPrice;
    }

    public String getBillTime() {
        return billTime;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getFinalPrice() {
        return finalPrice;
    }

    public String getFlowType() {
        return flowType;
    }

    public double getFreightPrice() {
        return freightPrice;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    /**
     * Returns an empty string when goodsName is null, so callers can concatenate or measure the
     * name without a null check. An empty or blank name passes through unchanged.
     */
    public String getGoodsNameNonNull() {
        return goodsName == null ? "" : goodsName;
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

    public int getNum() {
        return num;
    }

    public String getOrderItemSn() {
        return orderItemSn;
    }

    public double getOrderOriginalPrice() {
        return orderOriginalPrice;
    }

    public String getOrderPromotionType() {
        return orderPromotionType;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public String getProfitSharing() {
        return profitSharing;
    }

    public String getProfitSharingStatus() {
        return profitSharingStatus;
    }

    public String getRefundSn() {
        return refundSn;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSn() {
        return sn;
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

    public String getSupplierId() {
        return supplierId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public boolean isFullRefund() {
        return fullRefund;
    }

    /**
     * Putting the constant first in equals means a null flowType gives false instead of throwing;
     * isRefund below works the same way.
     */
    public boolean isPay() {
        return TYPE_BILL_PAY.equals(flowType);
    }

    public boolean isRefund() {
        return TYPE_BILL_REFUND.equals(flowType);
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public void setBillPrice(double billPrice) {
        this.billPrice = billPrice;
    }

    public void setBillTime(String billTime) {
        this.billTime = billTime;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFinalPrice(double finalPrice) {
        this.finalPrice = finalPrice;
    }

    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

    public void setFreightPrice(double freightPrice) {
        this.freightPrice = freightPrice;
    }

    public void setFullRefund(boolean fullRefund) {
        this.fullRefund = fullRefund;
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

    public void setNum(int num) {
        this.num = num;
    }

    public void setOrderItemSn(String orderItemSn) {
        this.orderItemSn = orderItemSn;
    }

    public void setOrderOriginalPrice(double orderOriginalPrice) {
        this.orderOriginalPrice = orderOriginalPrice;
    }

    public void setOrderPromotionType(String orderPromotionType) {
        this.orderPromotionType = orderPromotionType;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setPaymentName(String paymentName) {
        this.paymentName = paymentName;
    }

    public void setProfitSharing(String profitSharing) {
        this.profitSharing = profitSharing;
    }

    public void setProfitSharingStatus(String profitSharingStatus) {
        this.profitSharingStatus = profitSharingStatus;
    }

    public void setRefundSn(String refundSn) {
        this.refundSn = refundSn;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSn(String sn) {
        this.sn = sn;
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

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
