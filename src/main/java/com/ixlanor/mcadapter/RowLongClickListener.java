package com.ixlanor.mcadapter;

/**
 * Whole-row long click as onRowLongClick(position, model); the rows hand it on as an OnItemLongClickListener.
 */
public interface RowLongClickListener extends OnItemLongClickListener {
    boolean onRowLongClick(int position, Object model);

    @Override
    default boolean onItemLongClick(int position, Object model) {
        return onRowLongClick(position, model);
    }
}
