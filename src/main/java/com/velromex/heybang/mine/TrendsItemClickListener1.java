/*
 * Forwards a debounced child click on a trends row to the item's click listener, passing the
 * clicked view and bound position, whatever the type value.
 */
package com.velromex.heybang.mine;

import android.view.View;

import app.decor.DebouncedClickListener;

public final class TrendsItemClickListener1 extends DebouncedClickListener {
    public final int type;
    public final TrendsAdapterItem1 item;

    public TrendsItemClickListener1(TrendsAdapterItem1 item, int type) {
        this.type = type;
        this.item = item;
    }

    @Override
    public final void onDebouncedClick(View view) {
        switch (type) {
            case 0:
                // A null mClickListener makes the click do nothing in either branch.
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
