/*
 * Holds the fields that goods models share, with a setter for each; id is protected, so a subclass
 * can read and write it without the accessors.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

/**
 * What every goods model has: id, name, goods type (PHYSICAL_GOODS, SET_MENU, ...), price and
 * thumbnail.
 */
public class WaresBriefModel implements Serializable {
    /**
     * The goodsType value that marks a set meal; isSetMeal compares against it.
     */
    public static final String TYPE_SET_MENU = "SET_MENU";

    protected String id;
    private String goodsName;
    private String goodsType;
    private double price;
    private String thumbnail;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    /**
     * Whether the goods is a set meal (goods type SET_MENU).
     */
    public boolean isSetMeal() {
        // Calls equals on the constant, so a null goodsType gives false instead of throwing; the
        // match is exact and case-sensitive, so "set_menu" is not a set meal.
        return TYPE_SET_MENU.equals(goodsType);
    }
}
