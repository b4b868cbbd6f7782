/*
 * Debounced click listener for a CateMealAdapterItem row that passes the clicked view and the
 * row's bound position to the item's mClickListener. Both mode values reach the same call.
 */
package com.velromex.heybang.cate;

import android.view.View;

import app.timer.DebouncedClickListener;

public final class CateMealClickListener extends DebouncedClickListener {

    public final CateMealAdapterItem item;
    public final int mode;

    public CateMealClickListener(CateMealAdapterItem item, int mode) {
        this.mode = mode;
        this.item = item;
    }

    @Override
    public final void onSafeClick(final View view) {
        switch (mode) {
            case 0: {
                // No call is made while the item has no listener registered.
                if (item.mClickListener != null) {
                    item.mClickListener.onRowChildClick(view, item.getBindPosition());
                }
                break;
            }
            default: {
                if (item.mClickListener != null) {
                    item.mClickListener.onRowChildClick(view, item.getBindPosition());
                }
                break;
            }
        }
    }
}
