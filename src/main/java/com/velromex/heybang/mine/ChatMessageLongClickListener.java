/*
 * Turns a long press on a chat message row into an item-selected callback carrying the row's bound
 * position.
 */
package com.velromex.heybang.mine;

import android.view.View;

public final class ChatMessageLongClickListener implements View.OnLongClickListener {

    public final int kind;
    public final ChatMessageAdapterItem3 item;

    public ChatMessageLongClickListener(ChatMessageAdapterItem3 item, int kind) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Both kinds act the same way. Returning true consumes the long press; returning false
        // when no listener is set lets the view fall back to its default handling.
        switch (kind) {
            case 0: {
                if (null == item.mLongClickListener) {
                    return false;
                } else {
                    item.mLongClickListener.onItemSelected(item.getBindPosition());
                    return true;
                }
            }
            default: {
                if (null == item.mLongClickListener) {
                    return false;
                } else {
                    item.mLongClickListener.onItemSelected(item.getBindPosition());
                    return true;
                }
            }
        }
    }
}
