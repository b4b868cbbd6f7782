/*
 * Passes a long click on a chat view to the owning chat item's long-click listener, together with
 * the item's current bind position. The type field is stored, but both switch branches do the same
 * thing, so every value behaves the same.
 */
package com.velromex.heybang.mine;

import android.view.View;

public final class ChatItemLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final ChatMessageAdapterItem item;

    public ChatItemLongClickListener(ChatMessageAdapterItem chatMessageAdapterItem, int type) {
        this.type = type;
        this.item = chatMessageAdapterItem;
    }

    @Override
    public final boolean onLongClick(View v) {
        // every variant forwards the long click to the item's listener
        switch (this.type) {
            case 0:
                ChatMessageAdapterItem chatItem = this.item;
                // Returning true marks the long click as consumed. With no listener set, false
                // lets the view fall back to its default long-click handling.
                if (chatItem.mLongClickListener != null) {
                    chatItem.mLongClickListener.onItemLongClick(chatItem.getBindPosition());
                    return true;
                }
                return false;
            default:
                ChatMessageAdapterItem chatItem2 = this.item;
                if (chatItem2.mLongClickListener != null) {
                    chatItem2.mLongClickListener.onItemLongClick(chatItem2.getBindPosition());
                    return true;
                }
                return false;
        }
    }
}
