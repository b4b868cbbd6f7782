/*
 * Debounced click listener that sends a click to one of two BindingDistributionActivity handlers,
 * chosen by the mode fixed at construction.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BindingDistributionClickListener extends DebouncingOnClickListener {
    public final BindingDistributionActivity activity;
    public final int mode;

    public BindingDistributionClickListener(BindingDistributionActivity bindingDistributionActivity, int i) {
        this.mode = i;
        this.activity = bindingDistributionActivity;
    }

    @Override
    public final void doClick(View view) {
        // Mode 0 calls onActionBtn1Clicked; every other mode value, not just 1, falls through to
        // onActionBtn2Clicked.
        switch (this.mode) {
            case 0:
                this.activity.onActionBtn1Clicked();
                return;
            default:
                this.activity.onActionBtn2Clicked();
                return;
        }
    }
}
