package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

/**
 * One ingredient of a recipe: its name and quantity.
 */
public class CookFoodModel implements Serializable {
    /** A blank ingredient, to be filled in on the recipe form. */
    public CookFoodModel() {
    }

    public CookFoodModel(String name, String quantity) {
        this.name = name;
        this.quantity = quantity;
    }

    private String name;
    private String quantity;

    public String getName() {
        return name;
    }

    public String getQuantity() {
        return quantity;
    }
}
