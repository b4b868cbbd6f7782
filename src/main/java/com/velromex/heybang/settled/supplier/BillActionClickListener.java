/*
 * Debounced click listener for SupplierBillDetailActivity whose constructor mode picks the
 * handler: mode 0 calls onPanel3Btn5Clicked, and every other value, such as 1, falls through to
 * onActionBtnClicked.
 */
package com.velromex.heybang.settled.supplier;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BillActionClickListener extends DebouncingOnClickListener {
    public final SupplierBillDetailActivity activity;
    public final int mode;

    public BillActionClickListener(SupplierBillDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        switch (mode) {
            case 0:
                activity.onPanel3Btn5Clicked();
                break;
            default:
                activity.onActionBtnClicked();
                break;
        }
    }
}
