/*
 * Handles a debounced tap on a supplier bill row. Code 0 hands the row, the tapped view, its
 * position and its bound model to the item click listener. Any other code reports the row's
 * position to the selection listener. Each path does nothing when its listener is null.
 */
package com.velromex.heybang.settled.supplier;

import android.view.View;

import app.decor.DebouncedClickListener;

import com.velromex.heybang.framework.repository.model.SupplierBillModel;

public final class SupplierBillItemClickListener extends DebouncedClickListener {

    public final SupplierBillAdapterItem item;
    public final int action;

    public SupplierBillItemClickListener(SupplierBillAdapterItem item, int action) {
        this.action = action;
        this.item = item;
    }

    @Override
    public final void onDebouncedClick(View v) {
        switch (action) {
            case 0:
                if (item.mItemClickListener != null) {
                    item.mItemClickListener.onItemClick(item, v, item.getBindPosition(),
                            item.getBindModel());
                }
                break;
            default:
                if (item.listener != null) {
                    // The second argument is the fixed value 1 here, not a previous position read
                    // from anywhere.
                    item.listener.onPositionChanged(item.getBindPosition(), 1);
                }
                break;
        }
    }
}
