package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;
import java.util.List;

/**
 * Goods record with a browse time. The status constants are private, so outside code reads
 * marketEnable and authFlag as raw strings or through isEnabled().
 */
public class RecordModel implements Serializable {
    private final String TYPE_STATUS_UPPER = "UPPER";// 已上架
    private final String TYPE_STATUS_DOWN = "DOWN";// 已下架
    private final String TYPE_STATUS_TOBEAUDITED = "TOBEAUDITED";// 待审核
    private final String TYPE_STATUS_PASS = "PASS";// 审核通过
    private final String TYPE_STATUS_REFUSE = "REFUSE";// 未通过

    /**
     * Review status string compared against the TOBEAUDITED constant by isEnabled().
     */
    private String authFlag;
    private String authMessage;
    private String brandId;
    /**
     * Kept as a string, with no parsing or format check here.
     */
    private String browseTime;
    private int buyCount;
    private String categoryPath;
    private int commentNum;
    private String goodsModelType;
    private String goodsName;
    private String goodsType;
    private String goodsUnit;
    private double grade;
    private List<GuaranteeModel> guaranteeList;
    private String id;
    private String intro;
    /**
     * Listing status compared against UPPER by isEnabled(), exactly and case-sensitively.
     */
    private String marketEnable;// 上架、下架
    private String original;// 商品原图
    private double price;// 商品价格
    /**
     * Stored and returned raw, so a negative value passes through getQuantity(), unlike
     * PrizeGoodsSkuModel.
     */
    private int quantity;// 库存
    private boolean recommend;// 是否推荐
    private String salesModel;
    private boolean selfOperated;// 是否自营
    private String sellingPoint;// 卖点
    private String small;// 商品小图
    private String storeCategoryPath;
    private String storeId;
    private String storeName;
    private String templateId;
    private String thumbnail;// 缩略图
    private String underMessage;

    public String getAuthFlag() {
        return authFlag;
    }

    public Object getAuthMessage() {
        return authMessage;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getBrowseTime() {
        return browseTime;
    }

    public int getBuyCount() {
        return buyCount;
    }

    public String getCategoryPath() {
        return categoryPath;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public String getGoodsModelType() {
        return goodsModelType;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public double getGrade() {
        return grade;
    }

    /**
     * Returns the same list reference the setter received, which may be null.
     */
    public List<GuaranteeModel> getGuaranteeList() {
        return guaranteeList;
    }

    public String getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    public String getMarketEnable() {
        return marketEnable;
    }

    public String getOriginal() {
        return original;
    }

    public double getPrice() {
        return price;
    }

    /**
     * No clamping, so whatever setQuantity stored comes back unchanged.
     */
    public int getQuantity() {
        return quantity;
    }

    public String getSalesModel() {
        return salesModel;
    }

    public String getSellingPoint() {
        return sellingPoint;
    }

    public String getSmall() {
        return small;
    }

    public String getStoreCategoryPath() {
        return storeCategoryPath;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getUnderMessage() {
        return underMessage;
    }

    /***
     * 是否已上架且审核通过
     */
    public boolean isEnabled() {
        // Both conditions must hold: UPPER with PASS gives true; PASS with DOWN, or UPPER with
        // TOBEAUDITED, gives false. The constants are on the left, so a null field gives false.
        return TYPE_STATUS_UPPER.equals(marketEnable) && TYPE_STATUS_PASS.equals(authFlag);
    }

    public boolean isRecommend() {
        return recommend;
    }

    public boolean isSelfOperated() {
        return selfOperated;
    }

    public void setAuthFlag(String authFlag) {
        this.authFlag = authFlag;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrowseTime(String browseTime) {
        this.browseTime = browseTime;
    }

    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }

    public void setCategoryPath(String categoryPath) {
        this.categoryPath = categoryPath;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setGoodsModelType(String goodsModelType) {
        this.goodsModelType = goodsModelType;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
    }

    public void setGrade(double grade) {
        this.grade = grade;
    }

    public void setGuaranteeList(List<GuaranteeModel> guaranteeList) {
        // Stores the caller's list itself rather than a copy, so later changes to that list show
        // through getGuaranteeList().
        this.guaranteeList = guaranteeList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setMarketEnable(String marketEnable) {
        this.marketEnable = marketEnable;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public void setPrice(double price) {
        this.price = price;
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

    public void setSelfOperated(boolean selfOperated) {
        this.selfOperated = selfOperated;
    }

    public void setSellingPoint(String sellingPoint) {
        this.sellingPoint = sellingPoint;
    }

    public void setSmall(String small) {
        this.small = small;
    }

    public void setStoreCategoryPath(String storeCategoryPath) {
        this.storeCategoryPath = storeCategoryPath;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setUnderMessage(String underMessage) {
        this.underMessage = underMessage;
    }
}
