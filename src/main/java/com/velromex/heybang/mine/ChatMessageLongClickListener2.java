/*
 * Passes a long press on a chat message row to the item's long-click listener along with its bound
 * position, whatever the type value.
 */
package com.velromex.heybang.mine;

import android.view.View;

public final class ChatMessageLongClickListener2 implements View.OnLongClickListener {
    public final int type;
    public final ChatMessageAdapterItem5 item;

    public ChatMessageLongClickListener2(ChatMessageAdapterItem5 item, int type) {
        super();
        this.type = type;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View v) {
        // The press stays false, meaning not consumed, when mLongClickListener is null.
        boolean handle;
        switch (type) {
            case 0:
                handle = false;
                if (item.mLongClickListener != null) {
                    item.mLongClickListener.onItemLongClick(item.getBindPosition());
                    handle = true;
                }
                break;
            default:
                handle = false;
                if (item.mLongClickListener != null) {
                    item.mLongClickListener.onItemLongClick(item.getBindPosition());
                    handle = true;
                }
                break;
        }
        // Returning true tells Android the long press was handled, so no further long-click
        // handling follows it.
        return handle;
    }
}
