/*
 * Dispatches debounced clicks on PartakeCreationActivity's views. Each listener is built with an
 * index, and doClick() calls the activity handler that index selects. ButterKnife's
 * DebouncingOnClickListener ignores a click that closely follows another, so quick double taps run
 * a handler only once.
 */
package com.velromex.heybang.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PartakeCreationClickListener extends DebouncingOnClickListener {
    public final int index;
    public final PartakeCreationActivity activity;
    public PartakeCreationClickListener(PartakeCreationActivity activity, int selector) {
        this.index = selector;
        this.activity = activity;
    }
    public final void doClick(View view) {
        // Indexes 0 to 5 map to their own handlers; any other value, including a negative one,
        // reaches onBottomActionBtnClicked().
        switch (this.index) {
            case 0:
                activity.onAddTopicClicked();
                return;
            case 1:
                activity.onAtSellerClicked();
                return;
            case 2:
                activity.onActionImageClicked();
                return;
            case 3:
                activity.onPanel2Section1Clicked();
                return;
            case 4:
                activity.onBottomAction1Clicked();
                return;
            case 5:
                activity.onBottomAction2Clicked();
                return;
            default:
                activity.onBottomActionBtnClicked();
                return;
        }
    }
}
