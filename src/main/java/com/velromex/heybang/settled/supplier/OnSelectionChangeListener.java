package com.velromex.heybang.settled.supplier;

public interface OnSelectionChangeListener {
    void onPositionChanged(int selectedPos, int prevSelectedPos);

    /**
     * Has a default, so implementers that track no flag can skip it.
     */
    default void onFlagChanged(int position, boolean flag) {
    }
}
