/*
 * Debounced click handler for a FollowerAdapterItem that forwards the click to the item's
 * mClickListener as a row-child click. Both switch branches do the same thing, so mode does not
 * change the behavior.
 */
package com.velromex.heybang.mine;

import android.view.View;

import app.timer.DebouncedClickListener;

public final class FollowerItemClickListener extends DebouncedClickListener {
    public final int mode;
    public final FollowerAdapterItem adapterItem;

    public FollowerItemClickListener(FollowerAdapterItem adapterItem, int mode) {
        this.mode = mode;
        this.adapterItem = adapterItem;
    }

    @Override
    public final void onSafeClick(View v) {
        // The bind position is read when the click happens, so the listener stays correct after
        // the row is rebound.
        switch (this.mode) {
            case 0 -> {
                // With no listener set, the click is dropped.
                if (this.adapterItem.mClickListener != null) {
                    this.adapterItem.mClickListener.onRowChildClick(v, adapterItem.getBindPosition());
                }
            }

            default -> {
                if (this.adapterItem.mClickListener != null) {
                    this.adapterItem.mClickListener.onRowChildClick(v, adapterItem.getBindPosition());
                }
            }
        }
    }
}
