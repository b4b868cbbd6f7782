/*
 * Dispatches a debounced click on a delicacy order list item to that item's listener; type 0
 * reports an item click and any other type reports an item action.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;

import app.timer.DebouncedClickListener;

public final class DelicacyItemClickListener extends DebouncedClickListener {
    public final int actionType;
    public final DelicacyOrderAdapterItem item;

    public DelicacyItemClickListener(final DelicacyOrderAdapterItem t, final int b) {
        this.actionType = b;
        this.item = t;
    }

    @Override
    public void onSafeClick(final View v) {
        switch (actionType) {
            case 0:
                final DelicacyOrderAdapterItem x = item;
                // With no listener set the click is ignored, and the position is read at click
                // time through getBindPosition.
                if (x.listener != null) {
                    x.listener.onItemClick(v, x.getBindPosition());
                }
                break;
            default:
                final DelicacyOrderAdapterItem p = item;
                if (p.listener != null) {
                    if (p.action != null) {
                        // The action is forwarded only when the action is non-null and its code is
                        // positive, so a code of 0 or below is dropped.
                        if (p.action.code > 0) {
                            p.listener.onItemAction(p.getBindPosition(), p.action.code);
                        }
                    }
                }
                break;
        }
    }
}
