/*
 * Holds one line of an order (goods, quantity, price, specs and copies of the order's own
 * statuses) as a serializable bean. It answers status questions by comparing its string fields
 * with fixed status codes. The getter and setter pairs store raw strings. The boolean query
 * methods only read those strings. setApplyingComplain, setCommented, setReCommented and
 * setCompleted write one fixed code into complainStatus or commentStatus. Every comparison calls
 * equals on the constant, so a null field makes each check false instead of throwing. OrderModel
 * calls the comment-state setters on all its lines when the whole order is completed or commented.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单子项目
 */

public class OrderItemModel implements Serializable {

    /**
     * 配送方式：物流配送
     */
    public static final String TYPE_LOGISTICS_DELIVERY = "LOGISTICS";
    /**
     * 配送方式：本地配送
     */
    public final static String TYPE_LOCAL_TOWN_DELIVERY = "LOCAL_TOWN_DELIVERY";

    /**
     * 配送方式：自提
     */
    public final static String TYPE_SELF_PICK_UP = "SELF_PICK_UP";

    /**
     * Fields with the NATIVE_ prefix are reached only through accessors without that prefix, for
     * example getOrderSn and setOrderSn for NATIVE_orderSn, so callers use the unprefixed names.
     */
    private String NATIVE_orderSn;
    private String NATIVE_deliveryMethod;
    /**
     * Quantity is kept as text; getNumNonZero turns it into a positive int for arithmetic.
     */
    private String num;
    private String image;
    private double goodsPrice;
    private String goodsId;
    private String skuId;
    private String sn;
    private String name;
    private String NATIVE_deliverStatus;
    private String NATIVE_logisticMessage;
    private String simpleSpecs;
    /**
     * Holds one of the TYPE_AFTER_SALE_* codes; each afterSale* query method tests for exactly one
     * of them.
     */
    private String afterSaleStatus;
    private String commentStatus;
    /**
     * Holds a refund code such as "PART_REFUND" and shares its name with the boolean isRefund()
     * method, which does not return it; getIsRefund returns the raw code.
     */
    private String isRefund;
    private String NATIVE_orderType;
    private String complainStatus;
    private String NATIVE_orderStatus;
    private String NATIVE_payStatus;

    /**
     * Lists are stored and returned as given, with no copy, so getGuaranteeList may return null.
     */
    private List<GuaranteeModel> guaranteeList;

    /**
     * getAfterSaleListNonNull substitutes an empty list when this is null.
     */
    private List<AfterSaleModel> NATIVE_afterSaleList;

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getComplainStatus() {
        return complainStatus;
    }

    public void setComplainStatus(String complainStatus) {
        this.complainStatus = complainStatus;
    }

    public String getOrderType() {
        return NATIVE_orderType;
    }

    public void setOrderType(String orderType) {
        this.NATIVE_orderType = orderType;
    }

    /****************************************全局常量开始**********************************/
    //订单类型
    private final String TYPE_ORDER_NORMAL = "NORMAL";//普通
    private final String TYPE_ORDER_VIRTUAL = "VIRTUAL";//虚拟
    private final String TYPE_ORDER_E_COUPON = "E_COUPON";//电子卡密
    //订单状态
    private final String TYPE_ORDER_UNPAID = "UNPAID";//未付款
    /**
     * The order-status and pay-status groups share the texts "UNPAID" and "PAID". isPaid compares
     * TYPE_ORDER_PAID with NATIVE_orderStatus, while isOrderPaid compares TYPE_PAY_PAID with
     * NATIVE_payStatus, so the two can disagree on one item.
     */
    private final String TYPE_ORDER_PAID = "PAID";//已付款
    private final String TYPE_ORDER_STAY = "STAY_PICKED_UP";//待自提
    private final String TYPE_ORDER_SUPPLIER_UNDELIVERED = "UNSUPPLIERDELIVERED";//商家未发货
    private final String TYPE_ORDER_UNDELIVERED = "UNDELIVERED";//未发货
    private final String TYPE_ORDER_DELIVERED = "DELIVERED";//已发货
    private final String TYPE_ORDER_TAKE = "TAKE";//待收货
    private final String TYPE_ORDER_COMPLETED = "COMPLETED";//已完成
    private final String TYPE_ORDER_CANCELLED = "CANCELLED";//已取消

