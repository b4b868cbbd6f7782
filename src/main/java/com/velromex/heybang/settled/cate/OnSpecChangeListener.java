package com.velromex.heybang.settled.cate;

// 指定规格变化
public interface OnSpecChangeListener {
    /**
     * Only onSpecValueChanged must be implemented. Selection changes are ignored unless this is
     * overridden.
     */
    default void onSelectionChanged(int specIndex, boolean isSelected) {}

    void onSpecValueChanged(int specIndex, int specValueIndex);

    /** A row's check box was ticked or cleared (a row's selection change). */
    default void onItemChecked(int position, boolean checked) {
        onSelectionChanged(position, checked);
    }

    /** One of a row's action buttons was tapped (action 1 to 4, as onSpecValueChanged takes it). */
    default void onItemAction(int position, int action) {
        onSpecValueChanged(position, action);
    }
}
