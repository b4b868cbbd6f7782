/*
 * Describes one product for display and editing: store and supplier details, media, pricing
 * options, audit state and listing state. Audit and listing states are plain strings compared
 * against fixed constants, and authPass/authRefuse write those same constants. Its identity comes
 * from goodsId with a fallback to the inherited id, and isNew depends on that fallback. Several
 * ...NonNull getters return empty defaults instead of null. Three fields with the NATIVE_ prefix
 * (edit flag, selection flag, upload SKU list) are kept apart from the other fields and have their
 * own accessors.
 */
package com.velromex.heybang.framework.repository.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品
 */

public class WaresModel extends WaresBriefModel {
    /**
     * These constants are the only values the is... checks recognize; any other authFlag or
     * marketEnable string makes every matching check return false.
     */
    private final String TYPE_MARKET_UPPER = "UPPER";
    private final String TYPE_MARKET_DOWN = "DOWN";
    private final String TYPE_PASS = "PASS";
    private final String TYPE_REFUSE = "REFUSE";
    private final String TYPE_TOBEAUDITED = "TOBEAUDITED";
    /**
     * Audit state, compared with the PASS, REFUSE and TOBEAUDITED constants; it may hold any
     * string, since setAuthFlag is public.
     */
    private String authFlag;
    private int buyCount;
    private List<String> categoryName;
    private String categoryPath;
    private String foodManagementLicense;
    private String foodProductionLicenseNumber;
    private int good;
    private List<String> goodsGalleryList;
    private String goodsId;
    private String goodsModelType;
    private ScoreModel goodsScore;
    private String goodsUnit;
    private String goodsVideo;
    private double grade;
    private List<GuaranteeModel> guaranteeList;
    private String intro;
    private String introductoryVideo;
    private boolean isCollection;
    /**
     * Listing state, compared with the UPPER and DOWN constants; null or any other value counts as
     * neither.
     */
    private String marketEnable;
    private String original;
    /**
     * Stored raw; getPercent clamps negatives to zero when reading.
     */
    private int percent;
    private List<QualificationModel> ptLogoList;
    /**
     * Starts at 0 and changes only through setQuantity.
     */
    private int quantity = 0;
    private boolean recommend;
    private String salesModel;
    private String sellingPoint;
    private List<SkuModel> skuList;
    private String small;
    private List<SpecOptionModel> specOptionList;
    private String specOptions;
    private String storeAccount;
    private String storeCategoryPath;
    private String storeId;
    private String storeLogo;
    private String storeName;
    private UgcModel storeNote;
    private String supplierGoodsId;
    private String supplierId;
    private String supplierName;
    private String templateId;


    /**
     * After this, isAuthPass returns true and isAuthRefuse and isAuthTobeAudit return false.
     */
    public void authPass() {
        setAuthFlag(TYPE_PASS);
    }


    public void authRefuse() {
        setAuthFlag(TYPE_REFUSE);
    }

    /**
     * Toggled only through setEdit and read through canEdit, rather than through a matching setter
     * and getter name.
     */
    private boolean NATIVE_canEdit;
    public boolean canEdit() {
        return NATIVE_canEdit;
    }

    public String getAuthFlag() {
        return authFlag;
    }

    public int getBuyCount() {
        return buyCount;
    }

    public List<String> getCategoryName() {
        return categoryName;
    }

    public String getCategoryPath() {
        return categoryPath;
    }

    public String getFoodManagementLicense() {
        return foodManagementLicense;
    }

    public String getFoodProductionLicenseNumber() {
        return foodProductionLicenseNumber;
    }

    public int getGood() {
        return good;
    }

    public List<String> getGoodsGalleryList() {
        return goodsGalleryList;
    }

    public String getGoodsId() {
        // Falls back to the inherited id when goodsId is null or empty. For example, goodsId ""
        // with id "42" gives "42", so records that carry only id still resolve to an identifier.
        return !TextUtils.isEmpty(goodsId) ? goodsId : id;
    }

