/*
 * Routes clicks on the supplier settings screen to SupplierSettingsActivity by position; the
 * debouncing base class filters rapid repeat clicks before doClick runs.
 */
package com.velromex.heybang.settled.supplier;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SupplierSettingsClickListener extends DebouncingOnClickListener {
    public final SupplierSettingsActivity activity;
    public final int position;

    public SupplierSettingsClickListener(
            SupplierSettingsActivity activity, int position) {
        super();
        this.position = position;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        switch (position) {
            case 0: {
                activity.onPanel8LayoutClicked();
                break;
            }
            case 1: {
                activity.onPanel12LayoutClicked();
                break;
            }
            // Every position other than 0 and 1 goes to the action button handler, so a new
            // position needs its own case.
            default: {
                activity.onActionBtnClicked();
                break;
            }
        }
    }
}
