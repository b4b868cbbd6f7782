/*
 * Holds one food order with its raw status strings, prices and countdown values, and derives
 * display state from them. Status is spread over independent strings (orderStatus, payStatus,
 * deliveryStatus, afterSaleStatus, evaluateStatus), each compared against the private TYPE_*
 * constants. Predicates such as isDelivery combine several of these strings, so changing one
 * status can change several answers. Transition methods such as acceptDelicacy, setCancel,
 * setPending and setCompleted update the model in place to match an action, and most also zero the
 * countdown fields. remainTime and takeOrderRemainTime are held in seconds and scaled by 1000 in
 * their Millis getters, while the two NATIVE_millis fields are stored and read in milliseconds
 * without scaling.
 */
package com.velromex.heybang.framework.repository.model;

import android.annotation.SuppressLint;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CateOrderModel implements Serializable {
    /**
     * Read and written only through getType and setType. isSelfPickup and isTakeOut look at
     * deliveryMethod, not at this field.
     */
    private String NATIVE_type;// 类型 SELF_PICKUP TAKE_OUT DINE_IN
    private String id;// id
    private String sn;// 订单编号
    private String storeLogo;// 商家logo
    private String storeId;// 店铺id
    private String storeName;// 商家名称
    private String payStatus;// 支付状态 UNPAID：待支付，PAID：已支付，REFUNDED：已退款，CANCELLED：已取消，AUTO_CANCELLED:自动取消,
    private String orderStatus;// 订单状态，用于处理饭圈内订单流程 UNPAID:待支付，PENDING:待接单，ACCEPTED:已接单，DELIVERED:已送达，COMPLETED:已完成，CANCELLED:已取消
    private String verificationStatus;// 核销状态 NO_NEED/UNUSED/USED/INVALID
    private String verificationCode;// 核销码
    private String nickname;// 昵称
    private String deliveryStatus;// 配送状态 NO_NEED，待配送 WAITING，配送中 PENDING
    private String createTime;// 订单创建时间
    private String arrivalTime;// 到店时间
    private String paymentTime;// 支付时间 Pay
    private String cancelTime;// 订单取消时间
    private String completeTime;// 完成时间
    private String evaluateStatus;// PENDING，待评价 FINISHED，完成评价 EVALUATED，待追评
    private String afterSaleStatus;// 售后状态 MUST_NOT，不可售后 UNAPPLY，未申请 AFTER_SALE，待售后 FAIL，售后驳回 COMPLETED，售后完成
    /**
     * May be null. getGoodsDetailListNonNull substitutes an empty list for reading.
     */
    private List<CateSkuModel> goodsDetailList;// 订单商品列表
    private String memberId;// 小程序用户id
    private boolean memberDeleteFlag;// 小程序用户删除标志位
    private String scheduleStartTime;// 预约单开始时间
    private String scheduleEndTime;// 预约单结束时间
    private double goodsTotalPrice;// 此字段为总价，包含配送价格
    private double discountedPrice;// 折扣总价格
    private double discountAmount;// 优惠金额
    private double deliveryPrice;// 配送费用
    private double payPrice;// 总的支付金额（不包含运费，不包含优惠）
    private String readiedTime;// 达成时间，如果是达成后终止的订单，此字段不为null
    private String expireTime;// 支付超时 时间
    private String deliveryTime;// 配送时间
    private String deliveryMethod;// 配送方式 TAKE_OUT, SELF_PICKUP
    /**
     * Seconds. getMillisRemainTime multiplies it by 1000, and every transition method except
     * setCompleted resets it to 0.
     */
    private long remainTime;// 剩余的待支付时间（秒）
    /**
     * Milliseconds, never scaled. setPending and the accept, ready, delivered and cancel methods
     * zero it, while setCompleted leaves it as is.
     */
    private long NATIVE_millisFinished;// 订单完成剩余毫秒数
    /**
     * Milliseconds. setPending leaves it untouched, while the accept, ready, delivered and cancel
     * methods zero it.
     */
    private long NATIVE_millisTaking;// 等待接单剩余毫秒数
    /**
     * Seconds like remainTime. getTakeOrderMillisRemainTime multiplies it by 1000. setPending and
     * setCompleted keep it, and the other transition methods zero it.
     */
    private long takeOrderRemainTime;// 判断能否催单
    private boolean isReserve;// 是否为预约单 true=是, false=否
    private String takeOrderTime;// 召唤骑手时间
    // 配送方式
    private final String TYPE_SELF_PICKUP = "SELF_PICKUP";
    private final String TYPE_TAKE_OUT = "TAKE_OUT";
    private final String TYPE_DINE_IN = "DINE_IN";
    // 支付状态
    private final String TYPE_PAY_UNPAID = "UNPAID";
    private final String TYPE_PAY_PAID = "PAID";
    private final String TYPE_PAY_REFUNDED = "REFUNDED";
    private final String TYPE_PAY_CANCELLED = "CANCELLED";
    private final String TYPE_PAY_AUTO_CANCELLED = "AUTO_CANCELLED";
    // 订单状态
    private final String TYPE_ORDER_UNPAID = "UNPAID";
    /**
     * PENDING here is the order-waiting-for-acceptance value, the one isPending and setPending
     * use.
     */
    private final String TYPE_ORDER_PENDING = "PENDING";
    private final String TYPE_ORDER_ACCEPTED = "ACCEPTED";
    private final String TYPE_ORDER_MEAL_READY = "MEAL_READY";
    private final String TYPE_ORDER_DELIVERED = "DELIVERED";
    private final String TYPE_ORDER_VERIFIED = "VERIFIED";
    private final String TYPE_ORDER_COMPLETED = "COMPLETED";
    private final String TYPE_ORDER_CANCELLED = "CANCELLED";
    // 配送状态
    private final String TYPE_NO_NEED = "NO_NEED";
    private final String TYPE_WAITING = "WAITING";
    /**
     * Same text as TYPE_ORDER_PENDING and TYPE_COMMENT_WAIT_PENDING. The three are told apart only
     * by the field each is compared with, and for deliveryStatus PENDING means in delivery.
     */
    private final String TYPE_PENDING = "PENDING";
    private final String TYPE_DELIVERED = "DELIVERED";
    // 售后状态
    private final String TYPE_MUST_NOT_AFTER_SALE = "MUST_NOT";
    private final String TYPE_AFTER_SALE_NOT_APPLY = "UNAPPLY";
    private final String TYPE_AFTER_SALE_NOW = "AFTER_SALE";
    private final String TYPE_AFTER_SALE_FAIL = "FAIL";
    private final String TYPE_AFTER_SALE_COMPLETED = "COMPLETED";
    // 评价状态
    private final String TYPE_COMMENT_UNEVALUATED = "UNEVALUATED";
    /**
     * setCompleted writes this value into evaluateStatus, marking a finished order as awaiting a
     * review.
     */
    private final String TYPE_COMMENT_WAIT_PENDING = "PENDING";
    private final String TYPE_COMMENT_EVALUATED = "EVALUATED";
    private final String TYPE_COMMENT_FINISHED = "FINISHED";

    /**
     * Marks the order accepted locally. It zeroes all four countdown fields so their timers read
     * zero, then sets orderStatus to ACCEPTED and leaves payStatus and deliveryStatus unchanged.
     */
    @SuppressLint("RestrictedApi")
    public void acceptDelicacy() {
        setRemainTime(0L);
        setMillisTaking(0L);
        setMillisFinished(0L);
        setTakeOrderRemainTime(0L);
        setOrderStatus(TYPE_ORDER_ACCEPTED);
    }

    /**
     * 是否可申请售后
     *
     * @return {@code true} 可申请，{@code false} 否
     */
    public boolean canApplyAfterSale() {
        // Only UNAPPLY and FAIL allow an application, so a rejected after-sale can be applied for
        // again. MUST_NOT, AFTER_SALE, COMPLETED, null and unknown values give false.
        return TYPE_AFTER_SALE_NOT_APPLY.equals(afterSaleStatus)
                || TYPE_AFTER_SALE_FAIL.equals(afterSaleStatus);
    }

    public boolean canModifyOrderInfo() {
        // True while orderStatus is UNPAID or PENDING. payStatus plays no part in this check.
        return isUnpaid() || isPending();
    }

    /**
     * Unlike acceptDelicacy and readyDelicacy, it also sets deliveryStatus to DELIVERED.
     * isDelivered and isMealDelivered then both turn true, and isDelivery does too for TAKE_OUT
     * orders.
     */
    @SuppressLint("RestrictedApi")
    public void deliveredDelicacy() {
        setRemainTime(0L);
        setMillisTaking(0L);
        setMillisFinished(0L);
        setTakeOrderRemainTime(0L);
        setDeliveryStatus(TYPE_DELIVERED);
        setOrderStatus(TYPE_ORDER_DELIVERED);
    }

    public String getAfterSaleStatus() {
        return afterSaleStatus;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeliveryMethod() {
        return deliveryMethod;
    }

    public double getDeliveryPrice() {
        return deliveryPrice;
    }

    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public double getDiscountedPrice() {
        return discountedPrice;
    }

    public String getEvaluateStatus() {
        return evaluateStatus;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public List<CateSkuModel> getGoodsDetailList() {
        return goodsDetailList;
    }

    /**
     * 获取订单商品列表 不为空
     * 
     * @return 订单商品列表
     */
    public List<CateSkuModel> getGoodsDetailListNonNull() {
        // A null list yields a new empty ArrayList that is not stored, so items added to it are
        // lost.
        return goodsDetailList != null ? goodsDetailList : new ArrayList<>();
    }

    public double getGoodsTotalPrice() {
        return goodsTotalPrice;
    }

    public String getId() {
        return id;
    }

    public String getMemberId() {
        return memberId;
    }

    public long getMillisFinished() {
        return NATIVE_millisFinished;
    }

    /**
     * 获取剩余时间 毫秒数
     *
     * @return 剩余时间
     */
    public long getMillisRemainTime() {
        // Example: a remainTime of 90 seconds returns 90000 milliseconds.
        return remainTime * 1000L;
    }

    public long getMillisTaking() {
        return NATIVE_millisTaking;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public double getPayPrice() {
        return payPrice;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public String getReadiedTime() {
        return readiedTime;
    }

    public long getRemainTime() {
        return remainTime;
    }

    public String getScheduleEndTime() {
        return scheduleEndTime;
    }

    public String getScheduleStartTime() {
        return scheduleStartTime;
    }

    public String getSn() {
        return sn;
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

    public long getTakeOrderMillisRemainTime() {
        // Same seconds-to-milliseconds scaling as getMillisRemainTime: 30 becomes 30000.
        return takeOrderRemainTime * 1000L;
    }

    public long getTakeOrderRemainTime() {
        return takeOrderRemainTime;
    }

    public String getTakeOrderTime() {
        return takeOrderTime;
    }

    public String getType() {
        return NATIVE_type;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public String getVerificationStatus() {
        return verificationStatus;
    }

    /**
     * 是否有过售后
     *
     * @return {@code true} 有过售后，{@code false} 无
     */
    public boolean hadAfterSale() {
        // True once an application has ever been made: AFTER_SALE, FAIL or COMPLETED. FAIL makes
        // both this and canApplyAfterSale true.
        return TYPE_AFTER_SALE_NOW.equals(afterSaleStatus)
                || TYPE_AFTER_SALE_FAIL.equals(afterSaleStatus)
                || TYPE_AFTER_SALE_COMPLETED.equals(afterSaleStatus);
    }

    /**
     * 是否已接单
     *
     * @return {@code true} 已接单，{@code false} 否
     */
    @SuppressWarnings("WeakerAccess")
    public boolean isAccepted() {
        return TYPE_ORDER_ACCEPTED.equals(orderStatus);
    }

    /**
     * 是否已完成
     *
     * @return {@code true} 已完成，{@code false} 否
     */
    public boolean isCompleted() {
        return TYPE_ORDER_COMPLETED.equals(orderStatus);
    }

    /**
     * 是否已配送完
     *
     * @return {@code true} 已配送完，{@code false} 否
     */
    public boolean isDelivered() {
        return TYPE_DELIVERED.equals(deliveryStatus);
    }

    /**
     * 是否配送中
     *
     * @return {@code true} 配送中，{@code false} 否
     */
    public boolean isDelivery() {
        // Only TAKE_OUT orders can qualify. Delivery status PENDING or DELIVERED is enough on its
        // own, while WAITING counts only once orderStatus is ACCEPTED, MEAL_READY or DELIVERED.
        // Example: TAKE_OUT, WAITING, MEAL_READY gives true. TAKE_OUT, WAITING, PENDING gives
        // false, and SELF_PICKUP always gives false.
        return isTakeOut()
                && (isPendingDelivery()
                    || isDelivered()
                    || (isWaitPending()
                        && (isAccepted() || isMealReady() || isMealDelivered())));
    }

    /**
     * 是否已送达
     *
     * @return {@code true} 已送达，{@code false} 否
     */
    public boolean isMealDelivered() {
        // Reads orderStatus DELIVERED. isDelivered reads the same word from deliveryStatus
        // instead, and the two can differ.
        return TYPE_ORDER_DELIVERED.equals(orderStatus);
    }

    /**
     * 是否已备餐
     *
     * @return {@code true} 已备餐，{@code false} 否
     */
    public boolean isMealReady() {
        return TYPE_ORDER_MEAL_READY.equals(orderStatus);
    }

    /**
     * 是否删除标志
     *
     * @return {@code true} 已删除标志，{@code false} 否
     */
    public boolean isMemberDeleteFlag() {
        return memberDeleteFlag;
    }

    /**
     * 是否已支付
     *
     * @return {@code true} 已支付，{@code false} 否
     */
    @SuppressWarnings("WeakerAccess")
    public boolean isOrderPaid() {
        return TYPE_PAY_PAID.equals(payStatus);
    }

    /**
     * 是否未支付
     *
     * @return {@code true} 未支付，{@code false} 否
     */
    @SuppressWarnings("WeakerAccess")
    public boolean isOrderUnpaid() {
        // Needs both orderStatus and payStatus to be UNPAID. Either one alone gives false.
        return isUnpaid()  && TYPE_PAY_UNPAID.equals(payStatus);
    }

    /**
     * 是否待接单
     *
     * @return {@code true} 待接单，{@code false} 否
     */
    public boolean isPending() {
        return TYPE_ORDER_PENDING.equals(orderStatus);
    }

    /**
     * 是否配送中
     *
     * @return {@code true} 配送中，{@code false} 否
     */
    public boolean isPendingDelivery() {
        // Compares deliveryStatus, so here PENDING means the meal is being delivered, not that the
        // order awaits acceptance.
        return TYPE_PENDING.equals(deliveryStatus);
    }

    /**
     * 是否预约单
     *
     * @return {@code true} 预约单，{@code false} 否
     */
    public boolean isReserve() {
        return isReserve;
    }

    /**
     * 是否自提
     *
     * @return {@code true} 自提，{@code false} 否
     */
    public boolean isSelfPickup() {
        return TYPE_SELF_PICKUP.equals(deliveryMethod);
    }

    /**
     * 是否外卖
     *
     * @return {@code true} 外卖，{@code false} 否
     */
    public boolean isTakeOut() {
        return TYPE_TAKE_OUT.equals(deliveryMethod);
    }

    /**
     * 是否待支付
     *
     * @return {@code true} 待支付，{@code false} 否
     */
    public boolean isUnpaid() {
        return TYPE_ORDER_UNPAID.equals(orderStatus);
    }

    /**
     * 是否待配送
     *
     * @return {@code true} 待配送，{@code false} 否
     */
    public boolean isWaitPending() {
        // WAITING on its own does not make isDelivery true. It also needs the order to have
        // reached ACCEPTED, MEAL_READY or DELIVERED.
        return TYPE_WAITING.equals(deliveryStatus);
    }

    /**
     * Same timer reset as acceptDelicacy, but orderStatus becomes MEAL_READY. deliveryStatus is
     * not touched.
     */
    @SuppressLint("RestrictedApi")
    public void readyDelicacy() {
        setRemainTime(0L);
        setMillisTaking(0L);
        setMillisFinished(0L);
        setTakeOrderRemainTime(0L);
        setOrderStatus(TYPE_ORDER_MEAL_READY);
    }

    /**
     * After this, canApplyAfterSale returns false and hadAfterSale true.
     */
    public void setAfterSale() {
        setAfterSaleStatus(TYPE_AFTER_SALE_NOW);
    }

    public void setAfterSaleStatus(String afterSaleStatus) {
        this.afterSaleStatus = afterSaleStatus;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    /**
     * Differs from setAutoClose only by also setting payStatus to AUTO_CANCELLED. setCancel uses
     * CANCELLED for payStatus instead.
     */
    public void setAutoCancel() {
        setRemainTime(0L);
        setMillisTaking(0L);
        setMillisFinished(0L);
        setTakeOrderRemainTime(0L);
        setOrderStatus(TYPE_ORDER_CANCELLED);
        setPayStatus(TYPE_PAY_AUTO_CANCELLED);
    }

    /**
     * Cancels the order and clears the timers but leaves payStatus as it was, so isOrderPaid keeps
     * whatever value it had.
     */
    public void setAutoClose() {
        setRemainTime(0L);
        setMillisTaking(0L);
        setMillisFinished(0L);
        setTakeOrderRemainTime(0L);
        setOrderStatus(TYPE_ORDER_CANCELLED);
    }

    /**
     * Both statuses end as CANCELLED, so isOrderPaid, isOrderUnpaid and canModifyOrderInfo all
     * return false afterwards.
     */
    public void setCancel() {
        setRemainTime(0L);
        setMillisTaking(0L);
        setMillisFinished(0L);
        setTakeOrderRemainTime(0L);
        setPayStatus(TYPE_PAY_CANCELLED);
        setOrderStatus(TYPE_ORDER_CANCELLED);
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    /**
     * FINISHED, the fully reviewed state, as opposed to EVALUATED, which setEvaluated writes.
     */
    public void setCommented() {
        setEvaluateStatus(TYPE_COMMENT_FINISHED);
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    /**
     * Unlike the other transition methods, it keeps the countdown fields. It forces deliveryStatus
     * to DELIVERED and sets evaluateStatus to PENDING.
     */
    public void setCompleted() {
        setDeliveryStatus(TYPE_DELIVERED);
        setOrderStatus(TYPE_ORDER_COMPLETED);
        setEvaluateStatus(TYPE_COMMENT_WAIT_PENDING);
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeliveryMethod(String deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    public void setDeliveryPrice(double deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }

    public void setDeliveryStatus(String deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDiscountedPrice(double discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public void setEvaluateStatus(String evaluateStatus) {
        this.evaluateStatus = evaluateStatus;
    }
    /**
     * Writes EVALUATED, the follow-up-review state in the evaluateStatus field comment.
     */
    public void setEvaluated(){ setEvaluateStatus(TYPE_COMMENT_EVALUATED);}

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setGoodsDetailList(List<CateSkuModel> goodsDetailList) {
        this.goodsDetailList = goodsDetailList;
    }

    public void setGoodsTotalPrice(double goodsTotalPrice) {
        this.goodsTotalPrice = goodsTotalPrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * 设置是否预约单
     *
     * @param isReserve {@code true} 预约单，{@code false} 否
     */
    public void setIsReserve(boolean isReserve) {
        this.isReserve = isReserve;
    }

    public void setMemberDeleteFlag(boolean memberDeleteFlag) {
        this.memberDeleteFlag = memberDeleteFlag;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    /**
     * Stored as given in milliseconds, without the scaling applied to remainTime.
     */
    public void setMillisFinished(long millisFinished) {
        NATIVE_millisFinished = millisFinished;
    }

    public void setMillisTaking(long millisTaking) {
        NATIVE_millisTaking = millisTaking;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPayPrice(double payPrice) {
        this.payPrice = payPrice;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    /**
     * Marks the order paid and waiting for acceptance. Only remainTime and NATIVE_millisFinished
     * are cleared, so NATIVE_millisTaking and takeOrderRemainTime keep running values.
     */
    public void setPending() {
        setRemainTime(0L);
        setMillisFinished(0L);
        setPayStatus(TYPE_PAY_PAID);
        setOrderStatus(TYPE_ORDER_PENDING);
    }

    public void setReadiedTime(String readiedTime) {
        this.readiedTime = readiedTime;
    }

    /**
     * Expects seconds, because getMillisRemainTime multiplies the value by 1000.
     */
    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
    }

    public void setScheduleEndTime(String scheduleEndTime) {
        this.scheduleEndTime = scheduleEndTime;
    }

    public void setScheduleStartTime(String scheduleStartTime) {
        this.scheduleStartTime = scheduleStartTime;
    }

    public void setSn(String sn) {
        this.sn = sn;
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
     * Expects seconds, which getTakeOrderMillisRemainTime scales by 1000.
     */
    public void setTakeOrderRemainTime(long takeOrderRemainTime) {
        this.takeOrderRemainTime = takeOrderRemainTime;
    }

    public void setTakeOrderTime(String takeOrderTime) {
        this.takeOrderTime = takeOrderTime;
    }

    /**
     * Sets NATIVE_type only. Changing it does not change isSelfPickup or isTakeOut, which read
     * deliveryMethod.
     */
    public void setType(String type) {
        NATIVE_type = type;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public void setVerificationStatus(String verificationStatus) {
        this.verificationStatus = verificationStatus;
    }

}
