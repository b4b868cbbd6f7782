package com.ixlanor.mcadapter;

import android.view.View;

/**
 * Whole-row click as z(item, view, position, model); the rows hand it on as an
 * OnItemClickListener.
 */
public interface g_2 extends OnItemClickListener {
    void z(d_2 item, View view, int position, Object data);

    @Override
    default void onItemClick(McItem mcAdapterItem, View view, int position, Object obj) {
        z((d_2) mcAdapterItem, view, position, obj);
    }

    /** The same click under the name the draft rows call. */
    default void onItemClicked(d_2 item, View view, int position, Object data) {
        z(item, view, position, data);
    }

    /** The same click under the name the posts-under-review rows call (a tap on the cover). */
    default void onCoverItemClick(d_2 item, View view, int position, Object data) {
        z(item, view, position, data);
    }
}