    //支付
    private final String TYPE_PAY_UNPAID = "UNPAID";//未付款
    private final String TYPE_PAY_PAID = "PAID";//已付款
    private final String TYPE_PAY_CANCEL = "CANCEL";//取消付款
    private final String TYPE_PAY_AUTO_CANCELLED="AUTO_CANCELLED";//自动取消

    //物流状态
    private final String TYPE_UNDELIVERED = "UNDELIVERED";//未发货
    /**
     * These texts also appear among the order-status codes, but isUndelivered, isDelivered and
     * isReceived test only NATIVE_deliverStatus.
     */
    private final String TYPE_DELIVERED = "DELIVERED";//已发货
    private final String TYPE_RECEIVED = "RECEIVED";//已收货

    //评论状态
    private final String TYPE_COMMENT_UNFINISHED = "UNFINISHED";//待评论
    /**
     * Comment status is set by setCompleted (UNFINISHED), setCommented (WAIT_CHASE) and
     * setReCommented (FINISHED); no method checks that they are called in that order.
     */
    private final String TYPE_COMMENT_WAIT_CHASE = "WAIT_CHASE";//待追评
    private final String TYPE_COMMENT_FINISHED = "FINISHED";//已完成

    //售后状态
    private final String TYPE_AFTER_SALE_NEW = "NEW";//可申请售后
    /**
     * "NEW" and "EXPIRED" are also complaint codes; afterSaleIsNew and isComplainNew read
     * different fields, so the same text in both cannot be confused.
     */
    private final String TYPE_AFTER_SALE_NOT_APPLIED = "NOT_APPLIED";//不能申请售后
    private final String TYPE_AFTER_SALE_PART = "PART_AFTER_SALE";//部分申请售后
    private final String TYPE_AFTER_SALE_ALREADY_APPLIED = "ALREADY_APPLIED";//已申请售后
    private final String TYPE_AFTER_SALE_EXPIRED = "EXPIRED";//已过售后时间

    //订单投诉状态
    private final String TYPE_COMPLAIN_NEW = "NEW";//新投诉
    private final String TYPE_COMPLAIN_NO_APPLY = "NO_APPLY";//未申请投诉
    private final String TYPE_COMPLAIN_APPLYING = "APPLYING";//商家正在申诉
    private final String TYPE_COMPLAIN_COMPLETE = "COMPLETE";//申诉结束
    private final String TYPE_COMPLAIN_EXPIRED = "EXPIRED";//投诉已过期
    private final String TYPE_COMPLAIN_CANCEL = "CANCEL";//投诉已取消

    //退款状态
    private final String TYPE_ALL_REFUND = "ALL_REFUND";//全部退款
    private final String TYPE_PART_REFUND = "PART_REFUND";//部分退款
    private final String TYPE_NO_REFUND = "NO_REFUND";//无退款
    private final String TYPE_REFUNDING = "REFUNDING";//退款中
    /****************************************全局常量结束**********************************/

    /**
     * 获取商品id
     *
     * @return String 商品id
     */
    public String getGoodsId() {
        return goodsId;
    }

    /**
     * 设置商品id
     *
     * @param goodsId 商品id
     */
    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * 获取购买数量
     *
     * @return String 购买数量
     */
    public String getNum() {
        return num;
    }

    /**
     * 获取购买数量，无法解析或不大于0时返回1
     *
     * @return int 购买数量
     */
    public int getNumNonZero() {
        // Starts at 1 so every failure path falls back to it. For example, "3" gives 3. "0" and
        // "-2" parse but fail the num > 0 test and give 1. "abc", null and "3000000000" (too big
        // for int) make parseInt throw, the catch swallows it, and the result is also 1.
        int result = 1;
        try {
            // The local num shadows the String field; this.num is the text being parsed.
            int num = Integer.parseInt(this.num);
            if (num > 0) result = num;
        } catch (Exception e) {

        }

        return result;
    }

    /**
     * 设置购买数量
     */
    public void setNum(String num) {
        this.num = num;
    }

    /**
     * 获取图片
     *
     * @return String 图片
     */
    public String getImage() {
        return image;
    }

    /**
     * 设置图片
     */
    public void setImage(String image) {
        this.image = image;
    }

    /**
     * 获取交易价格
     *
     * @return double 交易价格
     */
    public double getGoodsPrice() {
        return goodsPrice;
    }

