/*
 * Routes a debounced click on a SupplierOrderDetailActivity view to one of its handlers by
 * actionId: 0 for the action layout, 1 for panel2Text6, any other value for the action button.
 */
package com.velromex.heybang.settled.supplier;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SupplierOrderClickListener extends DebouncingOnClickListener {

    public final int actionId;
    public final SupplierOrderDetailActivity activity;

    public SupplierOrderClickListener(SupplierOrderDetailActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        // Any actionId other than 0 or 1 reaches the action button handler.
        switch (actionId) {
            case 0:
                activity.onActionLayoutClicked();
                break;
            case 1:
                activity.onPanel2Text6Clicked();
                break;
            default:
                activity.onActionBtnClicked();
                break;
        }
    }
}
