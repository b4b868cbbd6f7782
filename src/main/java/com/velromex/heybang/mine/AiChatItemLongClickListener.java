/*
 * Forwards a long press on a chat row to the row's long-click listener, passing the row's bound
 * position. Action 0, action 1 and any other value all run the same steps. With no listener set,
 * the method returns false and the press is not consumed. Otherwise it reports the position and
 * returns true.
 */
package com.velromex.heybang.mine;

import android.view.View;

public final class AiChatItemLongClickListener implements View.OnLongClickListener {
    public final int action;
    public final AiChatDialogueAdapterItemBak item;

    public AiChatItemLongClickListener(AiChatDialogueAdapterItemBak aiChatDialogueAdapterItemBak, int n) {
        this.action = n;
        this.item = aiChatDialogueAdapterItemBak;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.action) {
            default: {
                AiChatDialogueAdapterItemBak item = this.item;
                if (item.mLongClickListener != null) {
                    // The position is fetched when the press happens, not stored when this
                    // listener is built.
                    item.mLongClickListener.onItemLongClick(item.getBindPosition());
                    return true;
                }
                return false;
            }
            case 1: {
                AiChatDialogueAdapterItemBak item = this.item;
                if (item.mLongClickListener != null) {
                    item.mLongClickListener.onItemLongClick(item.getBindPosition());
                    return true;
                }
                return false;
            }
            case 0: 
        }
        AiChatDialogueAdapterItemBak item = this.item;
        if (item.mLongClickListener != null) {
            item.mLongClickListener.onItemLongClick(item.getBindPosition());
            return true;
        }
        return false;
    }
}
