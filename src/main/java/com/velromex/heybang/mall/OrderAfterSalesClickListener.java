/*
 * Forwards debounced clicks on the order after-sales screen to one of three
 * OrderAfterSalesActivity handlers, picked by actionType. Values 0 and 1 map to the first two
 * handlers, and any other value maps to onActionType3Clicked.
 */
package com.velromex.heybang.mall;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class OrderAfterSalesClickListener extends DebouncingOnClickListener {

    public final int actionType;
    public final OrderAfterSalesActivity activity;

    @Override
    public final void doClick(View v) {
        switch (actionType) {
            case 0:
                activity.onActionType1Clicked();
                break;
            case 1:
                activity.onActionType2Clicked();
                break;
            default:
                activity.onActionType3Clicked();
                break;
        }
    }

    /**
     * The mode argument becomes actionType and is not changed afterwards.
     */
    public OrderAfterSalesClickListener(OrderAfterSalesActivity activity, int mode) {
        this.actionType = mode;
        this.activity = activity;
    }
}
