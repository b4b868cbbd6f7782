/*
 * Wraps one entry for a multi-layout list adapter as an ItemData: an int layout type plus an
 * untyped entity object, which the adapter reads through getItemType and getItemEntity.
 */
package com.velromex.heybang.framework.repository.model;

import com.ixlanor.mcadapter.ItemData;

/**
 * 多item布局适配器的数据类型。
 */
public class MultiAdapterModel implements ItemData {
    /**
     * The constants run from 0 to 7 in steps of one. itemType is a plain int, so values outside
     * this set are not rejected.
     */
    public static final int TYPE_ITEM_1 = 0;
    public static final int TYPE_ITEM_2 = 1;
    public static final int TYPE_ITEM_3 = 2;
    public static final int TYPE_ITEM_4 = 3;
    public static final int TYPE_ITEM_5 = 4;
    public static final int TYPE_ITEM_6 = 5;
    public static final int TYPE_ITEM_7 = 6;
    public static final int TYPE_ITEM_8 = 7;

    private int itemType = TYPE_ITEM_1;
    private Object itemEntity = null;

    public MultiAdapterModel() {
    }

    /**
     * The entity is stored as an Object and may be null; no check ties it to itemType.
     */
    public MultiAdapterModel(int itemType, Object itemEntity) {
        this.itemType = itemType;
        this.itemEntity = itemEntity;
    }

    @Override
    public Object getItemEntity() {
        return itemEntity;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * 检查当前项的类型。
     *
     * @param currType 某一typeItem的值
     * @return true: 当前项的类型与传入一致；false: 当前项的类型与传入不一致
     */
    public boolean isItem(int currType) {
        // Compares through getItemType, so an item built with the no-arg constructor matches
        // TYPE_ITEM_1 (0).
        return getItemType() == currType;
    }

    public void setItemEntity(Object itemEntity) {
        this.itemEntity = itemEntity;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
