package com.ixlanor.mcadapter;

/**
 * Receives the position of the newly selected item. The rows' long-press handlers hand it on
 * to onItemSelected, also under the name onItemLongClick.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int position);

    default void onItemLongClick(int position) {
        onItemSelected(position);
    }
}
