/*
 * Debounced click handler that forwards a click from a CookbookTabAdapterItem to one of that
 * item's listeners, chosen by mode. Mode 0 reports a row click with the item's cover view, bound
 * position and bound model. Any other mode reports a child click with the clicked view and the
 * bound position. If the matching listener on the item is null, the click is dropped.
 */
package com.velromex.heybang.home;

import android.view.View;

import com.velromex.heybang.framework.repository.model.CookbookModel;

import app.timer.DebouncedClickListener;

public final class CookbookItemClickListener extends DebouncedClickListener {
    public final int mode;
    public final CookbookTabAdapterItem item;

    public CookbookItemClickListener(CookbookTabAdapterItem item, int mode) {
        this.mode = mode;
        this.item = item;
    }

    @Override
    public final void onSafeClick(View view) {

                // Listeners and the bound position are read at click time, not at construction, so
                // a listener assigned to the item later still receives clicks.
                switch (mode) {
                    case 0:
                        CookbookTabAdapterItem item = this.item;
                        if (item.mItemClickListener != null) {
                            item.mItemClickListener.onRowClick(item, item.itemCover, item.getBindPosition(), item.getBindModel());
                            break;
                        }
                        break;
                    default:
                        CookbookTabAdapterItem item2 = this.item;
                        if (item2.mClickListener != null) {
                            item2.mClickListener.onRowChildClick(view, item2.getBindPosition());
                            return;
                        }
                        return;
                }

    }
}
