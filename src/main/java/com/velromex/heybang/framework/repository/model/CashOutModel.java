/*
 * Carries one cash-out application as a serializable bean: amount, applicant identity, type,
 * status, review remark and the create, update, review and payment times. Each field has a plain
 * getter and setter with no validation or conversion, so whatever the caller stores, null
 * included, is returned as is.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

/**
 * 分销商提现记录
 */
public class CashOutModel implements Serializable {
    /**
     * Timestamps are kept as Strings, so nothing in this class parses, orders or checks their
     * format.
     */
    private String createTime;

    private String updateTime;

    /**
     * 申请金额
     */
    private double applyPrice;

    /**
     * 身份证号
     */
    private String idNumber;


    /**
     * 编号
     */
    private String sn;

    /**
     * 提现类型
     */
    private String applyType;

    /**
     * 分销商id
     */
    private String distributionId;

    /**
     * 打款时间
     */
    private String payTime;

    /**
     * 分销商姓名
     */
    private String distributionName;

    /**
     * openid
     */
    private String openId;

    /**
     * 审核备注
     */
    private String inspectRemark;

    /**
     * 审核时间
     */
    private String inspectTime;

    /**
     * 提现状态
     */
    private String distributionCashStatus;

    /**
     * 分销商真实姓名
     */
    private String realName;


    /**
     * Kept alongside sn as a separate string; the class never derives one from the other.
     */
    private String id;


    /**
     * The amount is a primitive double, so an application whose amount was never set reads 0.0
     * rather than null.
     */
    public double getApplyPrice() {
        return applyPrice;
    }

    public String getApplyType() {
        return applyType;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Status is free text; no value is checked against a fixed set here.
     */
    public String getDistributionCashStatus() {
        return distributionCashStatus;
    }

    public String getDistributionId() {
        return distributionId;
    }

    /**
     * distributionName and realName are stored separately, and setting one leaves the other
     * unchanged.
     */
    public String getDistributionName() {
        return distributionName;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the ID number exactly as stored; this bean does no masking or formatting.
     */
    public String getIdNumber() {
        return idNumber;
    }

    public String getInspectRemark() {
        return inspectRemark;
    }

    public String getInspectTime() {
        return inspectTime;
    }

    public String getOpenId() {
        return openId;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getRealName() {
        return realName;
    }

    public String getSn() {
        return sn;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setApplyPrice(double applyPrice) {
        this.applyPrice = applyPrice;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDistributionCashStatus(String distributionCashStatus) {
        this.distributionCashStatus = distributionCashStatus;
    }

    public void setDistributionId(String distributionId) {
        this.distributionId = distributionId;
    }

    public void setDistributionName(String distributionName) {
        this.distributionName = distributionName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setInspectRemark(String inspectRemark) {
        this.inspectRemark = inspectRemark;
    }

    public void setInspectTime(String inspectTime) {
        this.inspectTime = inspectTime;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