    /**
     * 设置交易价格
     */
    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    /**
     * 获取编号
     *
     * @return String 编号
     */
    public String getSn() {
        return sn;
    }

    /**
     * 设置编号
     */
    public void setSn(String sn) {
        this.sn = sn;
    }

    /**
     * 获取商品名称
     *
     * @return String 商品名称
     */
    @Deprecated
    public String getName() {
        return name;
    }

    /**
     * getGoodsName and setGoodsName use the same name field as the deprecated getName and setName,
     * so each pair sees the other's writes.
     */
    public String getGoodsName() {
        return name;
    }

    /**
     * 设置商品名称
     */
    @Deprecated
    public void setName(String name) {
        this.name = name;
    }

    public void setGoodsName(String name) {
        this.name = name;
    }

    public String getSimpleSpecs() {
        return simpleSpecs;
    }

    public String getLogisticMessage() {
        return NATIVE_logisticMessage;
    }

    public String getLogisticMessageNonNull() {
        // Returns "" instead of null so callers can display or concatenate without a check; the
        // field itself stays null.
        return null == NATIVE_logisticMessage ? "" : NATIVE_logisticMessage;
    }

    public void setSimpleSpecs(String simpleSpecs) {
        this.simpleSpecs = simpleSpecs;
    }

    public String getOrderSn() {
        return NATIVE_orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.NATIVE_orderSn = orderSn;
    }

    public String getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(String commentStatus) {
        this.commentStatus = commentStatus;
    }

    public String getAfterSaleStatus() {
        return afterSaleStatus;
    }

    public void setAfterSaleStatus(String afterSaleStatus) {
        this.afterSaleStatus = afterSaleStatus;
    }

    public String getDeliveryMethod() {
        return NATIVE_deliveryMethod;
    }

    public void setDeliveryMethod(String deliveryMethod) {
        this.NATIVE_deliveryMethod = deliveryMethod;
    }

    public String getDeliverStatus() {
        return NATIVE_deliverStatus;
    }

    public void setDeliverStatus(String deliverStatus) {
        this.NATIVE_deliverStatus = deliverStatus;
    }

    public String getOrderStatus() {
        return NATIVE_orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.NATIVE_orderStatus = orderStatus;
    }

    public String getPayStatus() {
        return NATIVE_payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.NATIVE_payStatus = payStatus;
    }

    public void setLogisticMessage(String logisticMessage) {
        this.NATIVE_logisticMessage = logisticMessage;
    }

    public String getIsRefund() {
        return isRefund;
    }

    public void setIsRefund(String isRefund) {
        this.isRefund = isRefund;
    }

    public void setGuaranteeList(List<GuaranteeModel> guaranteeList) {
        this.guaranteeList = guaranteeList;
    }

    public List<GuaranteeModel> getGuaranteeList() {
        return guaranteeList;
    }

    public boolean isOrderPaid() {
        // Reads the pay status, not the order status; isPaid below reads the order status.
        return TYPE_PAY_PAID.equals(NATIVE_payStatus);
    }

    public boolean isFinished() {
        // Concerns comment status only (FINISHED, as written by setReCommented), not order
        // completion, which isCompleted reports.
        return TYPE_COMMENT_FINISHED.equals(commentStatus);
    }

    public boolean isUnComment() {
        return TYPE_COMMENT_UNFINISHED.equals(commentStatus);
    }

    public boolean isWaitChase() {
        return TYPE_COMMENT_WAIT_CHASE.equals(commentStatus);
    }

    //是否部分申请售后
    public boolean afterSalePart() {
        // True only for PART_AFTER_SALE, a code that none of afterSaleIsNew, afterSaleNoApplied,
        // afterSaleAlreadyApplied or afterSaleIsExpired match.
        return TYPE_AFTER_SALE_PART.equals(afterSaleStatus);
    }

    //是否为普通订单
    public boolean isTypeNormal() {
        return TYPE_ORDER_NORMAL.equals(NATIVE_orderType);
    }

    /**
     * 订单投诉是否可申请
     * true  可申请
     * false 不可申请
     */
    public boolean canApplyComplain() {
        // Gives the same result as noApplyComplain: true only when complainStatus is NO_APPLY,
        // while NEW, APPLYING or null give false.
        if (TYPE_COMPLAIN_NO_APPLY.equals(complainStatus))
            return true;
        return false;
    }

