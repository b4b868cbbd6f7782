package com.ixlanor.mcadapter;

/**
 * Receives the position of the newly selected item.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int position);
}
