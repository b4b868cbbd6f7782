/*
 * Turns a click into a call on one ChatActivity handler, chosen by the action code fixed at
 * construction. The debouncing base class decides whether doClick runs at all; this class only
 * dispatches.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ChatClickListener extends DebouncingOnClickListener {
    public final int action;
    public final ChatActivity activity;

    public ChatClickListener(ChatActivity activity,
                               int action) {
        super();
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        // Codes 0 to 6 each map to one handler. Any other value, negative ones included, goes to
        // onBottomRIcon2Clicked, so a wrong code quietly reaches that handler.
        switch (action) {
            case 0:
                activity.onContentLayoutClicked();
                break;
            case 1:
                activity.onItemLayoutClicked();
                break;
            case 2:
                activity.onItemIconClicked();
                break;
            case 3:
                activity.onItemActionClicked();
                break;
            case 4:
                activity.onItem2LayoutClicked();
                break;
            case 5:
                activity.onItem2IconClicked();
                break;
            case 6:
                activity.onItem2ActionClicked();
                break;
            default:
                activity.onBottomRIcon2Clicked();
                break;
        }
    }

}
