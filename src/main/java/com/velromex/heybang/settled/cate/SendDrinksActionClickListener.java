/*
 * Forwards debounced clicks on four action buttons to the handler of SendDrinksDetailActivity
 * chosen by the index given at construction.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SendDrinksActionClickListener extends DebouncingOnClickListener {

    public final int index;
    public final SendDrinksDetailActivity activity;

    public SendDrinksActionClickListener(SendDrinksDetailActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        switch (index) {
            case 0:
                activity.onActionBtn1Clicked();
                break;
            case 1:
                activity.onActionBtn2Clicked();
                break;
            case 2:
                activity.onActionBtn3Clicked();
                break;
            // Every index outside 0 to 2 reaches the fourth button's handler.
            default:
                activity.onActionBtn4Clicked();
                break;
        }
    }
}
