/*
 * Debounced click listener that forwards each click on a chat screen view to one ChatActivity
 * handler, chosen by the clickId fixed at construction.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener ChatActivity_ViewBinding attaches to the chat screen's eight clickable views;
 * clickId picks the screen's handler in the order the binding lists them.
 */
public final class ChatActivityClickListener extends DebouncingOnClickListener {
    public final ChatActivity target;
    public final int clickId;

    public ChatActivityClickListener(ChatActivity target, int clickId) {
        this.target = target;
        this.clickId = clickId;
    }

    /**
     * DebouncingOnClickListener calls this only for clicks that pass its debounce, so a rapid
     * second tap does not run a handler twice.
     */
    @Override
    public void doClick(View view) {
        // Ids 0 to 6 map one-to-one to handlers; 7 and any other value reach
        // onBottomRIcon2Clicked.
        switch (clickId) {
            case 0:
                target.onContentLayoutClicked();
                break;
            case 1:
                target.onItemLayoutClicked();
                break;
            case 2:
                target.onItemIconClicked();
                break;
            case 3:
                target.onItemActionClicked();
                break;
            case 4:
                target.onItem2LayoutClicked();
                break;
            case 5:
                target.onItem2IconClicked();
                break;
            case 6:
                target.onItem2ActionClicked();
                break;
            default:
                target.onBottomRIcon2Clicked();
                break;
        }
    }
}
