package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

/**
 * Plain Serializable holder for one prize SKU. Only getQuantity() alters a value on the way out;
 * every other getter returns the field as stored. Numeric and boolean fields start at 0 or false,
 * so an unset field reads the same as a real zero or false.
 */
public class PrizeGoodsSkuModel implements Serializable {
    private String id;
    private String brandId;
    /**
     * Stored as given with no clamping, unlike quantity.
     */
    private int buyCount;//购买的数量
    private String categoryPath;
    private String goodsId;
    /**
     * cost, price, promotionPrice and supplyPrice are independent doubles. Nothing here keeps them
     * in any order or ties promotionPrice to promotionFlag.
     */
    private double cost;//成本价
    private String freightTemplateId;//运费模板编号
    private String goodsName;
    private String goodsType;//商品类型
    private String goodsVideo;//视频
    private boolean selfOperated;//自营标识
    /**
     * small, big, original and thumbnail are separate image strings. None falls back to another
     * when null.
     */
    private String small;//小图
    private String big;
    private String goodsUnit;//单位
    /**
     * No range is enforced on grade, so any double is accepted.
     */
    private double grade;//评论分数
    private String goodsModelType;
    /**
     * marketEnable and authFlag are free strings here, and no value is checked on set.
     */
    private String marketEnable;//上下架状态
    private String authFlag;//商品审核的状态
    private String authMessage;//审核未通过的原因
    private String underMessage;//下架原因
    private String intro;//详情
    private String original;//原图
    private double price;//价格
    /**
     * Read through getPromotionFlag(). For a boolean property the JavaBeans "get" prefix maps to
     * the same property name, promotionFlag.
     */
    private boolean promotionFlag;
    private double promotionPrice;
    private boolean recommend;//是否推荐
    private String salesModel;//销售模式
    private String sellingPoint;//卖点
    private String simpleSpecs;
    private String sn;
    private String storeCategoryPath;
    private String storeId;//店铺编号
    private String storeName;//店铺名称
    private double supplyPrice;//供应商供货的批发价格
    private String supplierGoodsSkuId;
    private String supplierId;//供应商编号
    private String supplierName;
    private int viewCount;//浏览量
    private int commentNum;//评论数
    private double weight;//重量
    private String thumbnail;//图片
    /**
     * The raw value may be negative because setQuantity stores whatever it is given. Only the
     * getter clamps.
     */
    private int quantity;//库存
    /**
     * alertQuantity has no clamping, so a negative value is returned as is.
     */
    private int alertQuantity;//警示库存

    public int getAlertQuantity() {
        return alertQuantity;
    }

    public String getAuthFlag() {
        return authFlag;
    }

    public String getAuthMessage() {
        return authMessage;
    }

    public String getBig() {
        return big;
    }

    public String getBrandId() {
        return brandId;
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

    public double getCost() {
        return cost;
    }

    public String getFreightTemplateId() {
        return freightTemplateId;
    }

    public String getGoodsId() {
        return goodsId;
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

    public double getGrade() {
        return grade;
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

    public boolean getPromotionFlag() {
        return promotionFlag;
    }

    public double getPromotionPrice() {
        return promotionPrice;
    }

    public int getQuantity() {
        // Negative stock is reported as zero. For example, a stored -3 reads as 0 and a stored 7
        // reads as 7. The field itself keeps -3.
        return Math.max(quantity, 0);
    }

    public String getSalesModel() {
        return salesModel;
    }

    public String getSellingPoint() {
        return sellingPoint;
    }

    public String getSimpleSpecs() {
        return simpleSpecs;
    }

    public String getSmall() {
        return small;
    }

    public String getSn() {
        return sn;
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

    public String getSupplierGoodsSkuId() {
        return supplierGoodsSkuId;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public double getSupplyPrice() {
        return supplyPrice;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getUnderMessage() {
        return underMessage;
    }

    public int getViewCount() {
        return viewCount;
    }

    public double getWeight() {
        return weight;
    }

    public boolean isRecommend() {
        return recommend;
    }

    public boolean isSelfOperated() {
        return selfOperated;
    }

    public void setAlertQuantity(int alertQuantity) {
        this.alertQuantity = alertQuantity;
    }

    public void setAuthFlag(String authFlag) {
        this.authFlag = authFlag;
    }

    public void setAuthMessage(String authMessage) {
        this.authMessage = authMessage;
    }

    public void setBig(String big) {
        this.big = big;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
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

    public void setCost(double cost) {
        this.cost = cost;
    }

    public void setFreightTemplateId(String freightTemplateId) {
        this.freightTemplateId = freightTemplateId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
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

    public void setGrade(double grade) {
        this.grade = grade;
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

    public void setPromotionFlag(boolean promotionFlag) {
        this.promotionFlag = promotionFlag;
    }

    public void setPromotionPrice(double promotionPrice) {
        this.promotionPrice = promotionPrice;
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

    public void setSimpleSpecs(String simpleSpecs) {
        this.simpleSpecs = simpleSpecs;
    }

    public void setSmall(String small) {
        this.small = small;
    }

    public void setSn(String sn) {
        this.sn = sn;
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

    public void setSupplierGoodsSkuId(String supplierGoodsSkuId) {
        this.supplierGoodsSkuId = supplierGoodsSkuId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setSupplyPrice(double supplyPrice) {
        this.supplyPrice = supplyPrice;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setUnderMessage(String underMessage) {
        this.underMessage = underMessage;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }
}
