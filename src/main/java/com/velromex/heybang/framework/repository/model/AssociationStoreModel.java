package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

/**
 * A seller store open for binding to a supplier; selected once bound.
 */
public class AssociationStoreModel implements Serializable {
    private String id;
    private String storeName;
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getStoreName() {
        return storeName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
