package com.velromex.heybang.settled.cate;

// 指定规格变化
public interface OnSpecChangeListener {
    /**
     * Only onSpecValueChanged must be implemented. Selection changes are ignored unless this is
     * overridden.
     */
    default void onSelectionChanged(int specIndex, boolean isSelected) {}

    void onSpecValueChanged(int specIndex, int specValueIndex);
}
