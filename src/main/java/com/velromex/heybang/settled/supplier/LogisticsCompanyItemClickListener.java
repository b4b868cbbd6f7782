/*
 * Passes a debounced tap on a logistics company row to the item's click listener, together with
 * the row's bound position. Nothing happens when no listener is set. Both action codes run the
 * same code.
 */
package com.velromex.heybang.settled.supplier;

import android.view.View;

import app.timer.DebouncedClickListener;

public final class LogisticsCompanyItemClickListener extends DebouncedClickListener {

    public final LogisticsCompanyAdapterItem item;
    public final int action;

    public LogisticsCompanyItemClickListener(LogisticsCompanyAdapterItem item, int action) {
        this.action = action;
        this.item = item;
    }

    @Override
    public final void onSafeClick(View v) {
        switch (action) {
            case 0:
                if (item.mClickListener != null) {
                    // The position is read from the item when the tap happens, not stored when the
                    // listener is built.
                    item.mClickListener.onItemViewClick(v, item.getBindPosition());
                }
                break;
            default:
                if (item.mClickListener != null) {
                    item.mClickListener.onItemViewClick(v, item.getBindPosition());
                }
                break;
        }
    }
}
