/*
 * Describes one goods item with its stock, pricing, audit, shelf and supplier details, mostly as
 * plain stored values. Five string constants feed the status predicates. Each predicate calls
 * equals on the constant, so a null authFlag or marketEnable yields false rather than an
 * exception. Only getQuantity and getIntroNonNull change what they return: stock below zero reads
 * as 0, and a missing intro reads as an empty string. Other numbers such as price, grade and
 * buyCount come back exactly as set.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

public class PrizeGoodsModel implements Serializable {
    /**
     * These are the only strings the predicates recognise. String.equals is case-sensitive, so
     * "upper" or " PASS" matches nothing and every predicate returns false.
     */
    private final String TYPE_MARKET_UPPER = "UPPER";
    private final String TYPE_MARKET_DOWN = "DOWN";
    private final String TYPE_PASS = "PASS";//审核通过
    private final String TYPE_REFUSE = "REFUSE";//审核不通过
    private final String TYPE_TOBEAUDITED = "TOBEAUDITED";//待审核

    /**
     * Not clamped on read, unlike quantity, so a negative value set here is returned as is.
     */
    private int buyCount;//已购(成交)数量
    private double distributionCommissionRatio;//分销提成
    private int quantity;//商品库存
    private int commentNum;//商品评论数
    private double grade;//商品好评率
    private double price;//价格
    private double supplyPrice;//供货价
    private boolean recommend;
    private boolean selfOperated;
    private int supplierType;

    private String goodsName;//商品名称
    private String sellingPoint;//卖点
    private String categoryPath;//商品分类id
    private String supplierId;//商家id
    private String supplierName;//商家名称
    /**
     * Read by the three audit predicates. Any value other than the three audit constants, null
     * included, makes all three return false.
     */
    private String authFlag;//审核状态
    private String authMessage;//审核消息
    private String goodsType;//商品类型
    private String goodsModelType;//商品型号
    private String id;//商品id
    private String storeCategoryPath;//店铺商品分类id
    private String salesModel;//销售模式
    private String supplierGoodsId;//商品池商品id
    /**
     * Not consulted by isAuthPass, isAuthRefuse or isAuthTobeAudit, which look only at authFlag.
     */
    private String supplierGoodsPoolAuthFlag;//商品池审核状态
    private String storeId;//店铺id
    private String storeName;//店铺名称
    private String templateId;//运费模板id
    /**
     * isMarketUpper and isMarketDown are not complements: null or any other string makes both
     * return false.
     */
    private String marketEnable;//是否上架 UPPER 上架 DOWN 下架
    private String goodsUnit;//商品单位
    private String foodManagementLicense;//食品经营许可证
    private String foodProductionLicenseNumber;//食品生产许可证
    private String brandId;//品牌id
    private String goodsVideo;//商品视频
    private String introductoryVideo;//介绍视频
    private String specOptions;//规格
    private String ptLogo;//平台自营图标
    //商品描述
    private String intro;
    private String underMessage;
    //商品图片
    private String small;
    private String thumbnail;
    private String original;

    /**
     * 审核通过
     *
     * @return true/false
     */
    public boolean isAuthPass() {
        // authFlag may be null here, because equals is called on the constant.
        return TYPE_PASS.equals(authFlag);
    }

    /**
     * 审核不通过
     *
     * @return true/false
     */
    public boolean isAuthRefuse() {
        return TYPE_REFUSE.equals(authFlag);
    }

    /**
     * 待审核
     *
     * @return true/false
     */
    public boolean isAuthTobeAudit() {
        return TYPE_TOBEAUDITED.equals(authFlag);
    }

    /**
     * 已下架
     *
     * @return true/false
     */
    public boolean isMarketDown() {
        // Returns false both when marketEnable is "UPPER" and when it is unset, so !isMarketDown()
        // does not by itself mean the goods are on the shelf.
        return TYPE_MARKET_DOWN.equals(marketEnable);
    }

    /**
     * 已上架
     *
     * @return true/false
     */
    public boolean isMarketUpper() {
        return TYPE_MARKET_UPPER.equals(marketEnable);
    }

    public int getBuyCount() {
        return buyCount;
    }

    public double getDistributionCommissionRatio() {
        return distributionCommissionRatio;
    }

    /**
     * Returned with no scaling or range check.
     */
    public double getGrade() {
        return grade;
    }

    public double getPrice() {
        return price;
    }

    public double getSupplyPrice() {
        return supplyPrice;
    }

    public int getCommentNum() {
        return commentNum;
    }

    /**
     * Clamps negative stock to 0: -3 reads as 0 and 12 reads as 12. The raw field keeps the
     * negative value.
     */
    public int getQuantity() {
        return Math.max(quantity, 0);
    }

    public int getSupplierType() {
        return supplierType;
    }

    public boolean isRecommend() {
        return recommend;
    }

    public boolean isSelfOperated() {
        return selfOperated;
    }

    public String getAuthFlag() {
        return authFlag;
    }

    public String getAuthMessage() {
        return authMessage;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getCategoryPath() {
        return categoryPath;
    }

    public String getFoodManagementLicense() {
        return foodManagementLicense;
    }

    /**
     * 食品生产许可证
     */
    public String getFoodProductionLicenseNumber() {
        return foodProductionLicenseNumber;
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

    public String getGoodsVideo() {
        return goodsVideo;
    }

    public String getId() {
        return id;
    }

    public String getIntroductoryVideo() {
        return introductoryVideo;
    }

    public String getMarketEnable() {
        return marketEnable;
    }

    public String getPtLogo() {
        return ptLogo;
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

    public String getOriginal() {
        return original;
    }

    public String getSpecOptions() {
        return specOptions;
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

    public String getSupplierGoodsId() {
        return supplierGoodsId;
    }

    public String getSupplierGoodsPoolAuthFlag() {
        return supplierGoodsPoolAuthFlag;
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

    public String getThumbnail() {
        return thumbnail;
    }

    /**
     * Stored as given with no range check.
     */
    public void setDistributionCommissionRatio(double distributionCommissionRatio) {
        this.distributionCommissionRatio = distributionCommissionRatio;
    }

    public void setGrade(double grade) {
        this.grade = grade;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * Nothing here relates supplyPrice to price; each is stored independently.
     */
    public void setSupplyPrice(double supplyPrice) {
        this.supplyPrice = supplyPrice;
    }

    public String getUnderMessage() {
        return underMessage;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    /**
     * Drives the audit predicates. The exact constant text is required; for example, only
     * "TOBEAUDITED" makes isAuthTobeAudit true.
     */
    public void setAuthFlag(String authFlag) {
        this.authFlag = authFlag;
    }

    public void setAuthMessage(String authMessage) {
        this.authMessage = authMessage;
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

    public void setFoodManagementLicense(String foodManagementLicense) {
        this.foodManagementLicense = foodManagementLicense;
    }

    public void setFoodProductionLicenseNumber(String foodProductionLicenseNumber) {
        this.foodProductionLicenseNumber = foodProductionLicenseNumber;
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

    public void setGoodsVideo(String goodsVideo) {
        this.goodsVideo = goodsVideo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntroductoryVideo(String introductoryVideo) {
        this.introductoryVideo = introductoryVideo;
    }

    /**
     * Only "UPPER" or "DOWN" make a shelf predicate true. Any other value is stored, but both
     * predicates then return false.
     */
    public void setMarketEnable(String marketEnable) {
        this.marketEnable = marketEnable;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public void setPtLogo(String ptLogo) {
        this.ptLogo = ptLogo;
    }

    /**
     * Stored unchanged, negative values included; clamping happens only in getQuantity.
     */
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

    public void setSpecOptions(String specOptions) {
        this.specOptions = specOptions;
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

    public void setSupplierGoodsId(String supplierGoodsId) {
        this.supplierGoodsId = supplierGoodsId;
    }

    public void setSupplierGoodsPoolAuthFlag(String supplierGoodsPoolAuthFlag) {
        this.supplierGoodsPoolAuthFlag = supplierGoodsPoolAuthFlag;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setSupplierType(int supplierType) {
        this.supplierType = supplierType;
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

    /**
     * May return null; getIntroNonNull suits callers that need a non-null string.
     */
    public String getIntro() {
        return intro;
    }

    /**
     * Substitutes an empty string for a null intro: null gives "" and "abc" gives "abc". An intro
     * already stored as "" is returned unchanged.
     */
    public String getIntroNonNull() {
        return intro == null ? "" : intro;
    }

    /**
     * A null value is accepted and kept; getIntro then returns null and getIntroNonNull returns
     * "".
     */
    public void setIntro(String intro) {
        this.intro = intro;
    }
}
