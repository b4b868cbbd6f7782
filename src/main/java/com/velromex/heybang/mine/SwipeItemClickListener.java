/*
 * Handles debounced clicks inside a swipeable dialogue row. Action 0 closes the swipe layout and
 * reports action 0 for the row's position. Any other code reports a child click with the clicked
 * view and position. Both paths skip reporting when no listener is set.
 */
package com.velromex.heybang.mine;

import android.view.View;

import app.timer.DebouncedClickListener;

public final class SwipeItemClickListener extends DebouncedClickListener {
    public final int action;
    public final AiDialogueAdapterItemBak item;

    public SwipeItemClickListener(AiDialogueAdapterItemBak aiDialogueAdapterItemBak, int n) {
        this.action = n;
        this.item = aiDialogueAdapterItemBak;
    }

    @Override
    public final void onSafeClick(View view) {
        switch (this.action) {
            default: {
                AiDialogueAdapterItemBak item = this.item;
                if (item.listener != null) {
                    item.listener.onChildClick(view, item.getBindPosition());
                }
                break;
            }
            case 0: {
                AiDialogueAdapterItemBak item = this.item;
                // The swipe layout closes even when no listener is attached.
                item.swipeLayout.close();
                if (item.listener != null) {
                    item.listener.onAction(item.getBindPosition(), 0);
                }
            }
        }
    }
}
