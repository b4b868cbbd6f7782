/*
 * Routes a click on SupplierOrderShippingActivity views to one handler, chosen by the action code
 * fixed at construction. ButterKnife's DebouncingOnClickListener base drops rapid repeat clicks
 * before doClick is reached.
 */
package com.velromex.heybang.settled.supplier;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SupplierOrderShippingClickListener extends DebouncingOnClickListener {

    public final int action;
    public final SupplierOrderShippingActivity activity;

    public SupplierOrderShippingClickListener(SupplierOrderShippingActivity activity, int action) {
        super();
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        // Codes 2 and 3 reach the same handler. Any code outside 0 to 3, such as 4, falls through
        // to onActionBtnClicked.
        switch (action) {
            case 0:
                activity.onActionLayoutClicked();
                return;
            case 1:
                activity.onPanel2ActionClicked();
                return;
            case 2:
                activity.onPanel2Layout2Clicked();
                return;
            case 3:
                activity.onPanel2Layout2Clicked();
                return;
            default:
                activity.onActionBtnClicked();
        }
    }
}
