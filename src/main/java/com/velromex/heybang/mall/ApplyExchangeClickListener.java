/*
 * Routes debounced clicks on the exchange screen to an ApplyExchangeActivity handler chosen by
 * actionId, so one listener class serves several views. Ids 0 to 3 map to fixed handlers, and any
 * other id reaches onActionBtnClicked.
 */
package com.velromex.heybang.mall;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ApplyExchangeClickListener extends DebouncingOnClickListener {

    /**
     * Fixed in the constructor, it alone decides which activity method a click reaches.
     */
    public final int actionId;
    public final ApplyExchangeActivity activity;

    @Override
    public final void doClick(View v) {
        switch (actionId) {
            case 0:
                activity.onReasonLayoutClicked();
                break;
            case 1:
                activity.onPanel1SubClicked();
                break;
            case 2:
                activity.onPanel1AddClicked();
                break;
            case 3:
                activity.onExchangeLayoutClicked();
                break;
            default:
                activity.onActionBtnClicked();
                break;
        }
    }

    public ApplyExchangeClickListener(ApplyExchangeActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }
}
