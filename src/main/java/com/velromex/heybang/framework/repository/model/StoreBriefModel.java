/*
 * Serializable holder for a store's summary data: id, name, logo, cover, description, the
 * storeDisable marker, goods model type and the self-operated flag. Every field is set and read
 * through plain accessors. StoreDetailModel and StoreModel extend it, and StoreDetailModel
 * reroutes the id accessors to its own storeId field, so the id declared here is only filled when
 * setId is not overridden.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

public class StoreBriefModel implements Serializable {
    /**
     * 商品类型
     */
    private String goodsModelType;
    /**
     * id
     */
    private String id;
    /**
     * 是否为平台自营店铺
     */
    private boolean selfOperated;
    /**
     * 店铺封面
     */
    private String storeCover;
    /**
     * 店铺描述
     */
    private String storeDesc;
    /**
     * 店铺是否禁用
     */
    private String storeDisable;
    /**
     * 店铺logo
     */
    private String storeLogo;
    /**
     * 店铺名称
     */
    private String storeName;

    /**
     * Store state codes kept as non-static final fields, so each instance, and its Java-serialized
     * form, carries its own copy of them.
     */
    private final String STORE_STATE_OPEN = "OPEN";
    private final String STORE_STATE_CLOSED = "CLOSED";
    private final String STORE_STATE_APPLY = "APPLY";
    private final String STORE_STATE_REFUSED = "REFUSED";
    private final String STORE_STATE_APPLYING = "APPLYING";

    public String getGoodsModelType() {
        return goodsModelType;
    }

    public String getId() {
        return id;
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

    public String getStoreLogo() {
        return storeLogo;
    }

    public String getStoreName() {
        return storeName;
    }

    /**
     * Returns storeName with null replaced by an empty string, so callers can concatenate or
     * measure it without a null check; getStoreName still returns null when the name was never
     * set.
     */
    public String getStoreNameNonNull() {
        return storeName == null ? "" : storeName;
    }

    public boolean isSelfOperated() {
        return selfOperated;
    }

    public boolean isStoreDisable() {
        return STORE_STATE_OPEN.equals(storeDisable);
    }

    public void setGoodsModelType(String goodsModelType) {
        this.goodsModelType = goodsModelType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSelfOperated(boolean selfOperated) {
        this.selfOperated = selfOperated;
    }

    public void setStoreCover(String storeCover) {
        this.storeCover = storeCover;
    }

    public void setStoreDesc(String storeDesc) {
        this.storeDesc = storeDesc;
    }

    public void setStoreDisable(String storeDisable) {
        this.storeDisable = storeDisable;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
