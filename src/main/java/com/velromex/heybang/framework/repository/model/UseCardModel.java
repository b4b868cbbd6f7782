/*
 * Carries a card id, a store id and a use flag as serializable state, with no behaviour beyond its
 * accessors.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

/**
 * 卡使用
 */
public class UseCardModel implements Serializable{

    private String cardId;
    private String storeId;

    /**
     * Leaves cardId and storeId null and use false until the setters are called.
     */
    public UseCardModel() {
    }

    private boolean use;

    public String getCardId() {
        return cardId;
    }

    public String getStoreId() {
        return storeId;
    }

    public boolean isUse() {
        return use;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setUse(boolean use) {
        this.use = use;
    }

    /**
     * Sets all three fields in one step and stores nulls as given.
     */
    public UseCardModel(String cardId, String storeId, boolean use) {
        this.cardId = cardId;
        this.storeId = storeId;
        this.use = use;
    }
}
