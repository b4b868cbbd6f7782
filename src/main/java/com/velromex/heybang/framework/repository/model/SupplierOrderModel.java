/*
 * Describes a supplier order with order, payment, delivery, store and logistics fields, plus goods
 * fields prefixed with group, on top of what SearchTimeModel supplies. Most members are plain
 * accessors. The only behaviour is orderDelivered, which moves orderStatus to the text held in
 * TYPE_ORDER_STATUS_DELIVERED. Nothing here enforces an order of statuses, so a setter call can
 * put orderStatus to any string at any time.
 */
package com.velromex.heybang.framework.repository.model;

/**
 * @category: 供应商订单Model
 */
public class SupplierOrderModel extends SearchTimeModel {

    /**
     * @category: UNSUPPLIERDELIVERED:待发货 DELIVERED:待收货 COMPLETED:已收货/已完成
     *            CANCELLED:已取消
     */
    private final String TYPE_ORDER_STATUS_UNSUPPLIERDELIVERED = "UNSUPPLIERDELIVERED";
    /**
     * orderDelivered writes this string into orderStatus, so editing it changes the status that
     * call records. Status checks elsewhere compare text, so the value must match the order data
     * exactly.
     */
    private final String TYPE_ORDER_STATUS_DELIVERED = "DELIVERED";
    private final String TYPE_ORDER_STATUS_COMPLETED = "COMPLETED";
    private final String TYPE_ORDER_STATUS_CANCELLED = "CANCELLED";

    /**
     * @category: 账户
     */
    private String account;

    /**
     * @category: 支付客户端
     */
    private String clientType;

    /**
     * @category: 完成时间
     */
    private String completeTime;
    /**
     * Time fields such as createTime and completeTime are stored as text and never parsed here, so
     * ordering or comparing them is left to the caller.
     */
    private String consigneeMobile;
    private String createTime;
    /**
     * deliverStatus is set on its own. orderDelivered changes only orderStatus and leaves this
     * field as it was.
     */
    private String deliverStatus;

    /**
     * @category: 配送方式
     */
    private String deliveryMethod;

    /**
     * @category: 支付有效期
     */
    private String effectiveTime;

    /**
     * @category: 订单流水金额
     */
    private double flowPrice;

    /**
     * @category: 售后状态
     */
    private String groupAfterSaleStatus;

    /**
     * @category: 评论状态
     */
    private String groupCommentStatus;

    /**
     * @category: 投诉状态
     */
    private String groupComplainStatus;

    /**
     * @category: 商品ID
     */
    private String groupGoodsId;

    /**
     * @category: 商品标价
     */
    private String groupGoodsPrice;

    /**
     * @category: 商品图片
     */
    private String groupImages;
    /**
     * The group-prefixed fields each hold a single string, and this class never splits, parses or
     * checks them.
     */
    private String groupIsRefund;

    /**
     * @category: 商品名称
     */
    private String groupName;

    /**
     * @category: 购买件数
     */
    private String groupNum;
    private String groupOrderItemsSn;
    /**
     * groupRefundPrice and groupGoodsPrice are amounts held as text, unlike the double flowPrice,
     * so any arithmetic on them needs a conversion outside this class.
     */
    private String groupRefundPrice;
    private String groupSimpleSpecs;
    private String groupSkuId;

    /**
     * @category: 发货物流信息
     */
    private String logisticMessage;
    /**
     * The logistics code, number and time are filled by separate setters. orderDelivered neither
     * sets nor requires them, so an order can be marked delivered with all of them null.
     */
    private String logisticsCode;
    private String logisticsNo;
    private String logisticsTime;

    /**
     * @category: 下单会员ID
     */
    private String memberId;
    /**
     * memberName sits alongside memberId with no check that the two belong to the same member.
     */
    private String memberName;
    private String orderPromotionType;

    /**
     * @category: 订单状态: UNSUPPLIERDELIVERED:待发货 DELIVERED:待收货
     *            COMPLETED:已收货/已完成 CANCELLED:已取消
     */
    private String orderStatus;
    /**
     * orderType, payStatus and paymentMethod are free text, and no constant in this class
     * restricts their values.
     */
    private String orderType;
    private String payStatus;
    /**
     * paymentExpiration, effectiveTime and remainPayTime are stored separately as strings. None is
     * derived from another, so they can disagree if only one is updated.
     */
    private String paymentExpiration;
    private String paymentMethod;
    private String paymentTime;
    private String remainPayTime;
    private String sellerRemark;
    /**
     * sn and tradeSn are independent fields, and setting one leaves the other unchanged.
     */
    private String sn;
    private String storeCover;
    /**
     * Store fields are stored as given. No code here links storeId to storeName, storeLogo or
     * storeCover.
     */
    private String storeId;
    private String storeLogo;
    private String storeName;

    /**
     * @category: 交易流水号
     */
    private String tradeSn;

    public String getAccount() {
        return account;
    }

