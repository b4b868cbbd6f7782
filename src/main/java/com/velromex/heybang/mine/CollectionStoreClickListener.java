/*
 * Handles a debounced tap on a collected-store row. Type 0 reports a click on the whole row to the
 * item click listener, passing the root layout, bound position and bound model. Any other type
 * closes the swipe layout and forwards a child click.
 */
package com.velromex.heybang.mine;

import android.view.View;

import app.timer.DebouncedClickListener;

import com.velromex.heybang.framework.repository.model.StoreBriefModel;

public final class CollectionStoreClickListener extends DebouncedClickListener {
    public final int type;
    public final CollectionStoreAdapterItem item;

    public CollectionStoreClickListener(CollectionStoreAdapterItem item, int type) {
        this.type = type;
        this.item = item;
    }

    @Override
    public final void onSafeClick(View view) {
        switch (type) {
            case 0:
                // A null item click listener makes the row tap do nothing.
                if (item.mItemClickListener != null) {
                    item.mItemClickListener.onItemClick(item, item.rootLayout, item.getBindPosition(),
                            item.getBindModel());
                }
                break;
            default:
                // Other types first close swipeLayout, then forward the child click with the
                // bound position.
                item.swipeLayout.close();
                // The swipe layout is closed even when no child listener is set.
                if (item.mClickListener != null) {
                    item.mClickListener.onItemChildClick(view, item.getBindPosition());
                }
                break;
        }
    }
}
