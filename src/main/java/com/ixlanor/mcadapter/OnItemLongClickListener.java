package com.ixlanor.mcadapter;

/**
 * Whole-row long click: the bound position and model; true when the click was consumed.
 */
public interface OnItemLongClickListener {
    boolean onItemLongClick(int position, Object model);
}
