/*
 * One meal category with a label id, a name, an icon, a sort order and the goods under it.
 * Null-safe getters cover the goods list and the name.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MealModel implements Serializable {

    private List<MealGoodsModel> goodsList;//商品列表
    private String icon;//分类图标
    private String labelId;//分类Id
    private String labelName;//分类名字
    /**
     * Stored as a string. This class neither parses it nor orders anything by it.
     */
    private String sortOrder;//分类排序下标

    public MealModel() {}

    /**
     * Builds a category with only the id and name set. goodsList stays null until it is set, and
     * getGoodsListNonNull covers that case.
     */
    public MealModel(String labelId, String labelName) {
        this.labelId = labelId;
        this.labelName = labelName;
    }

    public List<MealGoodsModel> getGoodsList() {
        return goodsList;
    }

    /**
     * Returns a new empty list when goodsList is null, without storing it on the model.
     */
    public List<MealGoodsModel> getGoodsListNonNull() {
        return goodsList == null ? new ArrayList<>() : goodsList;
    }

    public String getIcon() {
        return icon;
    }

    public String getLabelId() {
        return labelId;
    }

    public String getLabelName() {
        return labelName;
    }

    public String getLabelNameNonNull() {
        return labelName == null ? "" : labelName;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public void setGoodsList(List<MealGoodsModel> goodsList) {
        this.goodsList = goodsList;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }
}
