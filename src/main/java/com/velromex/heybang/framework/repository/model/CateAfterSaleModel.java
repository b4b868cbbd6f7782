/*
 * Holds one after-sale refund request as a serializable bean, with order and payment references,
 * requested and actual refund amounts, service status, images and the chosen SKUs with quantities.
 * Three fields carry a NATIVE_ prefix that their accessors drop, so callers use isFullRefund,
 * getSelectSkuList and getAfterSaleImageList. Apart from two helpers every method is a direct
 * getter or setter: setCanceled writes the cancel status through setServiceStatus, and
 * getAfterSaleImageListNonNull supplies an empty list when no image list is set. The nested
 * SelectSkuBean pairs a SKU id with a count.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CateAfterSaleModel implements Serializable {
    private String createTime;
    /**
     * Reached through isFullRefund and setFullRefund rather than accessors matching the field
     * name; defaults to false.
     */
    private boolean NATIVE_isFullRefund;
    private String goodsDetails;
    private String memberId;
    private String orderSn;
    private String payOrderNo;
    private String problemDesc;
    /**
     * The single image string and the image list further down are stored independently; setting
     * one never updates the other.
     */
    private String afterSaleImage;
    private List<SelectSkuBean> NATIVE_selectSkuList;
    /**
     * The refund and pay amounts are primitive doubles defaulting to 0.0, and no rule between
     * requested, actual and paid amounts is enforced here.
     */
    private double actualRefundPrice;
    private double applyRefundPrice;
    private String auditRemark;
    private String reason;
    private double payPrice;
    private String refundWay;
    /**
     * setServiceStatus accepts any string; only setCanceled takes its value from the constants
     * below.
     */
    private String serviceStatus;
    private String sn;
    private String storeId;
    private String storeName;
    private String refundSerialNumber;
    private List<String> NATIVE_afterSaleImageList;
    private String refundTime;
    private String id;
    private String updateTime;

    /**
     * Private instance constants, so code outside the class cannot reach them and must call
     * setCanceled for the cancel state or pass its own string to setServiceStatus.
     */
    private final String TYPE_STATUS_PENDING = "PENDING";   // 申请中
    private final String TYPE_STATUS_AGREED = "AGREED";     // 已同意
    private final String TYPE_STATUS_REFUSE = "REFUSE";     // 已拒绝
    private final String TYPE_STATUS_CANCEL = "CANCEL";     // 已取消
    private final String TYPE_STATUS_REFUNDED = "REFUNDED"; // 完成退款
    private final String TYPE_STATUS_REFUND_FAILED = "REFUND_FAILED"; // 退款失败

    public double getActualRefundPrice() {
        return actualRefundPrice;
    }

    public String getAfterSaleImage() {
        return afterSaleImage;
    }

    public List<String> getAfterSaleImageList() {
        return NATIVE_afterSaleImageList;
    }

    /**
     * Never null: with no list set it returns a fresh empty ArrayList that is not stored, so items
     * added to it are dropped; with a list set, the stored list itself comes back and edits reach
     * this object.
     */
    public List<String> getAfterSaleImageListNonNull() {
        return NATIVE_afterSaleImageList == null ? new ArrayList<>() : NATIVE_afterSaleImageList;
    }

    public double getApplyRefundPrice() {
        return applyRefundPrice;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getGoodsDetails() {
        return goodsDetails;
    }

    public String getId() {
        return id;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public double getPayPrice() {
        return payPrice;
    }

    public String getProblemDesc() {
        return problemDesc;
    }

    public String getReason() {
        return reason;
    }

    public String getRefundSerialNumber() {
        return refundSerialNumber;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public String getRefundWay() {
        return refundWay;
    }

    public List<SelectSkuBean> getSelectSkuList() {
        return NATIVE_selectSkuList;
    }

    public String getServiceStatus() {
        return serviceStatus;
    }

    public String getSn() {
        return sn;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public boolean isFullRefund() {
        return NATIVE_isFullRefund;
    }

    public void setActualRefundPrice(double actualRefundPrice) {
        this.actualRefundPrice = actualRefundPrice;
    }

    public void setAfterSaleImage(String afterSaleImage) {
        this.afterSaleImage = afterSaleImage;
    }

    public void setAfterSaleImageList(List<String> afterSaleImageList) {
        this.NATIVE_afterSaleImageList = afterSaleImageList;
    }

    public void setApplyRefundPrice(double applyRefundPrice) {
        this.applyRefundPrice = applyRefundPrice;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }

    /**
     * Goes through setServiceStatus rather than assigning the field, so afterwards
     * getServiceStatus returns CANCEL.
     */
    public void setCanceled() {
        setServiceStatus(TYPE_STATUS_CANCEL);
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFullRefund(boolean fullRefund) {
        this.NATIVE_isFullRefund = fullRefund;
    }

    public void setGoodsDetails(String goodsDetails) {
        this.goodsDetails = goodsDetails;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    public void setPayPrice(double payPrice) {
        this.payPrice = payPrice;
    }

    public void setProblemDesc(String problemDesc) {
        this.problemDesc = problemDesc;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRefundSerialNumber(String refundSerialNumber) {
        this.refundSerialNumber = refundSerialNumber;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public void setRefundWay(String refundWay) {
        this.refundWay = refundWay;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up in
     * getSelectSkuList.
     */
    public void setSelectSkuList(List<SelectSkuBean> selectSkuList) {
        this.NATIVE_selectSkuList = selectSkuList;
    }

    public void setServiceStatus(String serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Static nested class, so instances hold no reference to an enclosing CateAfterSaleModel and
     * can be built and serialized on their own.
     */
    public static class SelectSkuBean implements Serializable {
        /**
         * Quantity for the SKU; as a primitive int it reads 0 until setNum is called, and no lower
         * bound is checked.
         */
        private int num;
        private String skuId;

        public int getNum() {
            return num;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }
    }
}
