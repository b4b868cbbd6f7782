/*
 * Forwards a debounced click on a chat message row to the row item's child-click listener, passing
 * the clicked view and the item's current bind position.
 */
package com.velromex.heybang.mine;

import android.view.View;

import app.timer.DebouncedClickListener;

public final class ChatMessageClickListener extends DebouncedClickListener {

    public final ChatMessageAdapterItem1 item;
    public final int type;

    public ChatMessageClickListener(ChatMessageAdapterItem1 item, int type) {
        super();
        this.type = type;
        this.item = item;
    }

    @Override
    public final void onSafeClick(View view) {
        // The 0 case and every other type take the same path, and when the item has no listener
        // set the click is dropped.
        switch (type){
            case 0:
                if (item.mClickListener != null) item.mClickListener.onRowChildClick(view, item.getBindPosition());
                break;
            default:
                if (item.mClickListener != null) item.mClickListener.onRowChildClick(view, item.getBindPosition());
        }
    }
}
