/*
 * Routes a click to one OrderDetailActivity handler chosen by the actionType fixed at
 * construction. Because it extends ButterKnife's DebouncingOnClickListener, a click that arrives
 * right after another is dropped before doClick runs.
 */
package com.velromex.heybang.mall;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class OrderDetailDebouncingClickListener extends DebouncingOnClickListener {

    public final int actionType;
    public final OrderDetailActivity activity;

    //-----------------------------------------------------------------------//

    public OrderDetailDebouncingClickListener(OrderDetailActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    //-----------------------------------------------------------------------//

    @Override
    public final void doClick(View v) {
        // Types 3 to 6 all call onActionBtnClicked with the clicked view, so that handler has to
        // tell buttons apart by the view. Any value outside 0 to 7, including negatives, falls to
        // the default and calls onPanel6Action2Clicked.
        switch (actionType) {
            case 0:
                activity.onPanel2Layout2Clicked();
                break;
            case 1:
                activity.onPanel3Layout2Clicked();
                break;
            case 2:
                activity.onActionTextClicked();
                break;
            case 3:
                activity.onActionBtnClicked(v);
                break;
            case 4:
                activity.onActionBtnClicked(v);
                break;
            case 5:
                activity.onActionBtnClicked(v);
                break;
            case 6:
                activity.onActionBtnClicked(v);
                break;
            case 7:
                activity.onPanel6Action1Clicked();
                break;
            default:
                activity.onPanel6Action2Clicked();
                break;
        }
    }

}
