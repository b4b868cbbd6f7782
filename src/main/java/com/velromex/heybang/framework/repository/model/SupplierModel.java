/*
 * Holds a supplier's registration profile as a Serializable object: contact and address data,
 * legal-representative and license photo references, payment and delivery terms, and a text status
 * kept in supplierDisable. The status changes through applying() or setSupplierDisable, and four
 * is-checks compare it to fixed constants. A few getters derive values: getAddress and
 * getAddressRegion reshape the comma-separated addressPath, getLegalPhotoFrontAndBack joins the
 * two identity photo fields, and isNew reports true while id is null or empty.
 */
package com.velromex.heybang.framework.repository.model;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances travel through Java serialization. Every field is a
 * String, an int or a boolean, and all of these serialize by default.
 */
public class SupplierModel implements Serializable {

    private String id;
    private String memberId;
    // 开户人所在国家
    private String country;
    // 邮编
    private String postalCode;
    // 用户地址
    private String addressDetail;
    // 用户地址名称
    private String addressPath;
    // 用户地址ID
    private String addressIdPath;

    // 联系人电话
    private String linkPhone;

    // 结算方式
    private String paymentTerms;
    // 供应商名称
    private String supplierName;
    // 供应商状态(APPLYING:申请中, REFUSED:拒绝入住, OPEN:审核通过, CLOSED:关闭)
    private String supplierDisable;
    // 联系人姓名
    private String linkName;

    private String linkEmail;

    /**
     * No constants or checks for this value exist in this class; an unset value reads 0.
     */
    private int type;
    // 是否为分销商
    private boolean isDistributor;
    // 商品管理类目
    private String goodsManagementCategory;
    // 交货周期
    private String deliveryCycle;
    //营业执照电子版
    private String licensePhoto;
    //法定经营者姓名
    private String legalName;
    //法定经营者身份证号
    private String legalIdNumber;
    //法定经营者身份证电子版
    private String legalPhoto;
    // 法定经营者身份证正面图
    private String NATIVE_legalPhotoOfNationalEmblem;
    // 法定经营者身份证反面图
    private String NATIVE_legalPhotoOfPortrait;
    //账户账号
    private String account;

    /**
     * These are the values of supplierDisable that the is-checks recognize, and they are compared
     * case-sensitively. Only applying() writes one of them; the other three can only arrive
     * through setSupplierDisable.
     */
    private final String STATUS_APPLYING = "APPLYING";
    private final String STATUS_REFUSED = "REFUSED";
    private final String STATUS_OPEN = "OPEN";
    private final String STATUS_CLOSED = "CLOSED";


    /**
     * Overwrites the status with APPLYING whatever it held before. Afterwards isApplied returns
     * true and isRefused, isOpening and isClosed return false.
     */
    public void applying() {
        setSupplierDisable(STATUS_APPLYING);
    }

    public String getAccount() {
        return account;
    }

