/*
 * Holds one dish or goods record on top of the fields inherited from WaresBriefModel, mostly as
 * plain getter and setter pairs. A few accessors change the value on the way out: the quantity
 * getter clamps negatives to zero, the NonNull getters return an empty string or empty list in
 * place of null, and isNew tests the inherited id. The market state comes from comparing the
 * marketEnable string with two fixed codes, so isMarketUpper and isMarketDown always give opposite
 * answers. The NATIVE_ fields hold an edit flag, a selection flag, a second SKU list and a group
 * list, each read and written only through its own accessor pair.
 */
package com.velromex.heybang.framework.repository.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class DelicacyDishesModel extends WaresBriefModel {

    /**
     * marketEnable is compared against these two codes; any other value, including null or a
     * different letter case, counts as neither upper nor explicitly down.
     */
    private final String TYPE_MARKET_UPPER = "UPPER";
    private final String TYPE_MARKET_DOWN = "DOWN";

    private String authMessage;
    private String authFlag;
    private int quantity;
    private String brandId;
    private String underMessage;
    private String marketEnable;
    private String createTime;
    private double grade;
    private String goodsModelType;
    private int supplierType;
    private String small;
    private double distributionCommissionRatio;
    private String sellingPoint;
    private String categoryPath;
    private String updateBy;
    private String templateId;
    private String intro;
    /**
     * Holds MealSkuModel entries and is unrelated to NATIVE_skuList; setting one list never
     * changes the other.
     */
    private List<MealSkuModel> skuList;
    private boolean isCollection;
    private boolean selfOperated;
    private int buyCount;
    private boolean deleteFlag;
    private List<SpecOptionModel> specOptionList;
    private String supplierGoodsId;
    private String salesModel;
    private String original;
    private String storeLogo;
    private String updateTime;
    /**
     * getGroupList and setGroupList read and write this field, since no field named groupList
     * exists in this class.
     */
    private List<GoodGroupModel> NATIVE_groupList;
    private List<String> goodsGalleryList;
    private String goodsUnit;
    private List<SetMenuGroupModel> setMenuDetailVOList;
    private String storeName;
    private String params;
    private String goodsVideo;
    private String supplierName;
    private String createBy;
    private String storeId;
    private String supplierGoodsPoolAuthFlag;
    private List<String> categoryName;
    private boolean recommend;
    private String storeCategoryPath;
    private String specOptions;
    private String supplierId;
    private double supplyPrice;
    private int commentNum;

    /**
     * Defaults to false, so a record can be edited only after setEdit(true) has been called;
     * canEdit reads it back.
     */
    private boolean NATIVE_canEdit;

    /**
     * Defaults to false; isSelected and setSelected are the only accessors that touch it.
     */
    private boolean NATIVE_isSelected;

    public void setEdit(boolean canEdit) {
        NATIVE_canEdit = canEdit;
    }

    public boolean isRecommend() {
        return recommend;
    }

    public boolean isSelected() {
        return NATIVE_isSelected;
    }

    public void setSelected(boolean selected) {
        NATIVE_isSelected = selected;
    }

    /**
     * Holds DelicacyDishesSkuModel entries and is exposed as getUploadSkuList and
     * setUploadSkuList, apart from skuList, which holds MealSkuModel entries. It stays null until
     * it is set.
     */
    private List<DelicacyDishesSkuModel> NATIVE_skuList;

    public List<DelicacyDishesSkuModel> getUploadSkuList() {
        return NATIVE_skuList;
    }

    /**
     * Stores the list reference as passed, so later changes the caller makes to that list show
     * through getUploadSkuList.
     */
    public void setUploadSkuList(List<DelicacyDishesSkuModel> skuList) {
        NATIVE_skuList = skuList;
    }

    /**
     * Relies on the id inherited from WaresBriefModel; TextUtils.isEmpty treats both null and ""
     * as empty, so a record with either counts as new.
     */
    public boolean isNew() {
        return TextUtils.isEmpty(getId());
    }

    public boolean isSelfOperated() {
        return selfOperated;
    }

    public void setSelfOperated(boolean selfOperated) {
        this.selfOperated = selfOperated;
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    /**
     * This setter pairs with isIsCollection below, not with an isCollection getter.
     */
    public void setIsCollection(boolean collection) {
        this.isCollection = collection;
    }

    public boolean isIsCollection() {
        return isCollection;
    }

    public boolean canEdit() {
        return NATIVE_canEdit;
    }


    public void setAuthMessage(String authMessage) {
        this.authMessage = authMessage;
    }

    public String getAuthMessage() {
        return authMessage;
    }

    public void setAuthFlag(String authFlag) {
        this.authFlag = authFlag;
    }

    public String getAuthFlag() {
        return authFlag;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * The setter stores negative values unchanged and only this read clamps them, so
     * setQuantity(-3) reads back as 0 while 5 reads back as 5.
     */
    public int getQuantity() {
        return Math.max(quantity, 0);
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setUnderMessage(String underMessage) {
        this.underMessage = underMessage;
    }

    public String getUnderMessage() {
        return underMessage;
    }

    public void setMarketEnable(String marketEnable) {
        this.marketEnable = marketEnable;
    }

    public String getMarketEnable() {
        return marketEnable;
    }

    public boolean isMarketUpper() {
        // Calling equals on the constant means a null marketEnable gives false rather than a
        // NullPointerException.
        return TYPE_MARKET_UPPER.equals(marketEnable);
    }

    public boolean isMarketDown() {
        // Because of the second clause the result always equals !isMarketUpper(): "DOWN", null, ""
        // and any unknown string all give true, and only "UPPER" gives false.
        return TYPE_MARKET_DOWN.equals(marketEnable) || !isMarketUpper();
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setGrade(double grade) {
        this.grade = grade;
    }

    public double getGrade() {
        return grade;
    }

    public void setGoodsModelType(String goodsModelType) {
        this.goodsModelType = goodsModelType;
    }

    public String getGoodsModelType() {
        return goodsModelType;
    }

    public void setSupplierType(int supplierType) {
        this.supplierType = supplierType;
    }

    public int getSupplierType() {
        return supplierType;
    }

    public void setSmall(String small) {
        this.small = small;
    }

    public String getSmall() {
        return small;
    }

    public void setDistributionCommissionRatio(double distributionCommissionRatio) {
        this.distributionCommissionRatio = distributionCommissionRatio;
    }

    public double getDistributionCommissionRatio() {
        return distributionCommissionRatio;
    }

    public void setSellingPoint(String sellingPoint) {
        this.sellingPoint = sellingPoint;
    }

    public String getSellingPoint() {
        return sellingPoint;
    }

    public String getSellingPointNonNull() {
        // Returns "" when the field was never set, so callers can use the text without a null
        // check; the stored field stays null.
        return sellingPoint == null ? "" : sellingPoint;
    }

    public void setCategoryPath(String categoryPath) {
        this.categoryPath = categoryPath;
    }

    public String getCategoryPath() {
        return categoryPath;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getIntro() {
        return intro;
    }

    public String getIntroNonNull() {
        // Same null-to-empty rule as getSellingPointNonNull, applied to intro.
        return intro == null ? "" : intro;
    }

    public List<MealSkuModel> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<MealSkuModel> skuList) {
        this.skuList = skuList;
    }


    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }

    public int getBuyCount() {
        return buyCount;
    }



    public void setDeleteFlag(boolean deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public boolean isDeleteFlag() {
        return deleteFlag;
    }

    public void setSpecOptionList(List<SpecOptionModel> specOptionList) {
        this.specOptionList = specOptionList;
    }

    public List<SpecOptionModel> getSpecOptionList() {
        return specOptionList;
    }

    public void setSupplierGoodsId(String supplierGoodsId) {
        this.supplierGoodsId = supplierGoodsId;
    }

    public String getSupplierGoodsId() {
        return supplierGoodsId;
    }

    public void setSalesModel(String salesModel) {
        this.salesModel = salesModel;
    }

    public String getSalesModel() {
        return salesModel;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public String getOriginal() {
        return original;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setGroupList(List<GoodGroupModel> groupList) {
        // Writes NATIVE_groupList, which is the field getGroupList returns.
        NATIVE_groupList = groupList;
    }

    public List<GoodGroupModel> getGroupList() {
        return NATIVE_groupList;
    }

    public void setGoodsGalleryList(List<String> goodsGalleryList) {
        this.goodsGalleryList = goodsGalleryList;
    }

    public List<String> getGoodsGalleryList() {
        return goodsGalleryList;
    }

    public void setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public void setSetMenuDetailVOList(List<SetMenuGroupModel> setMenuDetailVOList) {
        this.setMenuDetailVOList = setMenuDetailVOList;
    }

    public List<SetMenuGroupModel> getSetMenuDetailVOList() {
        return setMenuDetailVOList;
    }

    /**
     * When the field is null, each call builds a fresh empty list that is not stored, so items
     * added to it are lost. When the field is set, the stored list itself is returned and changes
     * to it do reach the model.
     */
    public List<SetMenuGroupModel> getSetMenuDetailVOListNonNull() {
        final List<SetMenuGroupModel> NULL_DATA = new ArrayList<>();
        return setMenuDetailVOList == null ? NULL_DATA : setMenuDetailVOList;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getParams() {
        return params;
    }

    public void setGoodsVideo(String goodsVideo) {
        this.goodsVideo = goodsVideo;
    }

    public String getGoodsVideo() {
        return goodsVideo;
    }

    public String getGoodsVideoNonNull() {
        // Returns "" in place of a null video value; the field itself is left as is.
        return goodsVideo == null ? "" : goodsVideo;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setSupplierGoodsPoolAuthFlag(String supplierGoodsPoolAuthFlag) {
        this.supplierGoodsPoolAuthFlag = supplierGoodsPoolAuthFlag;
    }

    public String getSupplierGoodsPoolAuthFlag() {
        return supplierGoodsPoolAuthFlag;
    }

    public void setCategoryName(List<String> categoryName) {
        this.categoryName = categoryName;
    }

    public List<String> getCategoryName() {
        return categoryName;
    }

    public void setStoreCategoryPath(String storeCategoryPath) {
        this.storeCategoryPath = storeCategoryPath;
    }

    public String getStoreCategoryPath() {
        return storeCategoryPath;
    }

    public void setSpecOptions(String specOptions) {
        this.specOptions = specOptions;
    }

    public String getSpecOptions() {
        return specOptions;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplyPrice(double supplyPrice) {
        this.supplyPrice = supplyPrice;
    }

    public double getSupplyPrice() {
        return supplyPrice;
    }
}
