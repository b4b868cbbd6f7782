/*
 * Maps a debounced click to one of four OrderMealActivity handlers by the position fixed at
 * construction, using ButterKnife's DebouncingOnClickListener to filter repeated taps before
 * doClick runs.
 */
package com.velromex.heybang.cate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class OrderMealButtonListener extends DebouncingOnClickListener {

    public final int position;

    public final OrderMealActivity activity;

    public OrderMealButtonListener(OrderMealActivity orderMealActivity, int i) {
        this.position = i;
        this.activity = orderMealActivity;
    }

    @Override
    public final void doClick(View view) {
        switch (position) {
            case 0:
                activity.onStoreBadgeClicked();
                return;
            case 1:
                activity.onStoreLayoutClicked();
                return;
            case 2:
                activity.onActionBottomClicked();
                return;
            // Any position outside 0 to 2 lands here, so 3 and every larger or negative value call
            // onActionBtnClicked.
            default:
                activity.onActionBtnClicked();
                return;
        }
    }
}
