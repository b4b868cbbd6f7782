package com.ixlanor.mcadapter;

/**
 * Whole-row long click as T(position, model); the rows hand it on as an OnItemLongClickListener.
 */
public interface h_2 extends OnItemLongClickListener {
    boolean T(int position, Object model);

    @Override
    default boolean onItemLongClick(int position, Object model) {
        return T(position, model);
    }
}
