package com.ixlanor.mcadapter;

/**
 * Receives the position of the newly selected item. The rows' long-press handlers hand it on
 * under the names onItemLongClick and Z.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int position);

    default void onItemLongClick(int position) {
        onItemSelected(position);
    }

    default void Z(int position) {
        onItemSelected(position);
    }
}
