/*
 * Debounced listener that forwards a click to the WaresAdapterItem1's mClickListener as
 * onRowChildClick, with the item's bound position.
 */
package com.velromex.heybang.mall;

import android.view.View;

import app.timer.DebouncedClickListener;

public final class WaresItemClickListener extends DebouncedClickListener {
    public final int kind;
    public final WaresAdapterItem1 item;

    public WaresItemClickListener(WaresAdapterItem1 item, int kind) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final void onSafeClick(View v) {
        // Every kind value, 0 or any other, takes the same forwarding path.
        switch (this.kind) {
            default:
                // With no registered row listener the click is dropped.
                if (item.mClickListener != null) {
                    item.mClickListener.onRowChildClick(v, item.getBindPosition());
                }
                break;
            case 0:
                if (item.mClickListener != null) {
                    item.mClickListener.onRowChildClick(v, item.getBindPosition());
                }
                break;
        }
    }
}
