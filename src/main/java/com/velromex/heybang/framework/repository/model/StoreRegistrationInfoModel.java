/*
 * Records one store registration as a serializable bean: account, company and store addresses,
 * contacts, licence and legal-person documents, after-sales consignee, settlement bank details,
 * and a text status kept in storeDisable. The status is written by applying() or setStoreDisable.
 * It is read by isApplied, isClosed, isOpening and isRefused, and each compares it against one of
 * four string constants. A few getters derive display values: regions with commas replaced by
 * spaces, null-safe variants that return empty strings, and a comma-joined pair of the two legal
 * ID photo paths. Every other member is a plain accessor.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

public class StoreRegistrationInfoModel implements Serializable {

    /**
     * The four status values are compared with equals, so matching is exact and case-sensitive.
     * Any other stored text, including null or lowercase "open", makes all four is-checks return
     * false. These are non-static fields, so each instance holds its own copies and they are
     * written out with it when serialized.
     */
    private final String STATUS_APPLYING = "APPLYING";
    private final String STATUS_REFUSED = "REFUSED";
    private final String STATUS_OPEN = "OPEN";
    private final String STATUS_CLOSED = "CLOSED";

    private String id;
    private String account;
    private String memberName;
    /**
     * The company address has three parts: an id path, a display path and a free-text detail. Only
     * the display path feeds getCompanyRegion.
     */
    private String companyAddressIdPath;
    private String companyAddressPath;
    private String companyAddress;
    private String companyEmail;
    private String companyPhone;
    private String companyName;
    private String goodsModelType;
    private String goodsManagementCategory;
    private String linkName;
    private String linkPhone;
    private String scope;
    private int stockWarning;
    /**
     * The store address uses the same id path, display path and detail layout as the company
     * address; storeAddressPath feeds getStoreRegion.
     */
    private String storeAddressIdPath;
    private String storeAddressPath;
    private String storeAddressDetail;
    private String storeName;
    private String storeLogo;
    private String storeCover;
    private String storeDesc;
    private String licenseNum;
    private String licensePhoto;
    private String legalName;
    private String yzfSign;
    private String yzfMpSign;
    private String legalPhoto;
    /**
     * These two fields are reached only through getLegalPhotoOfNationalEmblem,
     * getLegalPhotoOfPortrait and their setters, whose names leave out the field prefix. Those
     * accessors are what getLegalPhotoFrontAndBack combines.
     */
    private String NATIVE_legalPhotoOfNationalEmblem;
    private String NATIVE_legalPhotoOfPortrait;
    private int employeeNum;
    private String salesConsigneeName;
    private String salesConsigneeMobile;
    private String salesConsigneeAddressId;
    private String salesConsigneeAddressPath;
    private String salesConsigneeDetail;
    private String settlementCycle;
    private String settlementBankAccountName;
    private String settlementBankAccountNum;
    private String settlementBankBranchName;
    private String settlementBankJointName;
    private boolean selfOperated;
    private String storeId;
    /**
     * Holds a status string, not a boolean. Only applying() and setStoreDisable write it, and the
     * four is-methods read it.
     */
    private String storeDisable;//(APPLYING申请中 OPEN开启 REFUSED已拒绝 CLOSED自动关闭)
    private String foodLicenseNum;
    private String foodLicensePhoto;
    private String legalId;
    private double registeredCapital;
    private String ddCode;
    private String frontPhoto;
    private String storeCenter;

    /**
     * Overwrites whatever status was there with APPLYING. Afterwards isApplied returns true and
     * isClosed, isOpening and isRefused return false.
     */
    public void applying(){
        setStoreDisable(STATUS_APPLYING);
    }

    public String getAccount() {
        return account;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getCompanyAddressIdPath() {
        return companyAddressIdPath;
    }

    public String getCompanyAddressPath() {
        return companyAddressPath;
    }

    public String getCompanyEmail() {
        return companyEmail;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public String getCompanyRegion() {
        // replaceAll treats "," as a regex, but a comma has no special meaning there, so every
        // comma becomes one space: "A,B,C" gives "A B C". A null path returns null, not "", unlike
        // the NonNull getters.
        return companyAddressPath != null ? companyAddressPath.replaceAll(",", " ") : null;
    }

    public String getDdCode() {
        return ddCode;
    }

    public int getEmployeeNum() {
        return employeeNum;
    }

    public String getFoodLicenseNum() {
        return foodLicenseNum;
    }

    public String getFoodLicensePhoto() {
        return foodLicensePhoto;
    }

    public String getFrontPhoto() {
        return frontPhoto;
    }

    public String getGoodsManagementCategory() {
        return goodsManagementCategory;
    }

    public String getGoodsManagementCategoryNonNull() {
        // Returns "" in place of null; any non-null value, including an empty string, is returned
        // as is.
        return goodsManagementCategory == null ? "" : goodsManagementCategory;
    }

    public String getGoodsModelType() {
        return goodsModelType;
    }

    public String getId() {
        return id;
    }

    public String getLegalId() {
        return legalId;
    }

    public String getLegalName() {
        return legalName;
    }

    public String getLegalPhoto() {
        return legalPhoto;
    }

    public String getLegalPhotoFrontAndBack() {
        // Reads through the getters rather than the fields, so both sides see the same values the
        // public accessors expose.
        String emblem = getLegalPhotoOfNationalEmblem();
        String portrait = getLegalPhotoOfPortrait();
        // Joins with a single comma and replaces each null side with "". An emblem of "a.jpg" with
        // a null portrait gives "a.jpg,", and both null gives ",". The result is never null and
        // always contains the separating comma.
        return (emblem == null ? "" : emblem) + "," + (portrait == null ? "" : portrait);
    }

    public String getLegalPhotoNonNull() {
        // Returns "" when legalPhoto is null; otherwise the stored value unchanged.
        return legalPhoto == null ? "" : legalPhoto;
    }

    public String getLegalPhotoOfNationalEmblem() {
        // The getter name differs from the field it reads, so serialization or mapping based on
        // field names sees the prefixed name, while bean-style access sees this one.
        return NATIVE_legalPhotoOfNationalEmblem;
    }

    public String getLegalPhotoOfPortrait() {
        return NATIVE_legalPhotoOfPortrait;
    }

    public String getLicenseNum() {
        return licenseNum;
    }

    public String getLicensePhoto() {
        return licensePhoto;
    }

    public String getLinkName() {
        return linkName;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public String getMemberName() {
        return memberName;
    }

    public double getRegisteredCapital() {
        return registeredCapital;
    }

    public String getSalesConsigneeAddressId() {
        return salesConsigneeAddressId;
    }

    public String getSalesConsigneeAddressPath() {
        return salesConsigneeAddressPath;
    }

    public String getSalesConsigneeDetail() {
        return salesConsigneeDetail;
    }

    public String getSalesConsigneeMobile() {
        return salesConsigneeMobile;
    }

    public String getSalesConsigneeName() {
        return salesConsigneeName;
    }

    public String getScope() {
        return scope;
    }

    public String getSettlementBankAccountName() {
        return settlementBankAccountName;
    }

    public String getSettlementBankAccountNum() {
        return settlementBankAccountNum;
    }

    public String getSettlementBankBranchName() {
        return settlementBankBranchName;
    }

    public String getSettlementBankJointName() {
        return settlementBankJointName;
    }

    public String getSettlementCycle() {
        return settlementCycle;
    }

    public int getStockWarning() {
        return stockWarning;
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

    public String getStoreCenter() {
        return storeCenter;
    }

    public String getStoreCover() {
        return storeCover;
    }

    public String getStoreDesc() {
        return storeDesc;
    }

    public String getStoreDisable() {
        return storeDisable;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreRegion() {
        // Same conversion as getCompanyRegion, applied to storeAddressPath: commas become spaces,
        // and null stays null.
        return storeAddressPath != null ? storeAddressPath.replaceAll(",", " ") : null;
    }

    public String getYzfMpSign() {
        return yzfMpSign;
    }

    public String getYzfSign() {
        return yzfSign;
    }

    public boolean isApplied() {
        // Calls equals on the constant rather than the field, so a null status returns false
        // instead of throwing NullPointerException.
        if (STATUS_APPLYING.equals(storeDisable)) {
            return true;
        }
        return false;
    }

    public boolean isClosed() {
        // True only for an exact CLOSED match; null or any other text gives false.
        if (STATUS_CLOSED.equals(storeDisable)) {
            return true;
        }
        return false;
    }

    public boolean isOpening() {
        // True only when the status equals OPEN exactly, with the same null-safe comparison as
        // isApplied.
        if (STATUS_OPEN.equals(storeDisable)) {
            return true;
        }
        return false;
    }

    public boolean isRefused() {
        // True only for an exact REFUSED match; at most one of the four is-methods can be true at
        // a time.
        if (STATUS_REFUSED.equals(storeDisable)) {
            return true;
        }
        return false;
    }

    public boolean isSelfOperated() {
        return selfOperated;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public void setCompanyAddressIdPath(String companyAddressIdPath) {
        this.companyAddressIdPath = companyAddressIdPath;
    }

    public void setCompanyAddressPath(String companyAddressPath) {
        this.companyAddressPath = companyAddressPath;
    }

    public void setCompanyEmail(String companyEmail) {
        this.companyEmail = companyEmail;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
    }

    public void setDdCode(String ddCode) {
        this.ddCode = ddCode;
    }

    public void setEmployeeNum(int employeeNum) {
        this.employeeNum = employeeNum;
    }

    public void setFoodLicenseNum(String foodLicenseNum) {
        this.foodLicenseNum = foodLicenseNum;
    }

    public void setFoodLicensePhoto(String foodLicensePhoto) {
        this.foodLicensePhoto = foodLicensePhoto;
    }

    public void setFrontPhoto(String frontPhoto) {
        this.frontPhoto = frontPhoto;
    }

    public void setGoodsManagementCategory(String goodsManagementCategory) {
        this.goodsManagementCategory = goodsManagementCategory;
    }

    public void setGoodsModelType(String goodsModelType) {
        this.goodsModelType = goodsModelType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLegalId(String legalId) {
        this.legalId = legalId;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public void setLegalPhoto(String legalPhoto) {
        this.legalPhoto = legalPhoto;
    }

    public void setLegalPhotoOfNationalEmblem(String legalPhotoOfNationalEmblem) {
        // Writes the prefixed field read by getLegalPhotoOfNationalEmblem; the portrait setter
        // below follows the same pattern.
        this.NATIVE_legalPhotoOfNationalEmblem = legalPhotoOfNationalEmblem;
    }

    public void setLegalPhotoOfPortrait(String legalPhotoOfPortrait) {
        this.NATIVE_legalPhotoOfPortrait = legalPhotoOfPortrait;
    }

    public void setLicenseNum(String licenseNum) {
        this.licenseNum = licenseNum;
    }

    public void setLicensePhoto(String licensePhoto) {
        this.licensePhoto = licensePhoto;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setRegisteredCapital(double registeredCapital) {
        this.registeredCapital = registeredCapital;
    }

    public void setSalesConsigneeAddressId(String salesConsigneeAddressId) {
        this.salesConsigneeAddressId = salesConsigneeAddressId;
    }

    public void setSalesConsigneeAddressPath(String salesConsigneeAddressPath) {
        this.salesConsigneeAddressPath = salesConsigneeAddressPath;
    }

    public void setSalesConsigneeDetail(String salesConsigneeDetail) {
        this.salesConsigneeDetail = salesConsigneeDetail;
    }

    public void setSalesConsigneeMobile(String salesConsigneeMobile) {
        this.salesConsigneeMobile = salesConsigneeMobile;
    }

    public void setSalesConsigneeName(String salesConsigneeName) {
        this.salesConsigneeName = salesConsigneeName;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setSelfOperated(boolean selfOperated) {
        this.selfOperated = selfOperated;
    }

    public void setSettlementBankAccountName(String settlementBankAccountName) {
        this.settlementBankAccountName = settlementBankAccountName;
    }

    public void setSettlementBankAccountNum(String settlementBankAccountNum) {
        this.settlementBankAccountNum = settlementBankAccountNum;
    }

    public void setSettlementBankBranchName(String settlementBankBranchName) {
        this.settlementBankBranchName = settlementBankBranchName;
    }

    public void setSettlementBankJointName(String settlementBankJointName) {
        this.settlementBankJointName = settlementBankJointName;
    }

    public void setSettlementCycle(String settlementCycle) {
        this.settlementCycle = settlementCycle;
    }

    public void setStockWarning(int stockWarning) {
        this.stockWarning = stockWarning;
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

    public void setStoreCenter(String storeCenter) {
        this.storeCenter = storeCenter;
    }

    public void setStoreCover(String storeCover) {
        this.storeCover = storeCover;
    }

    public void setStoreDesc(String storeDesc) {
        this.storeDesc = storeDesc;
    }

    public void setStoreDisable(String storeDisable) {
        // Accepts any string, including null or values outside the four constants. Such a value
        // makes all four is-methods return false.
        this.storeDisable = storeDisable;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setYzfMpSign(String yzfMpSign) {
        this.yzfMpSign = yzfMpSign;
    }

    public void setYzfSign(String yzfSign) {
        this.yzfSign = yzfSign;
    }
}
