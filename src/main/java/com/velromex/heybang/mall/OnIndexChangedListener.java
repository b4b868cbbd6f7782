package com.velromex.heybang.mall;

/**
 * Single-method callback that receives an index after it changes.
 */
public interface OnIndexChangedListener extends tab.TabListener {
    void onIndexChanged(int index);

    /**
     * A text panel tells its picked item here (setItems takes a TabListener).
     */
    @Override
    default void onTabSelected(int position) {
        onIndexChanged(position);
    }
}
