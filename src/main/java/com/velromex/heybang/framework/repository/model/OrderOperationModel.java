/*
 * Holds the flags that decide which actions an order offers, plus a map of after-sales entries.
 * Every flag starts false. Callers either set flags one by one or apply one of the four preset
 * methods at the bottom. Each preset changes only some flags and leaves the rest as they were, so
 * the order of calls matters: setCompleted() after setCancel() turns evaluate back on, and
 * setCommented() after setCompleted() turns it off again while enabling follow-up evaluation.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class OrderOperationModel implements Serializable {
    private boolean showLogistics;//物流查看（true 展示 false 不展示）
    private boolean cancel;//取消订单（true 展示 false 不展示）
    private boolean take;//自提方式收货
    private boolean rog;//收货
    private boolean editConsignee;//修改收货人信息
    private boolean extendedDelivery;//延长收货
    private boolean followUpEvaluate;//追加评论
    private boolean evaluate;//评论
    private boolean afterSales;//售后（申请售后）
    private boolean applyReturn;//申请退货
    private boolean pay;//支付
    private boolean addToCart;//加入购物车（同一订单的商品再次购买）
    private boolean deleteOrder;//删除订单
    private boolean urgeShipment;//催发货
    private boolean viewInvoice;//查看发票
    /**
     * Null until addAfterSale or setAfterSalesMap is called, so anyone reading getAfterSalesMap
     * must handle null.
     */
    private Map<String, String> afterSalesMap;//售后列表

    public boolean isShowLogistics() {
        return showLogistics;
    }

    public void setShowLogistics(boolean showLogistics) {
        this.showLogistics = showLogistics;
    }

    public boolean isCancel() {
        return cancel;
    }

    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }

    public boolean isTake() {
        return take;
    }

    public void setTake(boolean take) {
        this.take = take;
    }

    public boolean isRog() {
        return rog;
    }

    public void setRog(boolean rog) {
        this.rog = rog;
    }

    public boolean isEditConsignee() {
        return editConsignee;
    }

    public void setEditConsignee(boolean editConsignee) {
        this.editConsignee = editConsignee;
    }

    public boolean isExtendedDelivery() {
        return extendedDelivery;
    }

    public void setExtendedDelivery(boolean extendedDelivery) {
        this.extendedDelivery = extendedDelivery;
    }

    public boolean isFollowUpEvaluate() {
        return followUpEvaluate;
    }

    public void setFollowUpEvaluate(boolean followUpEvaluate) {
        this.followUpEvaluate = followUpEvaluate;
    }

    public boolean isEvaluate() {
        return evaluate;
    }

    public void setEvaluate(boolean evaluate) {
        this.evaluate = evaluate;
    }

    public boolean isAfterSales() {
        return afterSales;
    }

    public void setAfterSales(boolean afterSales) {
        this.afterSales = afterSales;
    }

    public boolean isApplyReturn() {
        return applyReturn;
    }

    public void setApplyReturn(boolean applyReturn) {
        this.applyReturn = applyReturn;
    }

    public boolean isPay() {
        return pay;
    }

    public void setPay(boolean pay) {
        this.pay = pay;
    }

    public boolean isAddToCart() {
        return addToCart;
    }

    public void setAddToCart(boolean addToCart) {
        this.addToCart = addToCart;
    }

    public boolean isDeleteOrder() {
        return deleteOrder;
    }

    public void setDeleteOrder(boolean deleteOrder) {
        this.deleteOrder = deleteOrder;
    }

    public boolean isUrgeShipment() {
        return urgeShipment;
    }

    public void setUrgeShipment(boolean urgeShipment) {
        this.urgeShipment = urgeShipment;
    }

    public boolean canViewInvoice() {
        return viewInvoice;
    }

    public void setViewInvoice(boolean viewInvoice) {
        this.viewInvoice = viewInvoice;
    }

    /**
     * Returns the field itself rather than a new map, so entries changed through the result show
     * up in this object.
     */
    public Map<String, String> getAfterSalesMap() {
        return afterSalesMap;
    }

    public void setAfterSalesMap(Map<String, String> afterSalesMap) {
        this.afterSalesMap = afterSalesMap;
    }

    /**
     * Creates a HashMap on first use. The key is the service status, so a second call with the
     * same serviceStatus replaces the earlier tid: adding ("A", "1") and then ("A", "2") leaves
     * the single entry "A" → "2".
     */
    public void addAfterSale(String serviceStatus, String tid) {
        if (afterSalesMap == null) {
            afterSalesMap = new HashMap<>();
        }
        afterSalesMap.put(serviceStatus, tid);
    }

    /**
     * This no-argument overload applies the cancelled-order preset and also calls
     * setCancel(false), so the cancel action itself is hidden. Rebuying and deleting are turned
     * on, while paying, reviewing, after-sales, returns and consignee edits are turned off.
     * Logistics, pick-up, receipt, extended delivery, urge shipment and invoice flags keep their
     * current values.
     */
    public void setCancel() {
        setPay(false);
        setCancel(false);
        setEvaluate(false);
        setAddToCart(true);
        setDeleteOrder(true);
        setAfterSales(false);
        setApplyReturn(false);
        setEditConsignee(false);
        setFollowUpEvaluate(false);
    }

    /**
     * Applies the completed-order preset: receipt and delivery extension are turned off, while
     * first review, rebuy, invoice and delete are turned on. The pay, cancel, after-sales and
     * return flags keep whatever values they already had.
     */
    public void setCompleted() {
        setRog(false);
        setEvaluate(true);
        setAddToCart(true);
        setViewInvoice(true);
        setDeleteOrder(true);
        setExtendedDelivery(false);
    }

    /**
     * Call after a first review: it swaps the first-review action for the follow-up review action.
     */
    public void setCommented() {
        setEvaluate(false);
        setFollowUpEvaluate(true);
    }

    /**
     * Call after a follow-up review: both review actions are turned off, so no further review is
     * offered.
     */
    public void setReCommented() {
        setEvaluate(false);
        setFollowUpEvaluate(false);
    }
}
