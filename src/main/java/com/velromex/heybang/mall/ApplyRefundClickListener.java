/*
 * Routes debounced clicks on the refund screen to one activity handler, picked by the index fixed
 * at construction. Indexes 0 to 4 map to the status, reason, panel-1 subtract, panel-1 add and
 * panel-2 input handlers.
 */
package com.velromex.heybang.mall;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ApplyRefundClickListener extends DebouncingOnClickListener {

    public final int index;
    public final ApplyRefundActivity activity;

    public ApplyRefundClickListener(ApplyRefundActivity parent, int flag) {
        index = flag;
        activity = parent;
    }

    @Override
    public final void doClick(View view) {
        switch (index) {
            case 0:
                activity.onStatusLayoutClicked();
                break;
            case 1:
                activity.onReasonLayoutClicked();
                break;
            case 2:
                activity.onPanel1SubClicked();
                break;
            case 3:
                activity.onPanel1AddClicked();
                break;
            case 4:
                activity.onPanel2InputClicked();
                break;
            // Any index outside 0 to 4, negative ones included, goes to the action button handler.
            default:
                activity.onActionBtnClicked();
                break;
        }
    }
}
