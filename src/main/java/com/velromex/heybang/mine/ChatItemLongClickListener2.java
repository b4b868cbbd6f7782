/*
 * Forwards a long press on a chat list row to the owning item's mLongClickListener, passing the
 * item's bind position. Both switch branches run the same steps, so the index given at
 * construction does not change the result.
 */
package com.velromex.heybang.mine;

import android.view.View;

public final class ChatItemLongClickListener2 implements View.OnLongClickListener {
    public final int index;
    public final ChatMessageAdapterItem2 item;

    public ChatItemLongClickListener2(ChatMessageAdapterItem2 chatMessageAdapterItem2, int i) {
        this.index = i;
        this.item = chatMessageAdapterItem2;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.index) {
            case 0:
                ChatMessageAdapterItem2 chatMessageAdapterItem2 = this.item;
                // With no listener set it returns false, which leaves the long press unconsumed so
                // the view's default long-press handling still runs.
                if (chatMessageAdapterItem2.mLongClickListener == null) {
                    return false;
                }
                // The position is read when the press happens rather than stored at construction,
                // and returning true marks the press as consumed.
                chatMessageAdapterItem2.mLongClickListener.onItemLongClick(chatMessageAdapterItem2.getBindPosition());
                return true;
            default:
                ChatMessageAdapterItem2 chatMessageAdapterItem22 = this.item;
                if (chatMessageAdapterItem22.mLongClickListener == null) {
                    return false;
                }
                chatMessageAdapterItem22.mLongClickListener.onItemLongClick(chatMessageAdapterItem22.getBindPosition());
                return true;
        }
    }
}