    /**
     * 订单是否投诉过期
     */
    public boolean isComplainExpired() {
        return TYPE_COMPLAIN_EXPIRED.equals(complainStatus);
    }

    public boolean isComplainNew() {
        return TYPE_COMPLAIN_NEW.equals(complainStatus);
    }

    public boolean noApplyComplain() {
        return TYPE_COMPLAIN_NO_APPLY.equals(complainStatus);
    }

    /**
     * 是否不能申请售后
     */
    public boolean afterSaleNoApplied() {
        return TYPE_AFTER_SALE_NOT_APPLIED.equals(afterSaleStatus);
    }

    /**
     * 是否已申请售后
     */
    public boolean afterSaleAlreadyApplied() {
        return TYPE_AFTER_SALE_ALREADY_APPLIED.equals(afterSaleStatus);
    }

    /**
     * 是否已过售后时间
     */
    public boolean afterSaleIsExpired() {
        return TYPE_AFTER_SALE_EXPIRED.equals(afterSaleStatus);
    }

    /**
     * 是否可以申请售后
     */
    public boolean afterSaleIsNew() {
        return TYPE_AFTER_SALE_NEW.equals(afterSaleStatus);
    }

    public void setApplyingComplain() {
        // After this call canApplyComplain and noApplyComplain both return false.
        setComplainStatus(TYPE_COMPLAIN_APPLYING);
    }

    public void setCommented() {
        // Writes WAIT_CHASE so isWaitChase becomes true; OrderModel.setCommented calls this for
        // every line.
        setCommentStatus(TYPE_COMMENT_WAIT_CHASE);
    }

    public void setReCommented() {
        setCommentStatus(TYPE_COMMENT_FINISHED);
    }

    public void setCompleted() {
        // Changes only commentStatus, to UNFINISHED, so isUnComment becomes true.
        // NATIVE_orderStatus and NATIVE_deliverStatus keep their values, so isCompleted is
        // unaffected. OrderModel.setCompleted calls this for each line.
        setCommentStatus(TYPE_COMMENT_UNFINISHED);
    }

    public boolean isRefund() {
        // ALL_REFUND and PART_REFUND give true. REFUNDING counts as neither refunded here nor
        // unrefunded in isUnRefund, which is true only for NO_REFUND.
        return TYPE_ALL_REFUND.equals(isRefund) || TYPE_PART_REFUND.equals(isRefund);
    }

    public boolean isUnRefund() {
        return TYPE_NO_REFUND.equals(isRefund);
    }

    public boolean isAllRefund() {
        return TYPE_ALL_REFUND.equals(isRefund);
    }

    public boolean isRefunding() {
        return TYPE_REFUNDING.equals(isRefund);
    }

    public boolean isReceived() {
        return TYPE_RECEIVED.equals(NATIVE_deliverStatus);
    }

    public boolean isPaid() {
        return TYPE_ORDER_PAID.equals(NATIVE_orderStatus);
    }

    public boolean isUndelivered() {
        return TYPE_UNDELIVERED.equals(NATIVE_deliverStatus);
    }

    public boolean isDelivered() {
        return TYPE_DELIVERED.equals(NATIVE_deliverStatus);
    }

    public boolean isCompleted() {
        return TYPE_ORDER_COMPLETED.equals(NATIVE_orderStatus);
    }

    public boolean isStayPickUp() {
        return TYPE_ORDER_STAY.equals(NATIVE_orderStatus);
    }

    public boolean iSelfPickUp() {
        // True only when NATIVE_deliveryMethod equals SELF_PICK_UP, whereas isStayPickUp reads
        // NATIVE_orderStatus for STAY_PICKED_UP.
        return TYPE_SELF_PICK_UP.equals(NATIVE_deliveryMethod);
    }

    public boolean isCancelled() {
        return TYPE_ORDER_CANCELLED.equals(NATIVE_orderStatus);
    }

    public List<AfterSaleModel> getAfterSaleList() {
        return NATIVE_afterSaleList;
    }

    public List<AfterSaleModel> getAfterSaleListNonNull() {
        // The empty list is created on each call and not stored, so items added to it are lost
        // while the field is null; setAfterSaleList is needed to keep a list.
        return NATIVE_afterSaleList == null ? new ArrayList<>() : NATIVE_afterSaleList;
    }

    public void setAfterSaleList(List<AfterSaleModel> afterSaleList) {
        this.NATIVE_afterSaleList = afterSaleList;
    }
}
