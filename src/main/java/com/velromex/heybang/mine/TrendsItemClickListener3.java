/*
 * Forwards a debounced child click on a trends row to the item's click listener with the clicked
 * view and bound position, for every type value.
 */
package com.velromex.heybang.mine;

import android.view.View;

import app.timer.DebouncedClickListener;

public final class TrendsItemClickListener3 extends DebouncedClickListener {
    public final int type;
    public final TrendsAdapterItem3 item;

    public TrendsItemClickListener3(TrendsAdapterItem3 item, int type) {
        this.type = type;
        this.item = item;
    }

    @Override
    public final void onSafeClick(View view) {
        switch (type) {
            case 0:
                // Without an mClickListener on the item, the click is ignored.
                if (item.mClickListener != null) {
                    item.mClickListener.onItemChildClick(view, item.getBindPosition());
                }
                break;
            default:
                if (item.mClickListener != null) {
                    item.mClickListener.onItemChildClick(view, item.getBindPosition());
                }
                break;
        }
    }
}
