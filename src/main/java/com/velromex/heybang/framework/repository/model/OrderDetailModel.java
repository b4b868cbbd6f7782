/*
 * Gathers what the order-detail screen shows about one order: the order record, its item list, the
 * allowed operations, logistics and after-sales. The state-change methods (cancel, complete,
 * comment, delete, re-comment, after-sale) apply a change to the nested order, operation and item
 * models together, so they stay in step. The getters ending in NonNull return a new empty object
 * when the field is null but do not store it. A change made through such an object is therefore
 * lost, and these methods only take effect once order, allowOperationVO or orderItems have been
 * set.
 */
package com.velromex.heybang.framework.repository.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @description: 订单详情
 */
public class OrderDetailModel implements Serializable {
    private OrderInfoModel order; // 订单信息
    private List<OrderDetailItemModel> orderItems; // 子订单信息
    private OrderOperationModel allowOperationVO; // 订单允许的操作：是否支持退单/取消订单等
    /**
     * Nested bean that holds only the time of the latest logistics update. It is Serializable so
     * the whole detail can be serialized.
     */
    private logisticsInfoBean logisticsInfo;
    public static class logisticsInfoBean implements Serializable{
        private String lastTime;

        public String getLastTime() {
            return lastTime;
        }

        public void setLastTime(String lastTime) {
            this.lastTime = lastTime;
        }
    }
    private String logisticMessage;
    private String groupIsRefund;
    /**
     * 订单未付款时还剩多少秒失效
     */
    private long remainPayTime;
    /**
     * A millisecond value that is set directly and is not derived from remainPayTime in this
     * class.
     */
    private long NATIVE_millisFinished; // 毫秒
    private String storeLogo;
    private List<AfterSaleModel> afterSaleList;

    public List<AfterSaleModel> getAfterSaleList() {
        return afterSaleList;
    }

    public OrderOperationModel getAllowOperationVO() {
        return allowOperationVO;
    }

    /**
     * A null field gives a fresh OrderOperationModel each call, so two calls do not share state.
     */
    public OrderOperationModel getAllowOperationVONonNull() {
        return allowOperationVO == null ? new OrderOperationModel() : allowOperationVO;
    }

    public String getGroupIsRefund() {
        return groupIsRefund;
    }

    public String getLogisticMessage() {
        return logisticMessage;
    }

    public String getLogisticMessageNonNull() {
        return logisticMessage == null ? "" : logisticMessage;
    }

    public logisticsInfoBean getLogisticsInfo() {
        return logisticsInfo;
    }

    public logisticsInfoBean getLogisticsInfoNonNull() {
        return logisticsInfo == null ? new logisticsInfoBean() : logisticsInfo;
    }

    public long getMillisFinished() {
        return NATIVE_millisFinished;
    }

    /**
     * Turns seconds into milliseconds, e.g. 90 becomes 90000. The 1000L literal keeps the product
     * in long arithmetic.
     */
    public long getMillisRemainPayTime() {
        return remainPayTime * 1000L;
    }

    public OrderInfoModel getOrder() {
        return order;
    }

    public List<OrderDetailItemModel> getOrderItems() {
        return orderItems;
    }

    public List<OrderDetailItemModel> getOrderItemsNonNull() {
        return orderItems == null ? new ArrayList<>() : orderItems;
    }

    public OrderInfoModel getOrderNonNull() {
        return order == null ? new OrderInfoModel() : order;
    }

