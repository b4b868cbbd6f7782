package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

/**
 * A store that a supplier supplies: its id, name and whether the binding is disabled.
 */
public class AssociationModel implements Serializable {
    private String storeId;
    private String storeName;
    private String disable;

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getDisable() {
        return disable;
    }
}
