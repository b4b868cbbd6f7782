/*
 * Debounced click listener for BindingMobileActivity that sends a click to the verify handler or
 * to the action handler, depending on the mode given at construction.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BindingMobileClickListener extends DebouncingOnClickListener {
    public final BindingMobileActivity activity;
    public final int mode;

    public BindingMobileClickListener(BindingMobileActivity bindingMobileActivity, int i) {
        this.mode = i;
        this.activity = bindingMobileActivity;
    }

    @Override
    public final void doClick(View view) {
        // Only mode 0 triggers verification; any other value, including negatives, runs the action
        // button handler.
        switch (this.mode) {
            case 0:
                this.activity.onVerifyBtnClicked();
                return;
            default:
                this.activity.onActionBtnClicked();
                return;
        }
    }
}
