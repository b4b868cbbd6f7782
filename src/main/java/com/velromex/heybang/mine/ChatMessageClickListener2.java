/*
 * Debounced click handler for one chat message item: on a click that gets through the base class's
 * debouncing, it forwards the clicked view and the item's current bind position to the item's
 * mClickListener, and does nothing when that listener is null.
 */
package com.velromex.heybang.mine;

import android.view.View;

import app.timer.DebouncedClickListener;

public final class ChatMessageClickListener2 extends DebouncedClickListener {

    public final int position;
    public final ChatMessageAdapterItem3 item;

    public ChatMessageClickListener2(ChatMessageAdapterItem3 item, int position) {
        super();
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onSafeClick(View v) {
        switch (position) {
            case 0:
                if (item.mClickListener != null) {
                    item.mClickListener.onClick(v, item.getBindPosition());
                }
                break;
            default:
                if (item.mClickListener != null) {
                    item.mClickListener.onClick(v, item.getBindPosition());
                }
                break;
        }
    }
}
