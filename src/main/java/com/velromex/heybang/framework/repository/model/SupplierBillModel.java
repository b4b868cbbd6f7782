/*
 * Holds one supplier bill as plain data: identifiers for the bill, its supplier and store, the
 * payee's bank details, a set of double amounts and a text status. Amounts and times are stored
 * exactly as given; no getter or setter derives, rounds or checks a value, so any total must be
 * computed by whoever fills the object. The status is the only field with behavior: billChecked
 * writes one of four fixed strings, and the four is-methods compare the stored status to those
 * same constants.
 */
package com.velromex.heybang.framework.repository.model;

public class SupplierBillModel extends SearchTimeModel {

    private String id;
    private String sn;
    private String supplierId;
    private String storeId;

    /**
     * The payee bank fields are stored as received, with no validation or formatting, and each is
     * null until its setter is called.
     */
    private String storeName;
    private String bankCode;
    private String bankName;
    private String bankAccountNumber;
    private String bankAccountName;

    /**
     * Amounts are doubles, so sums of them can differ from the decimal figure in the last places;
     * for example, 0.1 + 0.2 gives 0.30000000000000004. An amount that is never set reads 0.0.
     */
    private double commissionPrice;
    private double refundCommissionPrice;
    /**
     * Free text rather than an enum: only the four constants below are recognized by the
     * is-methods, and the match is case-sensitive, so "check" satisfies none of them.
     */
    private String billStatus;
    private double orderPrice;
    private double refundPrice;

    private double kanjiaRefundSettlementPrice;

    /**
     * Both times are strings kept in whatever format the source supplies; nothing in this class
     * parses or compares them.
     */
    private String createTime;
    private String payTime;
    private double orderOriginalPrice;
    private double pointRefundSettlementPrice;

    private double pointSettlementPrice;
    private double kanjiaSettlementPrice;
    private double distributionCommission;

    private double distributionRefundCommission;

    private double siteCouponCommission;
    private double siteCouponRefundCommission;
    private double billPrice;

    /**
     * These are the status values that billChecked writes and that the is-methods test against.
     */
    private final String TYPE_BILL_STATUS_OUT = "OUT";
    private final String TYPE_BILL_STATUS_CHECK = "CHECK";
    private final String TYPE_BILL_STATUS_PAY = "PAY";
    private final String TYPE_BILL_STATUS_COMPLETE = "COMPLETE";

    /**
     * Moves the bill to CHECK by overwriting billStatus, whatever it held before. No earlier
     * status is required, so calling this on a COMPLETE bill also leaves it in CHECK. Afterwards
     * isCheckBill returns true and the other three checks return false.
     */
    public void billChecked() {
        setBillStatus(TYPE_BILL_STATUS_CHECK);
    }

    public String getBankAccountName() {
        return bankAccountName;
    }

    public String getBankAccountNumber() {
        return bankAccountNumber;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public double getBillPrice() {
        return billPrice;
    }

    public String getBillStatus() {
        return billStatus;
    }

    public double getCommissionPrice() {
        return commissionPrice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getDistributionCommission() {
        return distributionCommission;
    }

    public double getDistributionRefundCommission() {
        return distributionRefundCommission;
    }

    public String getId() {
        return id;
    }

    public double getKanjiaRefundSettlementPrice() {
        return kanjiaRefundSettlementPrice;
    }

    public double getKanjiaSettlementPrice() {
        return kanjiaSettlementPrice;
    }

    public double getOrderOriginalPrice() {
        return orderOriginalPrice;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public String getPayTime() {
        return payTime;
    }

    public double getPointRefundSettlementPrice() {
        return pointRefundSettlementPrice;
    }

    public double getPointSettlementPrice() {
        return pointSettlementPrice;
    }

    public double getRefundCommissionPrice() {
        return refundCommissionPrice;
    }

    public double getRefundPrice() {
        return refundPrice;
    }

    public double getSiteCouponCommission() {
        return siteCouponCommission;
    }

    public double getSiteCouponRefundCommission() {
        return siteCouponRefundCommission;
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

    public String getSupplierId() {
        return supplierId;
    }

    /**
     * The constant is the receiver of equals, so a null billStatus gives false instead of
     * throwing, and the same holds for the three checks below. At most one of the four can be true
     * at once, and none is true when the status is null or any other string.
     */
    public boolean isCheckBill() {
        return TYPE_BILL_STATUS_CHECK.equals(billStatus);
    }

    public boolean isCompleted() {
        return TYPE_BILL_STATUS_COMPLETE.equals(billStatus);
    }

    public boolean isOutBill() {
        return TYPE_BILL_STATUS_OUT.equals(billStatus);
    }

    public boolean isPaid() {
        return TYPE_BILL_STATUS_PAY.equals(billStatus);
    }

    public void setBankAccountName(String bankAccountName) {
        this.bankAccountName = bankAccountName;
    }

    public void setBankAccountNumber(String bankAccountNumber) {
        this.bankAccountNumber = bankAccountNumber;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBillPrice(double billPrice) {
        this.billPrice = billPrice;
    }

    /**
     * Accepts any string, including null, without checking it against the four status constants.
     * Callers that set an unknown value leave every is-method false.
     */
    public void setBillStatus(String billStatus) {
        this.billStatus = billStatus;
    }

    public void setCommissionPrice(double commissionPrice) {
        this.commissionPrice = commissionPrice;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDistributionCommission(double distributionCommission) {
        this.distributionCommission = distributionCommission;
    }

    public void setDistributionRefundCommission(double distributionRefundCommission) {
        this.distributionRefundCommission = distributionRefundCommission;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKanjiaRefundSettlementPrice(double kanjiaRefundSettlementPrice) {
        this.kanjiaRefundSettlementPrice = kanjiaRefundSettlementPrice;
    }

    public void setKanjiaSettlementPrice(double kanjiaSettlementPrice) {
        this.kanjiaSettlementPrice = kanjiaSettlementPrice;
    }

    public void setOrderOriginalPrice(double orderOriginalPrice) {
        this.orderOriginalPrice = orderOriginalPrice;
    }

    public void setOrderPrice(double orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPointRefundSettlementPrice(double pointRefundSettlementPrice) {
        this.pointRefundSettlementPrice = pointRefundSettlementPrice;
    }

    public void setPointSettlementPrice(double pointSettlementPrice) {
        this.pointSettlementPrice = pointSettlementPrice;
    }

    public void setRefundCommissionPrice(double refundCommissionPrice) {
        this.refundCommissionPrice = refundCommissionPrice;
    }

    public void setRefundPrice(double refundPrice) {
        this.refundPrice = refundPrice;
    }

    public void setSiteCouponCommission(double siteCouponCommission) {
        this.siteCouponCommission = siteCouponCommission;
    }

    public void setSiteCouponRefundCommission(double siteCouponRefundCommission) {
        this.siteCouponRefundCommission = siteCouponRefundCommission;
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

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }
}
