package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

/**
 * A mall promotion shown as a tab of the mall home.
 */
public class PromotionModel implements Serializable {
    private String id;
    private String promotionName;

    public String getId() {
        return id;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public String getPromotionNameNonNull() {
        return promotionName == null ? "" : promotionName;
    }
}
