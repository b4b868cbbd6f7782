/*
 * Holds a supplier's order detail view as a Serializable object. It carries the order itself as an
 * OrderInfoModel, its line items as a list of SupplierOrderItemModel, store display fields, and
 * several status, method and time values already in string form. Every accessor passes its field
 * through unchanged except getSupplierOrderNonNull, which substitutes an empty OrderInfoModel when
 * no order is set. The order number is kept in a NATIVE_-prefixed field behind getOrderSn and
 * setOrderSn.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also serializes supplierOrder and the list in supplierOrderItems with
 * each of its elements. Those objects must therefore be serializable too, or writeObject throws
 * NotSerializableException.
 */
public class SupplierOrderDetailModel implements Serializable {

    private String deliverStatusValue;

    private String deliveryMethodValue;

    private String effectiveTime;

    /**
     * groupIsRefund and groupRefundPrice are kept as text, and nothing here parses them. Callers
     * that convert them to a flag or a number must handle null and non-numeric values.
     */
    private String groupIsRefund;

    private String groupRefundPrice;

    private String logisticMessage;

    private String orderStatusValue;

    private String payStatusValue;

    private String paymentExpiration;

    private String paymentMethodValue;

    private String remainPayTime;

    private String storeCover;

    private String storeLogo;

    private String storeName;

    private OrderInfoModel supplierOrder;

    /**
     * The list is stored and returned as the same reference, with no copy made. It stays null
     * until it is set and is never replaced by an empty list.
     */
    private List<SupplierOrderItemModel> supplierOrderItems;

    /**
     * This is the backing field for getOrderSn and setOrderSn, which use the unprefixed name.
     */
    private String NATIVE_orderSn;

    public String getDeliverStatusValue() {
        return deliverStatusValue;
    }

    public String getDeliveryMethodValue() {
        return deliveryMethodValue;
    }

    public String getEffectiveTime() {
        return effectiveTime;
    }

    public String getGroupIsRefund() {
        return groupIsRefund;
    }

    public String getGroupRefundPrice() {
        return groupRefundPrice;
    }

    public String getLogisticMessage() {
        return logisticMessage;
    }

    public String getOrderSn() {
        return NATIVE_orderSn;
    }

    public String getOrderStatusValue() {
        return orderStatusValue;
    }

    public String getPayStatusValue() {
        return payStatusValue;
    }

    public String getPaymentExpiration() {
        return paymentExpiration;
    }

    public String getPaymentMethodValue() {
        return paymentMethodValue;
    }

    public String getRemainPayTime() {
        return remainPayTime;
    }

    public String getStoreCover() {
        return storeCover;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public String getStoreName() {
        return storeName;
    }

    public OrderInfoModel getSupplierOrder() {
        return supplierOrder;
    }

    public List<SupplierOrderItemModel> getSupplierOrderItems() {
        return supplierOrderItems;
    }

    /**
     * When supplierOrder is null, this returns a fresh OrderInfoModel on each call without storing
     * it. Changes made to that returned object are therefore lost, and two calls give different
     * objects. When an order is set, the stored instance itself is returned.
     */
    public OrderInfoModel getSupplierOrderNonNull() {
        return supplierOrder == null ? new OrderInfoModel() : supplierOrder;
    }

    public void setDeliverStatusValue(String deliverStatusValue) {
        this.deliverStatusValue = deliverStatusValue;
    }

    public void setDeliveryMethodValue(String deliveryMethodValue) {
        this.deliveryMethodValue = deliveryMethodValue;
    }

    public void setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public void setGroupIsRefund(String groupIsRefund) {
        this.groupIsRefund = groupIsRefund;
    }

    public void setGroupRefundPrice(String groupRefundPrice) {
        this.groupRefundPrice = groupRefundPrice;
    }

    public void setLogisticMessage(String logisticMessage) {
        this.logisticMessage = logisticMessage;
    }

    public void setOrderSn(String orderSn) {
        this.NATIVE_orderSn = orderSn;
    }

    public void setOrderStatusValue(String orderStatusValue) {
        this.orderStatusValue = orderStatusValue;
    }

    public void setPayStatusValue(String payStatusValue) {
        this.payStatusValue = payStatusValue;
    }

    public void setPaymentExpiration(String paymentExpiration) {
        this.paymentExpiration = paymentExpiration;
    }

    public void setPaymentMethodValue(String paymentMethodValue) {
        this.paymentMethodValue = paymentMethodValue;
    }

    public void setRemainPayTime(String remainPayTime) {
        this.remainPayTime = remainPayTime;
    }

    public void setStoreCover(String storeCover) {
        this.storeCover = storeCover;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setSupplierOrder(OrderInfoModel supplierOrder) {
        this.supplierOrder = supplierOrder;
    }

    public void setSupplierOrderItems(List<SupplierOrderItemModel> supplierOrderItems) {
        this.supplierOrderItems = supplierOrderItems;
    }
}
