package com.ixlanor.mcadapter;

import android.view.View;

/**
 * Whole-row click as onRowClick(item, view, position, model); the rows hand it on as an
 * OnItemClickListener.
 */
public interface RowClickListener extends OnItemClickListener {
    void onRowClick(RowItem item, View view, int position, Object data);

    @Override
    default void onItemClick(McItem mcAdapterItem, View view, int position, Object obj) {
        onRowClick(mcAdapterItem, view, position, obj);
    }

    /** The same click under the name the draft rows call. */
    default void onItemClicked(RowItem item, View view, int position, Object data) {
        onRowClick(item, view, position, data);
    }

    /** The same click under the name the posts-under-review rows call (a tap on the cover). */
    default void onCoverItemClick(RowItem item, View view, int position, Object data) {
        onRowClick(item, view, position, data);
    }
}
