/*
 * Serializable record of a store prize order: creator and updater, payment and logistics details,
 * store address and contact, quota and bond amounts, and three lists of prize pool entries. The
 * order's status lives in the authFlag string. hadPaid, hadConfirm and PaidOrder write fixed codes
 * into it, and isUnPaid, isUnConfirm, isCompleted and isRefused compare it against those codes.
 * The amount getters clamp negatives to zero, and two getters join stored fields into one display
 * string.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;
import java.util.List;

public class StorePrizeModel implements Serializable {

    private String cancelReason;
    private String cancelTime;
    private String createBy;
    private String createTime;
    private boolean deleteFlag;
    private String id;
    private String logisticsCode;
    private String logisticsName;
    private String logisticsNo;
    private String logisticsPhone;
    private String logisticsTime;
    private String payOrderNo;
    private String payStatus;
    private String paymentMethod;
    private String paymentTime;
    private double quota;
    private String sn;
    private String storeAddressDetail;
    private String storeAddressIdPath;
    private String storeAddressPath;
    private String storeId;
    private String storeName;
    private String storePhone;
    private String storePrizeOrderId;
    private String updateBy;
    private String updateTime;

    /**
     * Three separate lists of StorePrizePoolModel; nothing here creates or merges them, so each
     * stays null until its setter is called.
     */
    private List<StorePrizePoolModel> storePrizePoolsList;
    private List<StorePrizePoolModel> addPrizePoolsList;
    private List<StorePrizePoolModel> updatePrizePoolsList;

    private double bond;
    /**
     * Status code for the order, written directly by setAuthFlag or through hadPaid, hadConfirm
     * and PaidOrder. The predicates call equals on the constant, so a null authFlag makes them all
     * return false rather than throw.
     */
    private String authFlag;

    /**
     * Status codes written to and compared with authFlag; they are non-static instance finals.
     */
    private final String TYPE_TOBEPAY = "TOBEPAY";
    private final String TYPE_TOBEDELIVERED = "TOBEDELIVERED";
    private final String TYPE_TOBECONFIRM = "TOBECONFIRM";
    private final String TYPE_CONFIRM = "CONFIRM";
    private final String TYPE_COMPLETED = "PAY";
    private final String TYPE_REFUSED = "REFUSE";

    /**
     * Sets authFlag to the TYPE_COMPLETED code, replacing whatever status was there; no check is
     * made on the previous state.
     */
    public void PaidOrder() {
        setAuthFlag(TYPE_COMPLETED);
    }

    public List<StorePrizePoolModel> getAddPrizePoolsList() {
        return addPrizePoolsList;
    }

    public String getAuthFlag() {
        return authFlag;
    }

    /**
     * Math.max with 0f clamps negatives, so a stored -50.0 reads as 0.0 while 120.5 stays 120.5;
     * the float literal widens to double.
     */
    public double getBond() {
        return Math.max(bond, 0f);
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getLogisticsCode() {
        return logisticsCode;
    }

    public String getLogisticsName() {
        return logisticsName;
    }

    public String getLogisticsNo() {
        return logisticsNo;
    }

    public String getLogisticsPhone() {
        return logisticsPhone;
    }

    public String getLogisticsTime() {
        return logisticsTime;
    }

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    /**
     * Same zero clamp as getBond.
     */
    public double getQuota() {
        return Math.max(quota, 0f);
    }

    /**
     * Joins store name and phone with one space, so name Alpha and phone 555 give "Alpha 555"; it
     * reads through the getters, not the fields directly.
     */
    public String getShippingInfo() {
        return getStoreName() + " " + getStorePhone();
    }

    public String getSn() {
        return sn;
    }

    /**
     * Joins the address path and the detail with one space, path first, so "Region/City" and "No.
     * 8" give "Region/City No. 8".
     */
    public String getStoreAddress() {
        return getStoreAddressPath() + " " + getStoreAddressDetail();
    }

    public String getStoreAddressDetail() {
        return storeAddressDetail;
    }

    public String getStoreAddressIdPath() {
        return storeAddressIdPath;
    }

    public String getStoreAddressPath() {
        return storeAddressPath;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStorePhone() {
        return storePhone;
    }

    public String getStorePrizeOrderId() {
        return storePrizeOrderId;
    }

    public List<StorePrizePoolModel> getStorePrizePoolsList() {
        return storePrizePoolsList;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public List<StorePrizePoolModel> getUpdatePrizePoolsList() {
        return updatePrizePoolsList;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Moves authFlag to the TYPE_CONFIRM code, after which isCompleted returns true.
     */
    public void hadConfirm() {
        setAuthFlag(TYPE_CONFIRM);
    }

    /**
     * Moves authFlag to the TYPE_TOBEDELIVERED code; after this isUnPaid returns false and none of
     * the other predicates here returns true.
     */
    public void hadPaid() {
        setAuthFlag(TYPE_TOBEDELIVERED);
    }

    /**
     * Tests for TYPE_CONFIRM, the code that hadConfirm writes.
     */
    public boolean isCompleted() {
        return TYPE_CONFIRM.equals(authFlag);
    }

    public boolean isDeleteFlag() {
        return deleteFlag;
    }

    /**
     * Tests for TYPE_REFUSED; no method here writes that code, so it reaches authFlag only through
     * setAuthFlag or data loaded from outside this class.
     */
    public boolean isRefused() {
        return TYPE_REFUSED.equals(authFlag);
    }

    /**
     * Tests for TYPE_TOBECONFIRM, which likewise has no dedicated setter here.
     */
    public boolean isUnConfirm() {
        return TYPE_TOBECONFIRM.equals(authFlag);
    }

    /**
     * Tests for TYPE_TOBEPAY; it returns false once hadPaid, hadConfirm or PaidOrder has replaced
     * that code.
     */
    public boolean isUnPaid() {
        return TYPE_TOBEPAY.equals(authFlag);
    }

    public void setAddPrizePoolsList(List<StorePrizePoolModel> addPrizePoolsList) {
        this.addPrizePoolsList = addPrizePoolsList;
    }

    /**
     * Raw write with no validation; any string, including null, is accepted, and each predicate
     * returns false unless the value matches its code.
     */
    public void setAuthFlag(String authFlag) {
        this.authFlag = authFlag;
    }

    public void setBond(double bond) {
        this.bond = bond;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeleteFlag(boolean deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogisticsCode(String logisticsCode) {
        this.logisticsCode = logisticsCode;
    }

    public void setLogisticsName(String logisticsName) {
        this.logisticsName = logisticsName;
    }

    public void setLogisticsNo(String logisticsNo) {
        this.logisticsNo = logisticsNo;
    }

    public void setLogisticsPhone(String logisticsPhone) {
        this.logisticsPhone = logisticsPhone;
    }

    public void setLogisticsTime(String logisticsTime) {
        this.logisticsTime = logisticsTime;
    }

    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public void setQuota(double quota) {
        this.quota = quota;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setStoreAddressDetail(String storeAddressDetail) {
        this.storeAddressDetail = storeAddressDetail;
    }

    public void setStoreAddressIdPath(String storeAddressIdPath) {
        this.storeAddressIdPath = storeAddressIdPath;
    }

    public void setStoreAddressPath(String storeAddressPath) {
        this.storeAddressPath = storeAddressPath;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStorePhone(String storePhone) {
        this.storePhone = storePhone;
    }

    public void setStorePrizeOrderId(String storePrizeOrderId) {
        this.storePrizeOrderId = storePrizeOrderId;
    }

    public void setStorePrizePoolsList(List<StorePrizePoolModel> storePrizePoolsList) {
        this.storePrizePoolsList = storePrizePoolsList;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdatePrizePoolsList(List<StorePrizePoolModel> updatePrizePoolsList) {
        this.updatePrizePoolsList = updatePrizePoolsList;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
