/*
 * Represents one order with its store, price, timing and status strings, its item lines and the
 * operations allowed on it, as a serializable bean. setCancel, setAutoCancel, setCompleted and
 * setCommented each write several fields at once and pass the change to the OrderOperationModel
 * from getAllowOperationVONonNull. setCompleted and setCommented also pass it to every
 * OrderItemModel line. The boolean queries compare fixed codes with orderStatus, payStatus,
 * deliverStatus or orderType, so a null field makes each of them false.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单model
 */

public class OrderModel implements Serializable {

    private String sn;
    private double flowPrice;
    /**
     * Treated as seconds by getMillisRemainPayTime, which multiplies it by 1000.
     */
    private long remainPayTime;
    private String paymentMethod;
    private String logisticsTime;
    private String deliverStatus;
    private String payStatus;
    private String orderType;
    /**
     * setCancel and setAutoCancel reset this to 0; otherwise it changes only through its setter.
     */
    private long NATIVE_millisFinished;
    private String createTime;
    private String orderStatus;
    private String NATIVE_type;
    private int NATIVE_groupCount;
    private String logisticMessage;
    private String storeId;
    private String storeName;
    private String storeCover;
    private String storeLogo;
    private String tradeSn;
    private List<OrderItemModel> orderItems;
    /**
     * May be null; the state-change methods reach it through getAllowOperationVONonNull, so they
     * never dereference null.
     */
    private OrderOperationModel allowOperationVO;
    /**
     * An order-level after-sale list, separate from each item's own list; unlike OrderItemModel,
     * this class has no non-null accessor for it.
     */
    private List<AfterSaleModel> afterSaleList;

    /****************************************全局常量开始**********************************/
    //订单类型
    private final String TYPE_ORDER_NORMAL = "NORMAL";//普通
    private final String TYPE_ORDER_VIRTUAL = "VIRTUAL";//虚拟
    private final String TYPE_ORDER_E_COUPON = "E_COUPON";//电子卡密

    //订单状态
    private final String TYPE_ORDER_UNPAID = "UNPAID";//未付款
    /**
     * orderStatus and payStatus share "UNPAID" and "PAID". isUnpaid and isPaid read orderStatus,
     * isOrderPaid reads payStatus, and isOrderUnpaid needs both to be UNPAID.
     */
    private final String TYPE_ORDER_PAID = "PAID";//已付款
    private final String TYPE_ORDER_STAY = "STAY_PICKED_UP";//待自提
    private final String TYPE_ORDER_SUPPLIER_UNDELIVERED = "UNSUPPLIERDELIVERED";//商家未发货
    private final String TYPE_ORDER_UNDELIVERED = "UNDELIVERED";//未发货
    private final String TYPE_ORDER_DELIVERED = "DELIVERED";//已发货
    private final String TYPE_ORDER_TAKE = "TAKE";//待收货
    private final String TYPE_ORDER_COMPLETED = "COMPLETED";//已完成
    private final String TYPE_ORDER_CANCELLED = "CANCELLED";//已取消

    //支付状态
    private final String TYPE_PAY_UNPAID = "UNPAID";//未付款
    /**
     * setCancel writes CANCEL and setAutoCancel writes AUTO_CANCELLED; both also set orderStatus
     * to CANCELLED.
     */
    private final String TYPE_PAY_PAID = "PAID";//已付款
    private final String TYPE_PAY_CANCEL = "CANCEL";//取消付款
    private final String TYPE_PAY_AUTO_CANCELLED="AUTO_CANCELLED";//自动取消

    //物流状态
    private final String TYPE_UNDELIVERED = "UNDELIVERED";//未发货
    private final String TYPE_DELIVERED = "DELIVERED";//已发货
    private final String TYPE_RECEIVED = "RECEIVED";//已收货
    /****************************************全局常量结束**********************************/

    public long getRemainPayTime() {
        return remainPayTime;
    }

    public void setRemainPayTime(long remainPayTime) {
        this.remainPayTime = remainPayTime;
    }

    /**
     * 获取还剩多长时间后取消订单（毫秒）
     *
     * @return long 还剩多长时间后取消订单
     */
    public long getMillisRemainPayTime() {
        // Converts seconds to milliseconds, so 90 gives 90000; the 1000L keeps the multiply in
        // long arithmetic.
        return remainPayTime * 1000L;
    }