    public String getClientType() {
        return clientType;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public String getConsigneeMobile() {
        return consigneeMobile;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeliverStatus() {
        return deliverStatus;
    }

    public String getDeliveryMethod() {
        return deliveryMethod;
    }

    public String getEffectiveTime() {
        return effectiveTime;
    }

    /**
     * Returns 0.0 when the amount was never set, so a missing amount reads as zero.
     */
    public double getFlowPrice() {
        return flowPrice;
    }

    public String getGroupAfterSaleStatus() {
        return groupAfterSaleStatus;
    }

    public String getGroupCommentStatus() {
        return groupCommentStatus;
    }

    public String getGroupComplainStatus() {
        return groupComplainStatus;
    }

    public String getGroupGoodsId() {
        return groupGoodsId;
    }

    public String getGroupGoodsPrice() {
        return groupGoodsPrice;
    }

    public String getGroupImages() {
        return groupImages;
    }

    public String getGroupIsRefund() {
        return groupIsRefund;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupNum() {
        return groupNum;
    }

    public String getGroupOrderItemsSn() {
        return groupOrderItemsSn;
    }

    public String getGroupRefundPrice() {
        return groupRefundPrice;
    }

    public String getGroupSimpleSpecs() {
        return groupSimpleSpecs;
    }

    public String getGroupSkuId() {
        return groupSkuId;
    }

    public String getLogisticMessage() {
        return logisticMessage;
    }

    public String getLogisticsCode() {
        return logisticsCode;
    }

    public String getLogisticsNo() {
        return logisticsNo;
    }

    public String getLogisticsTime() {
        return logisticsTime;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getOrderPromotionType() {
        return orderPromotionType;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getPaymentExpiration() {
        return paymentExpiration;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public String getRemainPayTime() {
        return remainPayTime;
    }

    public String getSellerRemark() {
        return sellerRemark;
    }

    public String getSn() {
        return sn;
    }

    public String getStoreCover() {
        return storeCover;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getTradeSn() {
        return tradeSn;
    }

    /**
     * Marks the order delivered by passing the DELIVERED constant through setOrderStatus. It
     * overwrites any current status, including a cancelled or completed one, without checking it
     * first. Calling it twice leaves the same result.
     */
    public void orderDelivered(){
        setOrderStatus(TYPE_ORDER_STATUS_DELIVERED);
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    public void setConsigneeMobile(String consigneeMobile) {
        this.consigneeMobile = consigneeMobile;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeliverStatus(String deliverStatus) {
        this.deliverStatus = deliverStatus;
    }

    public void setDeliveryMethod(String deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    public void setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public void setFlowPrice(double flowPrice) {
        this.flowPrice = flowPrice;
    }

    public void setGroupAfterSaleStatus(String groupAfterSaleStatus) {
        this.groupAfterSaleStatus = groupAfterSaleStatus;
    }

    public void setGroupCommentStatus(String groupCommentStatus) {
        this.groupCommentStatus = groupCommentStatus;
    }

    public void setGroupComplainStatus(String groupComplainStatus) {
        this.groupComplainStatus = groupComplainStatus;
    }

    public void setGroupGoodsId(String groupGoodsId) {
        this.groupGoodsId = groupGoodsId;
    }

    public void setGroupGoodsPrice(String groupGoodsPrice) {
        this.groupGoodsPrice = groupGoodsPrice;
    }

    public void setGroupImages(String groupImages) {
        this.groupImages = groupImages;
    }

    public void setGroupIsRefund(String groupIsRefund) {
        this.groupIsRefund = groupIsRefund;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupNum(String groupNum) {
        this.groupNum = groupNum;
    }

    public void setGroupOrderItemsSn(String groupOrderItemsSn) {
        this.groupOrderItemsSn = groupOrderItemsSn;
    }

    public void setGroupRefundPrice(String groupRefundPrice) {
        this.groupRefundPrice = groupRefundPrice;
    }

    public void setGroupSimpleSpecs(String groupSimpleSpecs) {
        this.groupSimpleSpecs = groupSimpleSpecs;
    }

    public void setGroupSkuId(String groupSkuId) {
        this.groupSkuId = groupSkuId;
    }

    public void setLogisticMessage(String logisticMessage) {
        this.logisticMessage = logisticMessage;
    }

    public void setLogisticsCode(String logisticsCode) {
        this.logisticsCode = logisticsCode;
    }

    public void setLogisticsNo(String logisticsNo) {
        this.logisticsNo = logisticsNo;
    }

    public void setLogisticsTime(String logisticsTime) {
        this.logisticsTime = logisticsTime;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setOrderPromotionType(String orderPromotionType) {
        this.orderPromotionType = orderPromotionType;
    }

    /**
     * Accepts any string, including null or values outside the four constants. orderDelivered
     * routes through this method, so logic added here also affects that call.
     */
    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPaymentExpiration(String paymentExpiration) {
        this.paymentExpiration = paymentExpiration;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public void setRemainPayTime(String remainPayTime) {
        this.remainPayTime = remainPayTime;
    }

    public void setSellerRemark(String sellerRemark) {
        this.sellerRemark = sellerRemark;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setStoreCover(String storeCover) {
        this.storeCover = storeCover;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    /**
     * Like the other setters, stores the argument as is, with null allowed.
     */
    public void setTradeSn(String tradeSn) {
        this.tradeSn = tradeSn;
    }
}
