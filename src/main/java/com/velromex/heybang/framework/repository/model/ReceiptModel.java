package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

/***
 * 发票
 */
public class ReceiptModel implements Serializable {
    /**
     * These constants are non-static, so an instance is needed to read them. The three status
     * constants are private, so callers check status through isInvoiced, isNotCompleted and
     * isNotInvoiced.
     */
    public final String TYPE_ORDINARY_INVOICE = "ORDINARY_INVOICE";// 普票
    public final String TYPE_SPECIAL_INVOICE = "SPECIAL_INVOICE";// 专票
    public final String TYPE_NOT_APPLIED = "NOT_APPLIED";// 未申请
    private final String TYPE_NOT_COMPLETED = "NOT_COMPLETED";// 未完成
    private final String TYPE_NOT_INVOICED = "NOT_INVOICED";// 未开票
    private final String TYPE_INVOICED = "INVOICED";// 已开票

    /**
     * Values for titleType, matched exactly by isTitleCompany().
     */
    public final String TYPE_PERSONAL = "PERSONAL";// 个人
    public final String TYPE_COMPANY = "COMPANY"; // 公司

    private String createTime;
    /**
     * Field isDefault pairs with isDefault() and setDefault(), giving the bean property name
     * "default".
     */
    private boolean isDefault;
    private String email;
    private String fileUrl;
    private String id;
    private String memberId;
    private String memberName;
    private String mobile;
    private String orderSn;
    private String receiptContent;
    private String receiptDetail;
    private double receiptPrice;
    /**
     * Compared by exact, case-sensitive equality. A null or unknown status makes all three status
     * checks false.
     */
    private String receiptStatus;// 发票开具状态，未完成、未开票、已开票
    private String receiptTitle;
    private String receiptType;
    private String registerAddress;
    private String registerBank;
    private String registerBankAccount;
    private String registerMobile;
    private String storeId;
    private String storeName;
    private String taxpayerId;
    private String titleType;
    private String updateTime;

    public String getCreateTime() {
        return createTime;
    }

    public String getEmail() {
        return email;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getId() {
        return id;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getReceiptContent() {
        return receiptContent;
    }

    public String getReceiptDetail() {
        return receiptDetail;
    }

    public double getReceiptPrice() {
        return receiptPrice;
    }

    public String getReceiptStatus() {
        return receiptStatus;
    }

    public String getReceiptTitle() {
        return receiptTitle;
    }

    public String getReceiptType() {
        return receiptType;
    }

    public String getRegisterAddress() {
        return registerAddress;
    }

    public String getRegisterBank() {
        return registerBank;
    }

    public String getRegisterBankAccount() {
        return registerBankAccount;
    }

    public String getRegisterMobile() {
        return registerMobile;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getTaxpayerId() {
        return taxpayerId;
    }

    public String getTitleType() {
        return titleType;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public boolean isDefault() {
        return isDefault;
    }

    /***
     * 是否已开票
     */
    public boolean isInvoiced() {
        // The constant sits on the left, so a null receiptStatus returns false instead of
        // throwing.
        return TYPE_INVOICED.equals(receiptStatus);
    }

    /***
     * 是否未完成
     */
    public boolean isNotCompleted() {
        return TYPE_NOT_COMPLETED.equals(receiptStatus);
    }

    /***
     * 是否未开票
     */
    public boolean isNotInvoiced() {
        return TYPE_NOT_INVOICED.equals(receiptStatus);
    }

    /***
     * 是否是专用发票
     */
    public boolean isSpecialInvoice() {
        // Only SPECIAL_INVOICE counts. ORDINARY_INVOICE, NOT_APPLIED or null give false.
        return TYPE_SPECIAL_INVOICE.equals(receiptType);
    }

    /***
     * 是否是公司抬头
     */
    public boolean isTitleCompany() {
        // A special invoice always counts as a company title, whatever titleType holds. For
        // example, receiptType SPECIAL_INVOICE with titleType PERSONAL gives true. Otherwise only
        // titleType COMPANY gives true.
        return isSpecialInvoice() || TYPE_COMPANY.equals(titleType);
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setReceiptContent(String receiptContent) {
        this.receiptContent = receiptContent;
    }

    public void setReceiptDetail(String receiptDetail) {
        this.receiptDetail = receiptDetail;
    }

    public void setReceiptPrice(double receiptPrice) {
        this.receiptPrice = receiptPrice;
    }

    public void setReceiptStatus(String receiptStatus) {
        this.receiptStatus = receiptStatus;
    }

    public void setReceiptTitle(String receiptTitle) {
        this.receiptTitle = receiptTitle;
    }

    public void setReceiptType(String receiptType) {
        this.receiptType = receiptType;
    }

    public void setRegisterAddress(String registerAddress) {
        this.registerAddress = registerAddress;
    }

    public void setRegisterBank(String registerBank) {
        this.registerBank = registerBank;
    }

    public void setRegisterBankAccount(String registerBankAccount) {
        this.registerBankAccount = registerBankAccount;
    }

    public void setRegisterMobile(String registerMobile) {
        this.registerMobile = registerMobile;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setTaxpayerId(String taxpayerId) {
        this.taxpayerId = taxpayerId;
    }

    public void setTitleType(String titleType) {
        this.titleType = titleType;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
