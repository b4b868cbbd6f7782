/*
 * Routes a debounced click on one of two action buttons to the matching AfterSaleDetailActivity
 * handler, chosen by the index fixed at construction.
 */
package com.velromex.heybang.mall;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AfterSaleActionClickListener extends DebouncingOnClickListener {
    public final int index;
    public final AfterSaleDetailActivity activity;

    public AfterSaleActionClickListener(AfterSaleDetailActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        // Only index 0 selects the first button; every other index, negative ones included, falls
        // to the second.
        switch (index) {
            case 0:
                activity.onActionBtn1Clicked();
                break;
            default:
                activity.onActionBtn2Clicked();
                break;
        }
    }
}
