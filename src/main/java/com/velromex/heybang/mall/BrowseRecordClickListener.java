/*
 * Handles debounced clicks for a browse-record row. Mode 0 reports a click on the whole row to the
 * item's item-click listener. Any other mode closes the row's swipe layout and reports a child
 * click with the bound position.
 */
package com.velromex.heybang.mall;

import android.view.View;

import app.timer.DebouncedClickListener;
import com.velromex.heybang.framework.repository.model.RecordModel;

public final class BrowseRecordClickListener extends DebouncedClickListener {
    public final BrowseRecordAdapterItem item;
    public final int mode;

    public BrowseRecordClickListener(final BrowseRecordAdapterItem item, final int mode) {
        this.mode = mode;
        this.item = item;
    }

    @Override
    public final void onSafeClick(final View view) {
        switch (this.mode) {
            case 0: {
                BrowseRecordAdapterItem item = this.item;
                // The item-click listener is optional, and when it is unset the click is ignored.
                if (item.mItemClickListener != null) {
                    item.mItemClickListener.onItemClick(item, item.rootLayout, item.getBindPosition(), item.getBindModel());
                }
                break;
            }
            default: {
                BrowseRecordAdapterItem item = this.item;
                // The swipe layout closes before the null check, so it closes even when no child
                // listener is set.
                item.swipeLayout.close();
                if (item.mClickListener != null) {
                    item.mClickListener.onRowChildClick(view, item.getBindPosition());
                }
                break;
            }
        }
    }
}
