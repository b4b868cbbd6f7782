/*
 * Forwards a debounced click on a MessageAdapterItem2 to that item's listeners. Mode 0 reports a
 * row click to mItemClickListener with the bound position and model. Any other mode reports a
 * child click to mClickListener with the bound position.
 */
package com.velromex.heybang.mine;

import android.view.View;

import app.timer.DebouncedClickListener;

/**
 * 按模式分发消息列表项的点击事件
 */
public final class MessageItemClickListener extends DebouncedClickListener {
    public final int mode;
    public final MessageAdapterItem2 item;
    public MessageItemClickListener(MessageAdapterItem2 messageAdapterItem2, int mode) {
        this.mode = mode;
        this.item = messageAdapterItem2;
    }

    @Override
    public final void onSafeClick(View v) {
        MessageAdapterItem2 currentItem;
        switch (this.mode) {
            case 0:
                currentItem = this.item;
                // A missing listener makes the click a no-op; the break and the return both end
                // the method.
                if (currentItem.mItemClickListener != null) {
                    currentItem.mItemClickListener.onRowClick(
                            currentItem, v, currentItem.getBindPosition(), currentItem.getBindModel());
                    break;
                }
                return;
            case 1:
                currentItem = this.item;
                if (currentItem.mClickListener != null) {
                    currentItem.mClickListener.onRowChildClick(v, currentItem.getBindPosition());
                    break;
                }
                return;
            default:
                currentItem = this.item;
                if (currentItem.mClickListener != null) {
                    // Mode 1 and every other mode behave identically.
                    currentItem.mClickListener.onRowChildClick(v, currentItem.getBindPosition());
                    break;
                }
                return;
        }
    }


}