    public long getMillisFinished() {
        return NATIVE_millisFinished;
    }

    public void setMillisFinished(long millisFinished) {
        this.NATIVE_millisFinished = millisFinished;
    }

    /**
     * 获取订单编号
     *
     * @return String 订单编号
     */
    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    /**
     * 获取店铺名
     *
     * @return String 店铺名
     */
    public String getStoreName() {
        return storeName;
    }

    /**
     * 设置店铺名
     */
    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    /**
     * 获取店铺封面
     *
     * @return String 店铺封面
     */
    public String getStoreCover() {
        return storeCover;
    }

    /**
     * 设置店铺封面
     */
    public void setStoreCover(String storeCover) {
        this.storeCover = storeCover;
    }

    /**
     * 获取店铺id
     */
    public String getStoreId() {
        return storeId;
    }

    /**
     * 设置店铺id
     */
    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    /**
     * 获取店铺logo
     *
     * @return String 店铺logo
     */
    public String getStoreLogo() {
        return storeLogo;
    }

    /**
     * 设置店铺logo
     */
    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public String getLogisticsTime() {
        return logisticsTime;
    }

    public void setLogisticsTime(String logisticsTime) {
        this.logisticsTime = logisticsTime;
    }

    /**
     * 获取交易金额
     *
     * @return double 交易金额
     */
    public double getFlowPrice() {
        return flowPrice;
    }

