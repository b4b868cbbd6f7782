/*
 * Carries one after-sale request as a serializable bean: requested and actual refund amounts,
 * reason, images, the original and exchange goods, buyer and seller logistics, addresses, store
 * data and timestamps. serviceType and serviceStatus are free strings that the is predicates
 * compare against the TYPE_ constants. setCanceled, setReturned and setCompleted change
 * serviceStatus in place, and setReturned also clears the cancel flag of the nested operation
 * model, so that model must be set before it is called. Accessors return fields as stored, while
 * the NonNull and NonZero variants substitute defaults.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;
import java.util.List;

public class AfterSaleModel implements Serializable {


    /**
     * 申请售后金额
     */
    private double applyRefundPrice;
    /**
     * 实际退款金额
     */
    private double actualRefundPrice;
    /**
     * 积分返还
     */
    private String refundPoint;
    /**
     * 问题描述
     */
    private String problemDesc;
    /**
     * 申请原因
     */
    private String reason;
    /**
     * 申请售后图片
     */
    private String afterSaleImage;
    /**
     * 审核备注
     */
    private String auditRemark;
    /**
     * 是否支持保险服务
     */
    private List<GuaranteeModel> guaranteeList;
    /**
     * id
     */
    private String id;
    /**
     * 售后服务单号
     */
    private String sn;
    /**
     * 退货商品数量
     */
    private int num;
    /**
     * 订单号
     */
    private String orderSn;

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    /**
     * 子订单号
     */
    private String orderItemSn;

    public void setOrderItemSn(String orderItemSn) {
        this.orderItemSn = orderItemSn;
    }

    /**
     * 商品id
     */
    private String skuId;
    /**
     * 商品规格
     */
    private String specs;
    /**
     * 换货商品id
     */
    private String exchangeSkuId;
    /**
     * 换货商品规格
     */
    private String exchangeSpecs;
    /**
     * skuID
     */
    private String goodsId;
    /**
     * sku名称
     */
    private String goodsName;
    /**
     * sku图片
     */
    private String goodsImage;


    /**
     * 换货商品价格
     */
    private double exchangeGoodsPrice;
    /**
     * skuID
     */
    private String exchangeGoodsId;
    /**
     * sku图片
     */
    private String exchangeGoodsImage;
    /**
     * sku名称
     */
    private String exchangeGoodsName;
    /**
     * sku规格
     */
    private String goodsSimpleSpecs;
    /**
     * sku规格
     */
    private String exchangeGoodsSimpleSpecs;

    public String getExchangeGoodsSimpleSpecs() {
        return exchangeGoodsSimpleSpecs;
    }

    /**
     * 商品价格
     */
    private double goodsPrice;
    /**
     * 买家申请退货物流公司编码
     */
    private String mlogisticsCode;
    /**
     * 买家申请退货物流快递公司名称
     */
    private String mlogisticsName;
    /**
     * 买家申请退货物流快递单号
     */
    private String mlogisticsNo;
    /**
     * 卖家重新发货物流公司编码
     */
    private String slogisticsCode;
    /**
     * 卖家重新发货物流快递公司名称
     */
    private String slogisticsName;
    /**
     * 卖家重新发货物流快递单号
     */
    private String slogisticsNo;

    /**
     * The s-prefixed logistics getters return the seller reshipment data and the m-prefixed ones
     * below return the buyer return data, as the field comments describe.
     */
    public String getSlogisticsCode() {
        return slogisticsCode;
    }

    public String getSlogisticsName() {
        return slogisticsName;
    }

    public String getSlogisticsNo() {
        return slogisticsNo;
    }

    public String getMlogisticsCode() {
        return mlogisticsCode;
    }

    public String getMlogisticsName() {
        return mlogisticsName;
    }

    public String getMlogisticsNo() {
        return mlogisticsNo;
    }

    /**
     * 买家退货物流几天自动确定收货
     */
    private String mdeliverTime;
    /**
     * Seller counterpart of mdeliverTime; sdeliverTime and sDeliverTime are two separate fields
     * differing only in the case of D, each with its own getter and setter, so writing one never
     * changes the other.
     */
    private String sdeliverTime;

    public String getMdeliverTime() {
        return mdeliverTime;
    }

    public String getSdeliverTime() {
        return sdeliverTime;
    }

    public String getMailingAddressId() {
        return mailingAddressId;
    }

    /**
     * 买家退货物流收货地址ID
     */
    private String mailingAddressId;
    /**
     * 卖家确认收货地址ID
     */
    private String receivingAddressId;
    /**
     * 售后服务类型
     */
    private String serviceType;
    /**
     * 售后服务状态
     */
    private String serviceStatus;
    /**
     * 商家id
     */
    private String storeId;
    /**
     * 商家名字
     */
    private String storeName;
    /**
     * 商家logo
     */
    private String storeLogo;
    /**
     * 收货状态
     */
    private String deliveryStatus;

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * 创建日期时间
     */
    private String createTime;
    /**
     * 更新日期时间
     */
    private String updateTime;
    /**
     * 买家退货物流收货时间
     */
    private String mDeliverTime;
    /**
     * 卖家重新发货时间
     */
    private String sDeliverTime;
    /**
     * 售后操作
     */
    private AfterSaleOperationModel afterSaleAllowOperationVO;
    /**
     * These are instance fields rather than static ones, so they are reached through an object;
     * the two TYPE_WAY values correspond to the original-route and offline cases named in the
     * refundWay comment, and the next three are serviceType values.
     */
    public final String TYPE_WAY_ORIGINAL = "ORIGINAL";
    private final String TYPE_WAY_OFFLINE = "OFFLINE";
    public final String TYPE_RETURN_MONEY = "RETURN_MONEY";
    public final String TYPE_EXCHANGE_GOODS = "EXCHANGE_GOODS";
    public final String TYPE_RETURN_GOODS = "RETURN_GOODS";

    /**
     * These are serviceStatus values; each of the ten is matched by exactly one isAfterSale
     * predicate, and BUYER_CANCEL, BUYER_RETURN and COMPLETE are also written by setCanceled,
     * setReturned and setCompleted.
     */
    private final String TYPE_APPLY = "APPLY";
    private final String TYPE_PASS = "PASS";
    private final String TYPE_REFUSE = "REFUSE";
    private final String TYPE_BUYER_RETURN = "BUYER_RETURN";
    private final String TYPE_SELLER_CONFIRM = "SELLER_CONFIRM";
    private final String TYPE_SELLER_SHIPPED = "SELLER_SHIPPED";
    private final String TYPE_SELLER_TERMINATION = "SELLER_TERMINATION";
    private final String TYPE_BUYER_CANCEL = "BUYER_CANCEL";
    private final String TYPE_WAIT_REFUND = "WAIT_REFUND";
    private final String TYPE_COMPLETE = "COMPLETE";

    /**
     * 查看物流
     */
    private String logisticMessage;

    public String getLogisticMessage() {
        return logisticMessage;
    }


    /**
     * 售后金额
     */
    public double getActualRefundPrice() {
        // Held as a double, so it carries binary floating-point rounding, and it reads 0.0 when
        // never set.
        return actualRefundPrice;
    }

    public AfterSaleOperationModel getAfterSaleAllowOperationVO() {
        return afterSaleAllowOperationVO;
    }

    /**
     * Returns a new AfterSaleOperationModel with every flag false when none is stored; that object
     * is not saved into this model, so setting flags on it has no lasting effect here.
     */
    public AfterSaleOperationModel getAfterSaleAllowOperationVONonNull() {
        return afterSaleAllowOperationVO == null ? new AfterSaleOperationModel() : afterSaleAllowOperationVO;
    }

    public String getAfterSaleImage() {
        return afterSaleImage;
    }

    /**
     * The requested amount, kept apart from actualRefundPrice; the two may differ, and neither is
     * checked against goodsPrice here.
     */
    public double getApplyRefundPrice() {
        return applyRefundPrice;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    public String getExchangeGoodsId() {
        return exchangeGoodsId;
    }

    public String getExchangeGoodsImage() {
        return exchangeGoodsImage;
    }

    public String getExchangeGoodsName() {
        return exchangeGoodsName;
    }

    public double getExchangeGoodsPrice() {
        return exchangeGoodsPrice;
    }

    public String getExchangeSkuId() {
        return exchangeSkuId;
    }

    public String getExchangeSpecs() {
        return exchangeSpecs;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public String getGoodsSimpleSpecs() {
        return goodsSimpleSpecs;
    }

    public List<GuaranteeModel> getGuaranteeList() {
        return guaranteeList;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the stored list itself, or null if none was set; changes made to it show up in this
     * model.
     */
    public List<String> getImages() {
        return images;
    }

    /**
     * Reads mDeliverTime with a capital D, a different field from the mdeliverTime behind
     * getMdeliverTime; the s fields are split the same way.
     */
    public String getMDeliverTime() {
        return mDeliverTime;
    }

    /**
     * The raw count, which may be zero or negative; getNumNonZero gives a value of at least 1.
     */
    public int getNum() {
        return num;
    }

    public String getProblemDesc() {
        return problemDesc;
    }

    public String getReason() {
        return reason;
    }

    /**
     * Only null becomes the empty string; an empty or blank reason is returned unchanged.
     */
    public String getReasonNonNull() {
        return reason == null ? "" : reason;
    }

    public String getReceivingAddressId() {
        return receivingAddressId;
    }

    public String getRefundPoint() {
        return refundPoint;
    }

    /**
     * 售后金额实际退款时间
     */
    public String getRefundTime() {
        return refundTime;
    }

    /**
     * 售后金额实际退款渠道类型，原路退回或线下退款
     */
    public String getRefundWay() {
        // No method here compares this with TYPE_WAY_ORIGINAL or TYPE_WAY_OFFLINE, so callers
        // match the string themselves.
        return refundWay;
    }

    public String getSDeliverTime() {
        return sDeliverTime;
    }

    /**
     * The raw status string; it is null when never set, in which case every isAfterSale predicate
     * returns false.
     */
    public String getServiceStatus() {
        return serviceStatus;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getSkuId() {
        return skuId;
    }

    /**
     * sn(售后单号)
     */
    public String getSn() {
        return sn;
    }

    public String getSpecs() {
        return specs;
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

    /**
     * 是否申请售后
     */
    public boolean isAfterSaleApply() {
        // equals is called on the constant, so a null serviceStatus yields false rather than
        // throwing; the match is exact and case-sensitive, e.g. "apply" yields false. Every status
        // and type predicate below works the same way.
        return TYPE_APPLY.equals(serviceStatus);
    }

    public boolean isAfterSaleCanceled() {
        return TYPE_BUYER_CANCEL.equals(serviceStatus);
    }

    public boolean isAfterSaleCompleted() {
        return TYPE_COMPLETE.equals(serviceStatus);
    }

    public boolean isAfterSaleConfirm() {
        return TYPE_SELLER_CONFIRM.equals(serviceStatus);
    }

    public boolean isAfterSalePass() {
        return TYPE_PASS.equals(serviceStatus);
    }

    public boolean isAfterSaleRefuse() {
        return TYPE_REFUSE.equals(serviceStatus);
    }

    public boolean isAfterSaleReturned() {
        return TYPE_BUYER_RETURN.equals(serviceStatus);
    }

    public boolean isAfterSaleShipped() {
        return TYPE_SELLER_SHIPPED.equals(serviceStatus);
    }

    public boolean isAfterSaleTermination() {
        return TYPE_SELLER_TERMINATION.equals(serviceStatus);
    }

    public boolean isAfterSaleWaitRefund() {
        return TYPE_WAIT_REFUND.equals(serviceStatus);
    }

    /**
     * The type predicates read serviceType, not serviceStatus, so a request can be an exchange
     * and, say, completed at once.
     */
    public boolean isExchangeGoods() {
        return TYPE_EXCHANGE_GOODS.equals(serviceType);
    }

    public boolean isReturnGoods() {
        return TYPE_RETURN_GOODS.equals(serviceType);
    }

    public boolean isReturnMoney() {
        return TYPE_RETURN_MONEY.equals(serviceType);
    }

    /**
     * 售后金额实际退款时间
     */
    private String refundTime;

    /**
     * 售后金额实际退款渠道类型，原路退回或线下退款
     */
    private String refundWay;

    /**
     * The list behind getImages and setImages, separate from afterSaleImage, which holds a single
     * string.
     */
    private List<String> images;

    public void setActualRefundPrice(double actualRefundPrice) {
        this.actualRefundPrice = actualRefundPrice;
    }

    /**
     * Must be given a non-null value before setReturned is called, since that method reads this
     * field without a null check.
     */
    public void setAfterSaleAllowOperationVO(AfterSaleOperationModel afterSaleAllowOperationVO) {
        this.afterSaleAllowOperationVO = afterSaleAllowOperationVO;
    }

    public void setAfterSaleImage(String afterSaleImage) {
        this.afterSaleImage = afterSaleImage;
    }

    public void setApplyRefundPrice(double applyRefundPrice) {
        this.applyRefundPrice = applyRefundPrice;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeliveryStatus(String deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public void setExchangeGoodsId(String exchangeGoodsId) {
        this.exchangeGoodsId = exchangeGoodsId;
    }

    public void setExchangeGoodsImage(String exchangeGoodsImage) {
        this.exchangeGoodsImage = exchangeGoodsImage;
    }

    public void setExchangeGoodsName(String exchangeGoodsName) {
        this.exchangeGoodsName = exchangeGoodsName;
    }

    public void setExchangeGoodsPrice(double exchangeGoodsPrice) {
        this.exchangeGoodsPrice = exchangeGoodsPrice;
    }

    public void setExchangeGoodsSimpleSpecs(String exchangeGoodsSimpleSpecs) {
        this.exchangeGoodsSimpleSpecs = exchangeGoodsSimpleSpecs;
    }

    public void setExchangeSkuId(String exchangeSkuId) {
        this.exchangeSkuId = exchangeSkuId;
    }

    public void setExchangeSpecs(String exchangeSpecs) {
        this.exchangeSpecs = exchangeSpecs;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setGoodsSimpleSpecs(String goodsSimpleSpecs) {
        this.goodsSimpleSpecs = goodsSimpleSpecs;
    }

    public void setGuaranteeList(List<GuaranteeModel> guaranteeList) {
        this.guaranteeList = guaranteeList;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list are visible here.
     */
    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setLogisticMessage(String logisticMessage) {
        this.logisticMessage = logisticMessage;
    }

    /**
     * Writes mDeliverTime, the field commented as the buyer return receipt time.
     */
    public void setMDeliverTime(String mDeliverTime) {
        this.mDeliverTime = mDeliverTime;
    }


    public void setMailingAddressId(String mailingAddressId) {
        this.mailingAddressId = mailingAddressId;
    }

    /**
     * Writes mdeliverTime only; setMDeliverTime with the capital-D spelling writes the other
     * field, so a value is read back only through the getter of the same spelling.
     */
    public void setMdeliverTime(String mdeliverTime) {
        this.mdeliverTime = mdeliverTime;
    }


    public void setMlogisticsCode(String mlogisticsCode) {
        this.mlogisticsCode = mlogisticsCode;
    }

    public void setMlogisticsName(String mlogisticsName) {
        this.mlogisticsName = mlogisticsName;
    }

    public void setMlogisticsNo(String mlogisticsNo) {
        this.mlogisticsNo = mlogisticsNo;
    }

    /**
     * Stored as given; only getNumNonZero adjusts it.
     */
    public void setNum(int num) {
        this.num = num;
    }

    public void setProblemDesc(String problemDesc) {
        this.problemDesc = problemDesc;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReceivingAddressId(String receivingAddressId) {
        this.receivingAddressId = receivingAddressId;
    }

    public void setRefundPoint(String refundPoint) {
        this.refundPoint = refundPoint;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public void setRefundWay(String refundWay) {
        this.refundWay = refundWay;
    }

    /**
     * Writes sDeliverTime, which is read back by getSDeliverTime.
     */
    public void setSDeliverTime(String sDeliverTime) {
        this.sDeliverTime = sDeliverTime;
    }

    /**
     * Writes sdeliverTime only, not the sDeliverTime field set just above.
     */
    public void setSdeliverTime(String sdeliverTime) {
        this.sdeliverTime = sdeliverTime;
    }

    /**
     * Accepts any string without a check, so a value outside the ten TYPE_ constants makes every
     * status predicate return false.
     */
    public void setServiceStatus(String serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    /**
     * The same holds for serviceType and the three type predicates.
     */
    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSlogisticsCode(String slogisticsCode) {
        this.slogisticsCode = slogisticsCode;
    }

    public void setSlogisticsName(String slogisticsName) {
        this.slogisticsName = slogisticsName;
    }

    public void setSlogisticsNo(String slogisticsNo) {
        this.slogisticsNo = slogisticsNo;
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

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getOrderItemSn() {
        return orderItemSn;
    }

    public String getOrderSn() {
        return orderSn;
    }

    /**
     * Changes only serviceStatus, so isAfterSaleCanceled turns true while the flags in
     * afterSaleAllowOperationVO keep their old values.
     */
    public void setCanceled() {

        setServiceStatus(TYPE_BUYER_CANCEL);

    }

    /**
     * Needs afterSaleAllowOperationVO to be non-null: the plain getter is used, so with null the
     * status is set to BUYER_RETURN first and then a NullPointerException is thrown, leaving the
     * status changed.
     */
    public void setReturned() {

        setServiceStatus(TYPE_BUYER_RETURN);
        // This clears the nested cancel flag, so isCancel() on the operation model reads false
        // afterwards.
        getAfterSaleAllowOperationVO().setReturned();
    }

    /**
     * Like setCanceled, this leaves the operation flags untouched.
     */
    public void setCompleted() {
        setServiceStatus(TYPE_COMPLETE);

    }

    /**
     * Uses the same null-to-empty rule as getReasonNonNull.
     */
    public String getProblemDescNonNull() {
        return problemDesc == null ? "" : problemDesc;
    }

    /**
     * Any count of zero or below reads as 1, e.g. num 0 or -2 gives 1 while num 3 gives 3, so
     * callers always get a positive quantity.
     */
    public int getNumNonZero() {
        return num <= 0 ? 1 : num;
    }
}
