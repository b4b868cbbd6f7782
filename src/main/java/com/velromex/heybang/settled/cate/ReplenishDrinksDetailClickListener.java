/*
 * Forwards a debounced click to ReplenishDrinksDetailActivity: actionId 0 calls
 * onActionBtn1Clicked, and any other value calls onActionBtn2Clicked.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ReplenishDrinksDetailClickListener extends DebouncingOnClickListener {
    public final int actionId;
    public final ReplenishDrinksDetailActivity activity;

    public ReplenishDrinksDetailClickListener(ReplenishDrinksDetailActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    /**
     * Called by the ButterKnife base class only after its debounce lets the click through.
     */
    @Override
    public void doClick(View view) {
        switch (actionId) {
            case 0:
                activity.onActionBtn1Clicked();
                break;
            default:
                activity.onActionBtn2Clicked();
                break;
        }
    }
}
