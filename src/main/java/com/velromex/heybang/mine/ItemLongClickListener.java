/*
 * Forwards a long press on a chat message row to the row's registered item long-click listener,
 * passing the row's current bind position. The listener is read from the item at press time, so
 * one registered after this object was built still receives the press.
 */
package com.velromex.heybang.mine;

import android.view.View;

public final class ItemLongClickListener implements View.OnLongClickListener {

    public final ChatMessageAdapterItem1 item;
    public final int mode;

    public ItemLongClickListener(ChatMessageAdapterItem1 item, int mode) {
        this.mode = mode;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Every mode runs the same code, because case 0 and the default branch are identical.
        switch (mode) {
            default: {
                boolean consume = true;

                // The press is consumed (true) only when a listener exists. With none, false is
                // returned so the view system treats the long press as unhandled.
                if (item.mLongClickListener != null) {
                    item.mLongClickListener.onItemLongClick(item.getBindPosition());
                } else {
                    consume = false;
                }
                return consume;
            }

            case 0: {
                boolean consume = true;

                if (item.mLongClickListener != null) {
                    item.mLongClickListener.onItemLongClick(item.getBindPosition());
                } else {
                    consume = false;
                }
                return consume;
            }
        }
    }
}