    public String getGoodsModelType() {
        return goodsModelType;
    }

    public ScoreModel getGoodsScore() {
        return goodsScore;
    }

    public ScoreModel getGoodsScoreNonNull() {
        // The default ScoreModel is created on each call and never stored, so changes made to it
        // are not kept on this product.
        return goodsScore == null ? new ScoreModel() : goodsScore;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public String getGoodsVideo() {
        return goodsVideo;
    }

    public String getGoodsVideoNonNull() {
        // Empty string instead of null lets callers test or show the value without a null check.
        return goodsVideo == null ? "" : goodsVideo;
    }

    public double getGrade() {
        return grade;
    }

    public List<GuaranteeModel> getGuaranteeList() {
        return guaranteeList;
    }

    public List<GuaranteeModel> getGuaranteeListNonNull() {
        // The empty list is a new, unstored object each time; adding to it does not change
        // guaranteeList. Use setGuaranteeList to attach items.
        return guaranteeList == null ? new ArrayList<GuaranteeModel>() : guaranteeList;
    }

    @Override
    @Deprecated
    public String getId() {
        // Returns only the inherited id, without the goodsId preference that getGoodsId applies.
        return id;
    }

    public String getIntro() {
        return intro;
    }

    public String getIntroNonNull() {
        return intro == null ? "" : intro;
    }

    public String getIntroductoryVideo() {
        return introductoryVideo;
    }

    public String getIntroductoryVideoNonNull() {
        return introductoryVideo == null ? "" : introductoryVideo;
    }

    public String getMarketEnable() {
        return marketEnable;
    }

    public String getOriginal() {
        return original;
    }

    public int getPercent() {
        // Negative stored values read as 0; positive values pass through unchanged.
        return Math.max(percent, 0);
    }

    public List<QualificationModel> getPtLogoList() {
        return ptLogoList;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getSalesModel() {
        return salesModel;
    }

    public String getSellingPoint() {
        return sellingPoint;
    }

    public String getSellingPointNonNull() {
        return sellingPoint == null ? "" : sellingPoint;
    }

    public List<SkuModel> getSkuList() {
        return skuList;
    }

    public List<SkuModel> getSkuListNonNull() {
        // As with the other list defaults, items added to the returned empty list are lost unless
        // the list is passed to setSkuList.
        return skuList == null ? new ArrayList<SkuModel>() : skuList;
    }

    public String getSmall() {
        return small;
    }

    public List<SpecOptionModel> getSpecOptionList() {
        return specOptionList;
    }

    public String getSpecOptions() {
        return specOptions;
    }

    public String getStoreAccount() {
        return storeAccount;
    }

    public String getStoreCategoryPath() {
        return storeCategoryPath;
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

    public UgcModel getStoreNote() {
        return storeNote;
    }

    public String getSupplierGoodsId() {
        return supplierGoodsId;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getTemplateId() {
        return templateId;
    }

    /**
     * Held apart from skuList; getUploadSkuList and setUploadSkuList read and write only this
     * field.
     */
    private List<DelicacyDishesSkuModel> NATIVE_skuList;

    public List<DelicacyDishesSkuModel> getUploadSkuList() {
        return NATIVE_skuList;
    }

    public boolean isAuthPass() {
        // The constant is on the left, so a null authFlag returns false instead of throwing.
        return TYPE_PASS.equals(authFlag);
    }

    public boolean isAuthRefuse() {
        return TYPE_REFUSE.equals(authFlag);
    }

    public boolean isAuthTobeAudit() {
        // TOBEAUDITED is set only through setAuthFlag, since no helper method writes it.
        return TYPE_TOBEAUDITED.equals(authFlag);
    }

    public boolean isCollection() {
        return isCollection;
    }

    public boolean isMarketDown() {
        // A null marketEnable makes both isMarketDown and isMarketUpper false.
        return TYPE_MARKET_DOWN.equals(marketEnable);
    }

    public boolean isMarketUpper() {
        return TYPE_MARKET_UPPER.equals(marketEnable);
    }

    public boolean isNew() {
        // True only when both goodsId and the inherited id are null or empty, because it goes
        // through getGoodsId's fallback.
        return TextUtils.isEmpty(getGoodsId());
    }

    public boolean isRecommend() {
        return recommend;
    }


    public void setAuthFlag(String authFlag) {
        this.authFlag = authFlag;
    }

    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }

    public void setCategoryName(List<String> categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryPath(String categoryPath) {
        this.categoryPath = categoryPath;
    }

    public void setCollection(boolean collection) {
        isCollection = collection;
    }

    /**
     * The only writer of the flag read by canEdit.
     */
    public void setEdit(boolean isEdit) {
        NATIVE_canEdit = isEdit;
    }

    public void setFoodManagementLicense(String foodManagementLicense) {
        this.foodManagementLicense = foodManagementLicense;
    }

    public void setFoodProductionLicenseNumber(String foodProductionLicenseNumber) {
        this.foodProductionLicenseNumber = foodProductionLicenseNumber;
    }

    public void setGood(int good) {
        this.good = good;
    }

    public void setGoodsGalleryList(List<String> goodsGalleryList) {
        this.goodsGalleryList = goodsGalleryList;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsModelType(String goodsModelType) {
        this.goodsModelType = goodsModelType;
    }

    public void setGoodsScore(ScoreModel goodsScore) {
        this.goodsScore = goodsScore;
    }

    public void setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
    }

    public void setGoodsVideo(String goodsVideo) {
        this.goodsVideo = goodsVideo;
    }

    public void setGrade(double grade) {
        this.grade = grade;
    }

    public void setGuaranteeList(List<GuaranteeModel> guaranteeList) {
        this.guaranteeList = guaranteeList;
    }

    @Override
    public void setId(String id) {
        // Writes the inherited id, which is what getId returns and what getGoodsId falls back to
        // when goodsId is empty.
        super.setId(id);
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setIntroductoryVideo(String introductoryVideo) {
        this.introductoryVideo = introductoryVideo;
    }

    public void setMarketEnable(String marketEnable) {
        this.marketEnable = marketEnable;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public void setPtLogoList(List<QualificationModel> ptLogoList) {
        this.ptLogoList = ptLogoList;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }

    public void setSalesModel(String salesModel) {
        this.salesModel = salesModel;
    }

    /**
     * Selection flag with its own accessor pair, isSelected and setSelected.
     */
    private boolean NATIVE_isSelected;
    public boolean isSelected() {
        return NATIVE_isSelected;
    }

    public void setSelected(boolean selected) {
        NATIVE_isSelected = selected;
    }

    public void setSellingPoint(String sellingPoint) {
        this.sellingPoint = sellingPoint;
    }

    public void setSkuList(List<SkuModel> skuList) {
        this.skuList = skuList;
    }

    public void setSmall(String small) {
        this.small = small;
    }

    public void setSpecOptionList(List<SpecOptionModel> specOptionList) {
        this.specOptionList = specOptionList;
    }

    public void setSpecOptions(String specOptions) {
        this.specOptions = specOptions;
    }

    public void setStoreAccount(String storeAccount) {
        this.storeAccount = storeAccount;
    }

    public void setStoreCategoryPath(String storeCategoryPath) {
        this.storeCategoryPath = storeCategoryPath;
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

    public void setStoreNote(UgcModel storeNote) {
        this.storeNote = storeNote;
    }

    public void setSupplierGoodsId(String supplierGoodsId) {
        this.supplierGoodsId = supplierGoodsId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setUploadSkuList(List<DelicacyDishesSkuModel> skuList) {
        // Stores the list reference as given, and getUploadSkuList returns that same reference.
        NATIVE_skuList = skuList;
    }
}