    /**
     * Removes every comma from the address path and appends the detail directly after it, with no
     * separator. Both parts fall back to empty strings, so the result is never null. For example,
     * path "A,B,C" with detail "No. 5" gives "ABCNo. 5", and a null path and null detail give "".
     */
    public String getAddress() {
        return getAddressPathNonNull().replaceAll(",", "") + getAddressDetailNonNull();
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public String getAddressDetailNonNull() {
        return addressDetail == null ? "" : addressDetail;
    }

    public String getAddressIdPath() {
        return addressIdPath;
    }

    public String getAddressPath() {
        return addressPath;
    }

    public String getAddressPathNonNull() {
        return addressPath == null ? "" : addressPath;
    }

    /**
     * Unlike getAddress, this keeps a null path as null and turns each comma into a space, so
     * "A,B,C" becomes "A B C". replaceAll takes a regex, but a comma has no special meaning in a
     * regex, so it is replaced literally.
     */
    public String getAddressRegion() {
        return addressPath == null ? null : addressPath.replaceAll(",", " ");
    }

    public String getCountry() {
        return country;
    }

    public String getDeliveryCycle() {
        return deliveryCycle;
    }

    public String getGoodsManagementCategory() {
        return goodsManagementCategory;
    }

    public String getGoodsManagementCategoryNonNull() {
        return goodsManagementCategory == null ? "" : goodsManagementCategory;
    }

    public String getId() {
        return id;
    }

    public String getLegalIdNumber() {
        return legalIdNumber;
    }

    public String getLegalName() {
        return legalName;
    }

    public String getLegalPhoto() {
        return legalPhoto;
    }

    /**
     * Joins the two identity photo values with a comma, front first. Neither side is null-checked,
     * so a missing side appears as the text null, as in "x.jpg,null".
     */
    public String getLegalPhotoFrontAndBack() {
        return getLegalPhotoOfNationalEmblem() + "," + getLegalPhotoOfPortrait();
    }

    public String getLegalPhotoNonNull() {
        return legalPhoto == null ? "" : legalPhoto;
    }

    public String getLegalPhotoOfNationalEmblem() {
        return NATIVE_legalPhotoOfNationalEmblem;
    }

    public String getLegalPhotoOfPortrait() {
        return NATIVE_legalPhotoOfPortrait;
    }

    public String getLicensePhoto() {
        return licensePhoto;
    }

    public String getLinkEmail() {
        return linkEmail;
    }

    public String getLinkName() {
        return linkName;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getPaymentTerms() {
        return paymentTerms;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getSupplierDisable() {
        return supplierDisable;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public int getType() {
        return type;
    }

    /**
     * Despite the name, this is true only while the status equals APPLYING, the value that
     * applying() writes.
     */
    public boolean isApplied() {
        return STATUS_APPLYING.equals(supplierDisable);
    }

    public boolean isClosed() {
        return STATUS_CLOSED.equals(supplierDisable);
    }

    public boolean isDistributor() {
        return isDistributor;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so a model whose id is "" also counts as
     * new. An id made only of spaces does not count as new.
     */
    public boolean isNew() {
        return TextUtils.isEmpty(getId());
    }

    public boolean isOpening() {
        return STATUS_OPEN.equals(supplierDisable);
    }

    public boolean isRefused() {
        return STATUS_REFUSED.equals(supplierDisable);
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public void setAddressIdPath(String addressIdPath) {
        this.addressIdPath = addressIdPath;
    }

    public void setAddressPath(String addressPath) {
        this.addressPath = addressPath;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDeliveryCycle(String deliveryCycle) {
        this.deliveryCycle = deliveryCycle;
    }

    public void setDistributor(boolean distributor) {
        isDistributor = distributor;
    }

    public void setGoodsManagementCategory(String goodsManagementCategory) {
        this.goodsManagementCategory = goodsManagementCategory;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLegalIdNumber(String legalIdNumber) {
        this.legalIdNumber = legalIdNumber;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public void setLegalPhoto(String legalPhoto) {
        this.legalPhoto = legalPhoto;
    }

    /**
     * Stores into the NATIVE_-prefixed field. The getter and setter pair use the unprefixed name,
     * so callers never refer to the field name directly.
     */
    public void setLegalPhotoOfNationalEmblem(String legalPhotoOfNationalEmblem) {
        this.NATIVE_legalPhotoOfNationalEmblem = legalPhotoOfNationalEmblem;
    }

    public void setLegalPhotoOfPortrait(String legalPhotoOfPortrait) {
        this.NATIVE_legalPhotoOfPortrait = legalPhotoOfPortrait;
    }

    public void setLicensePhoto(String licensePhoto) {
        this.licensePhoto = licensePhoto;
    }

    public void setLinkEmail(String linkEmail) {
        this.linkEmail = linkEmail;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setPaymentTerms(String paymentTerms) {
        this.paymentTerms = paymentTerms;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setSupplierDisable(String supplierDisable) {
        this.supplierDisable = supplierDisable;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setType(int type) {
        this.type = type;
    }
}
