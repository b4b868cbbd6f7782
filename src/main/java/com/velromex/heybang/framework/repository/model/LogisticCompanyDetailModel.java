/*
 * Serializable settings record for one logistics company tied to a supplier. It holds account name
 * and password strings, express and pay type codes, a month code, the sending site and staff, and
 * a face-sheet flag. All of these are reached through plain getters and setters with no
 * validation.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

public class LogisticCompanyDetailModel implements Serializable {

    private String customerName;
    /**
     * Held as a plain string and serialized with the rest of the object, like every other field in
     * this class.
     */
    private String customerPwd;

    private String expType;
    /**
     * The getter for this flag uses the is-prefix (isFaceSheetFlag), unlike getFaceSheetFlag in
     * LogisticCompanyModel. Code that maps between the two classes has to use the different
     * accessor names.
     */
    private boolean faceSheetFlag;
    private String logisticsId;
    private String monthCode;
    private String payType;
    private String sendSite;
    private String sendStaff;
    /**
     * Links this setting to a supplier. Nothing in this class checks that the value is set.
     */
    private String supplierId;

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerPwd() {
        return customerPwd;
    }

    public String getExpType() {
        return expType;
    }

    public String getLogisticsId() {
        return logisticsId;
    }

    public String getMonthCode() {
        return monthCode;
    }

    public String getPayType() {
        return payType;
    }

    public String getSendSite() {
        return sendSite;
    }

    public String getSendStaff() {
        return sendStaff;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public boolean isFaceSheetFlag() {
        return faceSheetFlag;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerPwd(String customerPwd) {
        this.customerPwd = customerPwd;
    }

    public void setExpType(String expType) {
        this.expType = expType;
    }

    public void setFaceSheetFlag(boolean faceSheetFlag) {
        this.faceSheetFlag = faceSheetFlag;
    }

    public void setLogisticsId(String logisticsId) {
        this.logisticsId = logisticsId;
    }

    public void setMonthCode(String monthCode) {
        this.monthCode = monthCode;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setSendSite(String sendSite) {
        this.sendSite = sendSite;
    }

    public void setSendStaff(String sendStaff) {
        this.sendStaff = sendStaff;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }
}
