/*
 * Holds one member's distribution account: amounts, counts, profile fields, a role code and two
 * separate review statuses, distributionStatus and tgdsStatus. Most amount and count getters clamp
 * negatives to zero, and getRebateTotalTruly and getCashOut work on the raw fields. The role
 * checks pair a role code with a PASS status: TGDS uses tgdsStatus and the other roles use
 * distributionStatus. applyCashOut, applyDistribution and applyTgds change only this object's
 * fields.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

public class DistributionInfoModel implements Serializable {
    private String businessLicense;
    private String idNumber;
    private String memberId;
    private double commissionRate;
    private double distributionOrderPrice;
    private double rebateTotal;
    private String face;
    private String gradeName;
    private String effectiveDate;
    private int referralsNum;
    private String mobile;
    private int promotersNum;
    private String id;
    private int distributionOrderCount;
    private String realName;
    private String memberName;
    private String distributionStatus;
    private String bindEffectiveDate;
    private String distributionRole;
    private String gradeImage;
    private int gradeLevel;
    private boolean isFixed;
    private double canRebate;
    private double fixedCommissionRate;
    /**
     * Starts at -1.0, but getMinCash clamps to 0, so an unset value reads as 0.
     */
    private double minCash = -1.0;
    private double commissionFrozen;
    /**
     * This class declares no setter for this field; getTotalExtractPrice clamps it at 0.
     */
    private double totalExtractPrice;
    private String tgdsStatus;

    public String getTgdsStatus() {
        return tgdsStatus;
    }

    public void setTgdsStatus(String tgdsStatus) {
        this.tgdsStatus = tgdsStatus;
    }

    /**
     * Role codes compared against distributionRole by the is* role checks.
     */
    private final String TYPE_ROLE_YWY = "YWY";// 业务员
    private final String TYPE_ROLE_FXY = "FXY";// 正式分销员
    private final String TYPE_ROLE_TGDS = "TGDS";// 团购团长
    private final String TYPE_ROLE_DPFXY = "DPFXY";// 店铺分销员

    /**
     * These status codes are shared by distributionStatus and tgdsStatus; the plain checks read
     * the first and the *Tgds checks read the second.
     */
    private final String STATUS_UNAPPLY = "UNAPPLY";// 未申请
    private final String STATUS_APPLY = "APPLY";// 已申请待审核
    private final String STATUS_RETREAT = "RETREAT";// 审核退回
    private final String STATUS_REFUSE = "REFUSE";// 拒绝通过
    private final String STATUS_PASS = "PASS";// 审核通过

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setCommissionRate(double commissionRate) {
        this.commissionRate = commissionRate;
    }

    public void setDistributionOrderPrice(double distributionOrderPrice) {
        this.distributionOrderPrice = distributionOrderPrice;
    }

    public void setRebateTotal(double rebateTotal) {
        this.rebateTotal = rebateTotal;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public void setReferralsNum(int referralsNum) {
        this.referralsNum = referralsNum;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPromotersNum(int promotersNum) {
        this.promotersNum = promotersNum;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDistributionOrderCount(int distributionOrderCount) {
        this.distributionOrderCount = distributionOrderCount;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setDistributionStatus(String distributionStatus) {
        this.distributionStatus = distributionStatus;
    }

    public void setBindEffectiveDate(String bindEffectiveDate) {
        this.bindEffectiveDate = bindEffectiveDate;
    }

    public void setDistributionRole(String distributionRole) {
        this.distributionRole = distributionRole;
    }

    public void setGradeImage(String gradeImage) {
        this.gradeImage = gradeImage;
    }

    public void setGradeLevel(int gradeLevel) {
        this.gradeLevel = gradeLevel;
    }

    public void setIsFixed(boolean isFixed) {
        this.isFixed = isFixed;
    }

    public void setCanRebate(double canRebate) {
        this.canRebate = canRebate;
    }

    public void setFixedCommissionRate(double fixedCommissionRate) {
        this.fixedCommissionRate = fixedCommissionRate;
    }

    public void setMinCash(double minCash) {
        this.minCash = minCash;
    }

    public void setCommissionFrozen(double commissionFrozen) {
        this.commissionFrozen = commissionFrozen;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getMemberId() {
        return memberId;
    }

    public double getCommissionRate() {
        return commissionRate;
    }

    public double getDistributionOrderPrice() {
        return distributionOrderPrice;
    }

    public double getRebateTotal() {
        return Math.max(rebateTotal, 0.0);
    }

    /**
     * 减去冻结中的佣金就是真实的可提现账户金额
     */
    public double getRebateTotalTruly() {
        // Uses the raw fields rather than the clamped getters: rebateTotal 100 and
        // commissionFrozen 30 give 70, while 20 and 30 give -10, which is clamped to 0.
        return Math.max(rebateTotal - commissionFrozen, 0.0);
    }

    public String getFace() {
        return face;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public int getReferralsNum() {
        return Math.max(referralsNum, 0);
    }

    public String getMobile() {
        return mobile;
    }

    @Deprecated
    public int getPromotersNum() {
        return Math.max(promotersNum, 0);
    }

    public String getId() {
        return id;
    }

    public int getDistributionOrderCount() {
        return Math.max(distributionOrderCount, 0);
    }

    public String getRealName() {
        return realName;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getDistributionStatus() {
        return distributionStatus;
    }

    public String getBindEffectiveDate() {
        return bindEffectiveDate;
    }

    public String getDistributionRole() {
        return distributionRole;
    }

    public String getGradeImage() {
        return gradeImage;
    }

    public int getGradeLevel() {
        return gradeLevel;
    }

    public boolean isFixed() {
        return isFixed;
    }

    public double getCanRebate() {
        return Math.max(canRebate, 0.0);
    }

    public double getFixedCommissionRate() {
        return fixedCommissionRate;
    }

    /**
     * isFixed为true时取fixedCommissionRate，否则取commissionRate
     */
    public double getFixedCommissionRateFirst() {
        return isFixed ? fixedCommissionRate : commissionRate;
    }

    public double getMinCash() {
        // The default of -1.0 comes back as 0.0 here.
        return Math.max(minCash, 0.0);
    }

    public double getCommissionFrozen() {
        return Math.max(commissionFrozen,0.0);
    }

    @Deprecated
    public boolean isYwy() {
        // Requires both the YWY role and distributionStatus PASS; the role alone is not enough.
        return TYPE_ROLE_YWY.equals(distributionRole) && isPass();
    }

    public boolean isFxy() {
        return TYPE_ROLE_FXY.equals(distributionRole) && isPass();
    }

    public boolean isPass() {
        return STATUS_PASS.equals(distributionStatus);
    }

    public boolean isTgds() {
        // Unlike the other role checks, this one requires tgdsStatus to be PASS, and
        // distributionStatus is ignored.
        return TYPE_ROLE_TGDS.equals(distributionRole) && isPassTgds();
    }

    public boolean isPassTgds() {
        return STATUS_PASS.equals(tgdsStatus);
    }

    public boolean isUnApplyTgds() {
        return STATUS_UNAPPLY.equals(tgdsStatus);
    }

    /**
     * 是否为已申请待审核状态
     */
    public boolean isUnderReviewTgds() {
        return STATUS_APPLY.equals(tgdsStatus);
    }

    public boolean isRetreatedTgds() {
        return STATUS_RETREAT.equals(tgdsStatus);
    }

    public boolean isRefusedTgds() {
        return STATUS_REFUSE.equals(tgdsStatus);
    }

    public boolean isPromotioner() {
        // True if any one of the four role checks passes, so each role still needs its own PASS
        // status: TGDS needs tgdsStatus, and the others need distributionStatus.
        return isFxy() || isTgds() || isYwy() || isDpFxy();
    }

    public boolean isRefused() {
        return STATUS_REFUSE.equals(distributionStatus);
    }

    public boolean isRetreated() {
        return STATUS_RETREAT.equals(distributionStatus);
    }

    /**
     * 是否为已申请待审核状态
     */
    public boolean isUnderReview() {
        return STATUS_APPLY.equals(distributionStatus);
    }

    public boolean isUnApply() {
        // Also true for a null, empty or unrecognized status, because none of the four other
        // checks match it; only APPLY, PASS, REFUSE and RETREAT make it false.
        return STATUS_UNAPPLY.equals(distributionStatus)
                || !(isUnderReview() || isPass() || isRefused() || isRetreated());
    }

    public boolean isDpFxy() {
        return TYPE_ROLE_DPFXY.equals(distributionRole) && isPass();
    }

    public double getTotalExtractPrice() {
        return Math.max(totalExtractPrice,0);
    }

    public double getCashOut() {
        // Uses the raw fields without clamping, so the result can be negative: rebateTotal 100,
        // commissionFrozen 20 and canRebate 50 give 30, while canRebate 90 gives -10.
        return rebateTotal - commissionFrozen - canRebate;
    }

    /**
     * 从可提现金额中扣除提现金额
     */
    public void applyCashOut(double cashOutFee) {
        // Reads the clamped canRebate, so a negative stored value counts as 0 first. The
        // difference is stored without clamping: canRebate 50 minus cashOutFee 80 stores -30, and
        // getCanRebate then reports 0.
        setCanRebate(getCanRebate() - cashOutFee);
    }

    public void applyDistribution() {
        // Sets only this object's distributionStatus to APPLY, which makes isUnderReview true and
        // isUnApply false.
        setDistributionStatus(STATUS_APPLY);
    }

    public void applyTgds() {
        // Sets only tgdsStatus to APPLY, which makes isUnderReviewTgds true; distributionStatus is
        // left unchanged.
        setTgdsStatus(STATUS_APPLY);
    }

}
