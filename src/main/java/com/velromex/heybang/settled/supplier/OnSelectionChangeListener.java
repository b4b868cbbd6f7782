package com.velromex.heybang.settled.supplier;

public interface OnSelectionChangeListener {
    void onPositionChanged(int selectedPos, int prevSelectedPos);

    /**
     * Has a default, so implementers that track no flag can skip it.
     */
    default void onFlagChanged(int position, boolean flag) {
    }

    /**
     * A row's action (its kind in action) under the name the item listeners call.
     */
    default void onItemAction(int position, int action) {
        onPositionChanged(position, action);
    }

    /**
     * A row's check box under the name the item listeners call.
     */
    default void onItemChecked(int position, boolean checked) {
        onFlagChanged(position, checked);
    }
}
