/*
 * Debounced click handler for an adapter row: each accepted click passes the item, the clicked
 * view, the item's bound position and its bound model to the item's RowClickListener, or does
 * nothing when none is set.
 */
package com.velromex.heybang.framework.core;

import android.view.View;

import app.timer.DebouncedClickListener;

import com.ixlanor.mcadapter.RowClickListener;

public final class ItemViewClickListener extends DebouncedClickListener {

    /**
     * The row item whose listener, position and model are read at click time, not when this
     * listener is created.
     */
    public final BaseAdapterItem item;

    /**
     * @param item 适配项
     */
    public ItemViewClickListener(BaseAdapterItem item) {
        super();
        this.item = item;
    }

    @Override
    public final void onSafeClick(View v) {
        // 获得注册器
        RowClickListener adapter = this.item.mItemClickListener;
        // 非空操作
        if (adapter != null) {
            // 调用适配事件
            adapter.onRowClick(this.item, v, this.item.getBindPosition(), this.item.getBindModel());
        }
    }
}
