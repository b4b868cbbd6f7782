/*
 * Extends the base food order with detail-page data: remarks, store contact, coupons, invoice
 * state, and delivery and status objects. Null-safe getters return a new empty object when a
 * nested field is null, so callers can read through them without checks. Invoice state lives only
 * in the invoiceStatus string, which is compared against the TYPE_RECEIPT_* constants.
 * updateReceipt stores a receipt and moves that status to APPLYING. The schedule-first getters
 * prefer the base class's reservation times and fall back to this class's expected delivery
 * window.
 */
package com.velromex.heybang.framework.repository.model;

import android.text.TextUtils;

/**
 * 美味外卖订单详情 MODEL
 */
public class CateOrderDetailModel extends CateOrderModel{
    private String remark;// 备注
    private String cancelReason;// 取消原因
    private String paymentMethod;// 支付类型
    private String storeAddress;// 商家地址
    private String storeMobile;// 商家手机号
    private String riderLocationH5Url;// 骑手位置跳转页面
    private String goodsNames;// 商品名称列表
    private boolean owned;// 是否属于当前用户
    private boolean needReceipt;// 是否需要发票 true=需要, false=不需要
    private int needUtensils;// 是否需要餐具 0=不需要, 1=需要
    /**
     * Read by isAppliedReceipt and isUnApplyReceipt. A null, CANNOT or unknown value makes both of
     * them return false, so such an order counts as neither applied nor unapplied.
     */
    private String invoiceStatus;// 发票申请状态 UNAPPLY=未申请, APPLYING=申请中(创建了invoice), WAITING=待申请(创建了请求写入了redis), APPLIED=已申请(手动开了)
    private ReceiptModel receipt;// 发票信息
    private String refundSerialNumber;// 退款流水号，该值不为空且当前用户为买家或卖家时，显示按钮查看退款详情
    private CouponModel platformCoupon;// 平台券返回信息
    private CouponModel storeCoupon;// 商家券返回信息
    private double platformCommission;// 红包抵扣金额，圈子币，1圈子币等价于1元人民币
    private double platformCommissionPoint;// 增值积分 如果是0不需要显示
    private String expectedDeliveryStart;// 期望配送时间 非预约单 开始时间
    private String expectedDeliveryEnd;// 期望配送时间 非预约单 结束时间
    private String sellerRemark;// 商家备注
    private String payOrderNo;// 订单编号
    private String mealOrderNumber;// 第三方送货订单号
    private CateDeliveryModel delivery;// 配送信息
    private DeliveryInfoModel deliveryOrderStatusInfo;// 订单状态信息
    // 发票申请状态
    private final String TYPE_RECEIPT_UNAPPLY = "UNAPPLY";
    private final String TYPE_RECEIPT_APPLYING = "APPLYING";
    private final String TYPE_RECEIPT_WAITING = "WAITING";
    private final String TYPE_RECEIPT_APPLIED = "APPLIED";
    private final String TYPE_RECEIPT_CANNOT = "CANNOT";