    public long getRemainPayTime() {
        return remainPayTime;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public void setAfterSaleList(List<AfterSaleModel> afterSaleList) {
        this.afterSaleList = afterSaleList;
    }

    public void setAllowOperationVO(OrderOperationModel allowOperationVO) {
        this.allowOperationVO = allowOperationVO;
    }

    /**
     * Zeroes both timers before marking the order and its operations cancelled, so a countdown
     * reading either timer sees no time left.
     */
    public void setAutoCancel() {
        setRemainPayTime(0);
        setMillisFinished(0);
        getOrderNonNull().setAutoCancel(); // 订单setAutoCancel
        getAllowOperationVONonNull().setCancel(); // 设置订单操作的取消状态
    }

    public void setCancel() {
        getOrderNonNull().setCancel(); // 订单setCancel
        getAllowOperationVONonNull().setCancel(); // 设置订单操作的取消状态
    }

    public void setCommented() {
        getAllowOperationVONonNull().setCommented(); // 设置评论状态
        if (orderItems != null && !orderItems.isEmpty()) {
            // The list is typed OrderDetailItemModel but is walked as OrderItemModel, which relies
            // on the former being a subtype of the latter.
            for (OrderItemModel itemModel : orderItems) {
                itemModel.setCommented();
            }
        }
    }

    public void setCompleted() {
        getOrderNonNull().setCompleted(); // 校正配送状态及订单状态
        getAllowOperationVONonNull().setCompleted(); // 校正订单操作权限
        if (orderItems != null && !orderItems.isEmpty()) {
            for (OrderItemModel itemModel : orderItems) {
                itemModel.setCompleted(); // 校正订单项
            }
        }
    }

    public void setDeleted() {
        getOrderNonNull().setDeleted();
    }

    public void setGroupIsRefund(String groupIsRefund) {
        this.groupIsRefund = groupIsRefund;
    }

    public void setLogisticMessage(String logisticMessage) {
        this.logisticMessage = logisticMessage;
    }

    public void setLogisticsInfo(logisticsInfoBean logisticsInfo) {
        this.logisticsInfo = logisticsInfo;
    }

    public void setMillisFinished(long NATIVE_millisFinished) {
        this.NATIVE_millisFinished = NATIVE_millisFinished;
    }

    public void setOrder(OrderInfoModel order) {
        this.order = order;
    }

    public void setOrderItems(List<OrderDetailItemModel> orderItems) {
        this.orderItems = orderItems;
    }

    /**
     * Marks the item whose sn matches as re-commented. It returns true, and flags the operations,
     * only when every other item isFinished. Once one unfinished item sets the flag false, the
     * else-if can no longer restore it. For example, items A (matching), B (finished) and C
     * (unfinished) give false. A null or empty list returns false and changes nothing.
     */
    public boolean setReCommented(String sn) {
        if (orderItems != null && !orderItems.isEmpty()) {
            boolean isAllCommented = true; // 是否都评论了
            for (int i = 0; i < orderItems.size(); i++) {
                OrderItemModel orderItemModel = orderItems.get(i);
                String snParam = orderItemModel.getSn(); // 子订单编号
                // Items with an empty sn never match, and a null argument never matches either,
                // because equals(null) is false.
                if (!TextUtils.isEmpty(snParam) && snParam.equals(sn)) {
                    orderItemModel.setReCommented(); // 刚刚评价完
                } else if (isAllCommented && orderItemModel.isFinished()) {// 其他订单项不是刚刚评价的
                    isAllCommented = true; // 当前已评价/不能再评价
                } else {
                    isAllCommented = false; // 当前可再评价
                }
            }
            if (isAllCommented) {
                getAllowOperationVONonNull().setReCommented();
                return true;
            }
        }
        return false;
    }

    public void setRemainPayTime(long remainPayTime) {
        this.remainPayTime = remainPayTime;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public void updateConsignee(AddressModel consignee) {
        getOrderNonNull().updateConsignee(consignee);
    }

    /**
     * 绑定售后进模型
     * @param afterSale afterSale
     */
    public void applyAfterSales(AfterSaleModel afterSale) {
        // Registers the after-sale with the operations model by item sn and after-sale sn before
        // it is attached to items. It runs even when the item list is empty.
        getAllowOperationVONonNull().addAfterSale(afterSale.getOrderItemSn(),afterSale.getSn());
        List<OrderDetailItemModel> orderItems = getOrderItems();
        if (orderItems != null && !orderItems.isEmpty()) {
            for (OrderDetailItemModel item : orderItems) {
                // An after-sale is attached only when the item sn, goodsId and skuId all match.
                // TextUtils.equals treats two nulls as equal.
                if (TextUtils.equals(afterSale.getOrderItemSn(), item.getSn())
                        && TextUtils.equals(afterSale.getGoodsId(), item.getGoodsId())
                        && TextUtils.equals(afterSale.getSkuId(), item.getSkuId())) {
                    item.getAfterSaleListNonNull().add(afterSale);
                }
            }
        }
    }
}
