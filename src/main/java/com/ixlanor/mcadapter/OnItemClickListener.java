/*
 * ItemClickDispatcher calls this with the row item, its root view, its bound position and its
 * model.
 */
package com.ixlanor.mcadapter;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(McItem mcAdapterItem, View view, int position, Object obj);
}
