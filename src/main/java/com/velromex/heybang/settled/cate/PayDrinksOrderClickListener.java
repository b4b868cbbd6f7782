/*
 * Maps actionId to one of six PayDrinksOrderActivity handlers: 0 to 4 pass the clicked view to the
 * five panel-3 section handlers, and any other value calls onActionBtnClicked. The ButterKnife
 * base class debounces clicks before doClick runs.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PayDrinksOrderClickListener extends DebouncingOnClickListener {
    public final int actionId;
    public final PayDrinksOrderActivity activity;

    public PayDrinksOrderClickListener(PayDrinksOrderActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        switch (actionId) {
            case 0:
                // The section handlers receive the clicked view; the action-button handler takes
                // no arguments.
                activity.onPanel3Section1Clicked(view);
                break;
            case 1:
                activity.onPanel3Section2Clicked(view);
                break;
            case 2:
                activity.onPanel3Section3Clicked(view);
                break;
            case 3:
                activity.onPanel3Section4Clicked(view);
                break;
            case 4:
                activity.onPanel3Section5Clicked(view);
                break;
            default:
                activity.onActionBtnClicked();
                break;
        }
    }
}