    /**
     * 是否已申请发票
     *
     * @return {@code true} 已申请发票，{@code false} 否
     */
    public boolean isAppliedReceipt() {
        // The constants call equals on invoiceStatus, so a null status returns false instead of
        // throwing. Example: WAITING gives true, UNAPPLY gives false.
        return TYPE_RECEIPT_APPLYING.equals(invoiceStatus)
                || TYPE_RECEIPT_WAITING.equals(invoiceStatus)
                || TYPE_RECEIPT_APPLIED.equals(invoiceStatus);
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public CateDeliveryModel getDelivery() {
        return delivery;
    }

    /**
     * 获取配送信息
     *
     * @return 配送信息
     */
    public CateDeliveryModel getDeliveryNonNull() {
        // A null delivery gives a fresh empty CateDeliveryModel on every call. It is never
        // assigned to the field, so changes made to it are lost and two calls return different
        // objects.
        return delivery != null ? delivery : new CateDeliveryModel();
    }

    public DeliveryInfoModel getDeliveryOrderStatusInfo() {
        return deliveryOrderStatusInfo;
    }

    /**
     * 获取订单状态信息
     *
     * @return 订单状态信息
     */
    public DeliveryInfoModel getDeliveryOrderStatusInfoNonNull() {
        // Same fallback as getDeliveryNonNull: a new DeliveryInfoModel that is not stored back
        // into the field.
        return deliveryOrderStatusInfo != null ? deliveryOrderStatusInfo : new DeliveryInfoModel();
    }

    public String getExpectedDeliveryEnd() {
        return expectedDeliveryEnd;
    }

    public String getExpectedDeliveryStart() {
        return expectedDeliveryStart;
    }

    public String getGoodsNames() {
        return goodsNames;
    }

    public String getInvoiceStatus() {
        return invoiceStatus;
    }

    public String getMealOrderNumber() {
        return mealOrderNumber;
    }

    public int getNeedUtensils() {
        return needUtensils;
    }

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public double getPlatformCommission() {
        return platformCommission;
    }

    public double getPlatformCommissionPoint() {
        return platformCommissionPoint;
    }

    public CouponModel getPlatformCoupon() {
        return platformCoupon;
    }

    /**
     * 获取平台券返回信息
     *
     * @return 平台券返回信息
     */
    public CouponModel getPlatformCouponNonNull() {
        // A new CouponModel stands in only while platformCoupon is null. It is not saved, so
        // setting values on it does not change this order.
        return platformCoupon != null ? platformCoupon : new CouponModel();
    }

    public ReceiptModel getReceipt() {
        return receipt;
    }

    public String getRefundSerialNumber() {
        return refundSerialNumber;
    }

    public String getRemark() {
        return remark;
    }

    public String getRiderLocationH5Url() {
        return riderLocationH5Url;
    }

    /**
     * Takes the reservation end time from the base class. When that is null or empty
     * (TextUtils.isEmpty checks both), it falls back to expectedDeliveryEnd, which may itself be
     * null. Example: scheduleEndTime "" and expectedDeliveryEnd "12:30" returns "12:30".
     */
    public String getScheduleEndTimeFirst() {
        String scheduleEndTime = getScheduleEndTime();
        return TextUtils.isEmpty(scheduleEndTime) ? expectedDeliveryEnd : scheduleEndTime;
    }

    /**
     * Mirrors getScheduleEndTimeFirst for the start of the window: a non-empty reservation start
     * wins, otherwise expectedDeliveryStart is returned as is.
     */
    public String getScheduleStartTimeFirst() {
        String scheduleStartTime = getScheduleStartTime();
        return TextUtils.isEmpty(scheduleStartTime) ? expectedDeliveryStart : scheduleStartTime;
    }

    public String getSellerRemark() {
        return sellerRemark;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public CouponModel getStoreCoupon() {
        return storeCoupon;
    }

    /**
     * 获取商家券返回信息
     *
     * @return 商家券返回信息
     */
    public CouponModel getStoreCouponNonNull() {
        // Like getPlatformCouponNonNull, the empty CouponModel returned for a null storeCoupon is
        // not kept on the order.
        return storeCoupon != null ? storeCoupon : new CouponModel();
    }

    public String getStoreMobile() {
        return storeMobile;
    }

    /**
     * 是否未申请发票
     *
     * @return {@code true} 未申请发票，{@code false} 否
     */
    public boolean isUnApplyReceipt() {
        // Only the exact string UNAPPLY gives true. Null, CANNOT and the three applied states all
        // give false.
        return TYPE_RECEIPT_UNAPPLY.equals(invoiceStatus);
    }

    public boolean isNeedReceipt() {
        return needReceipt;
    }

    public boolean isOwned() {
        return owned;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public void setDelivery(CateDeliveryModel delivery) {
        this.delivery = delivery;
    }

    public void setDeliveryOrderStatusInfo(DeliveryInfoModel deliveryOrderStatusInfo) {
        this.deliveryOrderStatusInfo = deliveryOrderStatusInfo;
    }

    public void setExpectedDeliveryEnd(String expectedDeliveryEnd) {
        this.expectedDeliveryEnd = expectedDeliveryEnd;
    }

    public void setExpectedDeliveryStart(String expectedDeliveryStart) {
        this.expectedDeliveryStart = expectedDeliveryStart;
    }

    public void setGoodsNames(String goodsNames) {
        this.goodsNames = goodsNames;
    }

    public void setInvoiceStatus(String invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public void setMealOrderNumber(String mealOrderNumber) {
        this.mealOrderNumber = mealOrderNumber;
    }

    public void setNeedReceipt(boolean needReceipt) {
        this.needReceipt = needReceipt;
    }

    public void setNeedUtensils(int needUtensils) {
        this.needUtensils = needUtensils;
    }

    /**
     * 设置是否属当前用户下单
     *
     * @param owned {@code true} 属当前用户下单，{@code false} 否
     */
    public void setOwned(boolean owned) {
        this.owned = owned;
    }

    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPlatformCommission(double platformCommission) {
        this.platformCommission = platformCommission;
    }

    public void setPlatformCommissionPoint(double platformCommissionPoint) {
        this.platformCommissionPoint = platformCommissionPoint;
    }

    public void setPlatformCoupon(CouponModel platformCoupon) {
        this.platformCoupon = platformCoupon;
    }

    public void setReceipt(ReceiptModel receipt) {
        this.receipt = receipt;
    }

    public void setRefundSerialNumber(String refundSerialNumber) {
        this.refundSerialNumber = refundSerialNumber;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRiderLocationH5Url(String riderLocationH5Url) {
        this.riderLocationH5Url = riderLocationH5Url;
    }

    public void setSellerRemark(String sellerRemark) {
        this.sellerRemark = sellerRemark;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public void setStoreCoupon(CouponModel storeCoupon) {
        this.storeCoupon = storeCoupon;
    }

    public void setStoreMobile(String storeMobile) {
        this.storeMobile = storeMobile;
    }

    /**
     * 更新发票信息
     *
     * @param model 发票信息
     */
    public void updateReceipt(final ReceiptModel model) {
        // The receipt is set before the status moves to APPLYING, so afterwards isAppliedReceipt
        // returns true and isUnApplyReceipt false. A null model still changes the status.
        setReceipt(model);
        setInvoiceStatus(TYPE_RECEIPT_APPLYING);
    }

}
