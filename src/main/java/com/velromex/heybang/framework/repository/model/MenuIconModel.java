package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

/**
 * A shortcut icon of a home menu: its picture, its label and the type that picks the page it
 * opens (ORDER, SHOPPING_CART, CUSTOMER, ...).
 */
public class MenuIconModel implements Serializable {
    private String iconUrl;
    private String iconName;
    private String type;

    public MenuIconModel(String iconUrl, String iconName, String type) {
        this.iconUrl = iconUrl;
        this.iconName = iconName;
        this.type = type;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getIconName() {
        return iconName;
    }

    public String getType() {
        return type;
    }
}
