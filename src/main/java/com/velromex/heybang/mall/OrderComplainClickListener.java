/*
 * Routes debounced clicks on the complaint screen: index 0 goes to the reason layout handler, and
 * any other index goes to the action button handler.
 */
package com.velromex.heybang.mall;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class OrderComplainClickListener extends DebouncingOnClickListener {

    public final int index;
    public final OrderComplainActivity activity;

    public OrderComplainClickListener(OrderComplainActivity parent, int flag) {
        index = flag;
        activity = parent;
    }

    @Override
    public final void doClick(View view) {
        switch (index) {
            case 0:
                activity.onReasonLayoutClicked();
                break;
            default:
                activity.onActionBtnClicked();
                break;
        }
    }
}
