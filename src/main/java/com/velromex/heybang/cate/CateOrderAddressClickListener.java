/*
 * Routes debounced taps on an address row to its adapter item, choosing the path by the type fixed
 * at construction.
 */
package com.velromex.heybang.cate;

import android.view.View;

import app.timer.DebouncedClickListener;

public final class CateOrderAddressClickListener extends DebouncedClickListener {

    public final int type;
    public final CateOrderAddressAdapterItem item;

    public CateOrderAddressClickListener(CateOrderAddressAdapterItem item, int type) {
        this.type = type;
        this.item = item;
    }

    @Override
    public final void onSafeClick(View view) {
        switch (type) {
            case 0:
                // A missing listener makes the tap a no-op rather than an error.
                if (item.listener != null) {
                    item.listener.onItemClick(view, item.getBindPosition());
                }
                break;
            case 1:
                if (item.listener != null) {
                    item.listener.onItemClick(view, item.getBindPosition());
                }
                break;
            default:
                // Every type other than 0 and 1 lands here, so the item's own handler always
                // receives action id 2 and the item's listener is not checked at this level.
                item.onItemAction(item.getBindPosition(), 2);
                break;
        }
    }
}
