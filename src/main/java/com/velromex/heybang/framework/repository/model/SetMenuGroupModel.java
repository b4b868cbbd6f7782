/*
 * Holds one set-menu group: its id and name, the selectable items with how many of them to pick,
 * the fixed items, and fold and selection flags that start false. The First getters return the
 * selectable list and fall back to the fixed list only when the selectable list is null.
 */
package com.velromex.heybang.framework.repository.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 套餐组
 */
public class SetMenuGroupModel implements Serializable {

    private boolean NATIVE_isFold; // 是否折叠
    private boolean NATIVE_isSelected; // 是否选中
    private List<SetMenuModel> comboItemsList; // 组内可选商品
    private String id; // String || 组id
    private List<SetMenuModel> itemList; // 组内不可选商品
    private String name; // String || 组名称
    private int selectQuantity; // int || 组内可选商品份数

    public void changeFold() {
        NATIVE_isFold = !isFold();
    }

    /**
     * Flips the selected flag and returns the new value, so a caller can toggle and act on the
     * result in one call.
     */
    public boolean changeSelect() {
        NATIVE_isSelected = !isSelected();
        return NATIVE_isSelected;
    }

    public List<SetMenuModel> getComboItemsList() {
        return comboItemsList;
    }

    public List<SetMenuModel> getComboItemsListFirst() {
        // Falls back only on null: an empty selectable list is returned as it is, and the result
        // is null when both lists are null.
        return comboItemsList == null ? itemList : comboItemsList;
    }

    public List<SetMenuModel> getComboItemsListFirstNonNull() {
        // Makes the same choice, but a missing fixed list yields a new empty list that is not
        // stored.
        return comboItemsList == null ? getItemListNonNull() : comboItemsList;
    }

    public List<SetMenuModel> getComboItemsListNonNull() {
        return comboItemsList == null ? new ArrayList<SetMenuModel>() : comboItemsList;
    }

    public String getId() {
        return id;
    }

    public List<SetMenuModel> getItemList() {
        return itemList;
    }

    public List<SetMenuModel> getItemListNonNull() {
        return itemList == null ? new ArrayList<SetMenuModel>() : itemList;
    }

    public String getName() {
        return name;
    }

    public int getSelectQuantity() {
        return selectQuantity;
    }

    public boolean isFold() {
        return NATIVE_isFold;
    }

    public boolean isNew() {
        // True when id is null or the empty string.
        return TextUtils.isEmpty(id);
    }

    public boolean isSelected() {
        return NATIVE_isSelected;
    }

    public void setComboItemsList(List<SetMenuModel> comboItemsList) {
        this.comboItemsList = comboItemsList;
    }

    public void setFold(boolean fold) {
        this.NATIVE_isFold = fold;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemList(List<SetMenuModel> itemList) {
        this.itemList = itemList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelectQuantity(int selectQuantity) {
        this.selectQuantity = selectQuantity;
    }

    public void setSelected(boolean selected) {
        this.NATIVE_isSelected = selected;
    }

}