    /**
     * 设置交易金额
     */
    public void setFlowPrice(double flowPrice) {
        this.flowPrice = flowPrice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getType() {
        return NATIVE_type;
    }

    public void setType(String type) {
        this.NATIVE_type = type;
    }

    /**
     * 获取交易编号
     *
     * @return String 交易编号
     */
    public String getTradeSn() {
        return tradeSn;
    }

    /**
     * 设置交易编号
     */
    public void setTradeSn(String tradeSn) {
        this.tradeSn = tradeSn;
    }

    /**
     * 获取物流状态
     *
     * @return String 物流状态
     */
    public String getDeliverStatus() {
        return deliverStatus;
    }

    /**
     * 设置物流状态
     */
    public void setDeliverStatus(String deliverStatus) {
        this.deliverStatus = deliverStatus;
    }

    /**
     * 获取支付状态
     *
     * @return String 支付状态
     */
    public String getPayStatus() {
        return payStatus;
    }

    public String getLogisticMessage() {
        return logisticMessage;
    }

    public void setLogisticMessage(String logisticMessage) {
        this.logisticMessage = logisticMessage;
    }

    /**
     * 设置支付状态
     */
    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    /**
     * 获取支付类型
     *
     * @return String 支付类型
     */
    public String getPaymentMethod() {
        return paymentMethod;
    }

    /**
     * 设置支付类型
     */
    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    /**
     * 获取组属性
     *
     * @return int 组属性
     */
    public int getGroupCount() {
        return NATIVE_groupCount;
    }

    /**
     * 设置组属性
     */
    public void setGroupCount(int groupCount) {
        this.NATIVE_groupCount = groupCount;
    }

    /**
     * 获取订单状态
     *
     * @return String 订单状态
     */
    public String getOrderStatus() {
        return orderStatus;
    }

    /**
     * 设置订单状态
     */
    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * 获取订单类型
     *
     * @return String 订单类型
     */
    public String getOrderType() {
        return orderType;
    }

    /**
     * 设置订单类型
     */
    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * 获取订单子项目列表
     *
     * @return List<OrderItemModel> 订单子项目列表
     */
    public List<OrderItemModel> getOrderItems() {
        return orderItems;
    }

    /**
     * 获取订单子项目列表，为空时返回新列表
     *
     * @return List<OrderItemModel> 订单子项目列表
     */
    public List<OrderItemModel> getOrderItemsNonNull() {
        // The fresh list is not stored, so additions to it never reach the order; setOrderItems is
        // needed for that.
        return null == orderItems ? new ArrayList<>() : orderItems;
    }

    /**
     * 设置订单子项目列表
     */
    public void setOrderItems(List<OrderItemModel> orderItems) {
        this.orderItems = orderItems;
    }

    /**
     * 获取操作权限
     *
     * @return OrderOperationModel 操作权限
     */
    public OrderOperationModel getAllowOperationVO() {
        return allowOperationVO;
    }

    /**
     * 获取操作权限，为空时返回新对象
     *
     * @return OrderOperationModel 操作权限
     */
    public OrderOperationModel getAllowOperationVONonNull() {
        // The new OrderOperationModel is not stored. While allowOperationVO is null, changes made
        // on the returned object, such as those from setCancel or setCompleted, are not kept by
        // this order.
        return null == allowOperationVO ? new OrderOperationModel() : allowOperationVO;
    }

    /**
     * 设置操作权限
     */
    public void setAllowOperationVO(OrderOperationModel allowOperationVO) {
        this.allowOperationVO = allowOperationVO;
    }

    public void setCancel() {
        // Zeroes the countdown and finish time, then marks pay CANCEL and the order CANCELLED, so
        // isCancelled and isClosed both become true.
        setRemainPayTime(0);
        setMillisFinished(0);
        setPayStatus(TYPE_PAY_CANCEL);
        setOrderStatus(TYPE_ORDER_CANCELLED);
        getAllowOperationVONonNull().setCancel();
    }

    public void setAutoCancel() {
        setRemainPayTime(0);
        setMillisFinished(0);
        setOrderStatus(TYPE_ORDER_CANCELLED);
        // The only difference from setCancel is the pay code AUTO_CANCELLED: afterwards isClosed
        // is true, but isCancelled, which looks only for CANCEL, stays false.
        setPayStatus(TYPE_PAY_AUTO_CANCELLED);
        getAllowOperationVONonNull().setCancel();
    }

    public void setCompleted() {
        // Marks delivery RECEIVED and the order COMPLETED, so isReceived and isCompleted become
        // true; each line's comment status is then reset to UNFINISHED.
        setDeliverStatus(TYPE_RECEIVED);
        setOrderStatus(TYPE_ORDER_COMPLETED);
        getAllowOperationVONonNull().setCompleted();
        List<OrderItemModel> items = this.orderItems;
        // A null or empty item list is skipped, so with no lines only the order fields change.
        if (null != items && !items.isEmpty()) {
            for (OrderItemModel model : items) {
                model.setCompleted();
            }
        }
    }

    public void setCommented() {
        // Leaves the order, pay and delivery status unchanged; only the operation model and each
        // line's comment status (to WAIT_CHASE) change.
        getAllowOperationVONonNull().setCommented();
        List<OrderItemModel> items = this.orderItems;
        if (null != items && !items.isEmpty()) {
            for (OrderItemModel model : items) {
                model.setCommented();
            }
        }
    }

    public boolean isOrderUnpaid() {
        // Needs both fields to be UNPAID; for example, orderStatus UNPAID with payStatus CANCEL
        // gives false.
        return isUnpaid() && TYPE_ORDER_UNPAID.equals(payStatus);
    }

    public boolean isCancelled() {
        // True only for the manual CANCEL pay code; isClosed detects any cancelled order through
        // orderStatus.
        return TYPE_PAY_CANCEL.equals(payStatus);
    }

    public boolean isTaking() {
        return TYPE_ORDER_TAKE.equals(orderStatus);
    }

    public boolean isUnpaid() {
        return TYPE_ORDER_UNPAID.equals(orderStatus);
    }

    public boolean isPaid() {
        return TYPE_ORDER_PAID.equals(orderStatus);
    }

    public boolean isReceived() {
        return TYPE_RECEIVED.equals(deliverStatus);
    }

    public boolean isOrderPaid() {
        return TYPE_PAY_PAID.equals(payStatus);
    }

    public boolean isUndelivered() {
        return TYPE_UNDELIVERED.equals(deliverStatus);
    }

    public boolean isDelivered() {
        return TYPE_DELIVERED.equals(deliverStatus);
    }

    public boolean isCompleted() {
        return TYPE_ORDER_COMPLETED.equals(orderStatus);
    }

    public boolean isClosed() {
        // Reads orderStatus, so orders from both setCancel and setAutoCancel report true.
        return TYPE_ORDER_CANCELLED.equals(orderStatus);
    }

    //是否为虚拟订单
    public boolean isVirtualOrder() {
        return TYPE_ORDER_VIRTUAL.equals(orderType);
    }

    public List<AfterSaleModel> getAfterSaleList() {
        return afterSaleList;
    }

    public void setAfterSaleList(List<AfterSaleModel> afterSaleList) {
        this.afterSaleList = afterSaleList;
    }
}
