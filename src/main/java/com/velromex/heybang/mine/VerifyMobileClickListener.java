/*
 * Debounced click listener for the mobile verification page. Mode 0 runs the verify button, mode 1
 * the action button, and any other mode the action text.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class VerifyMobileClickListener extends DebouncingOnClickListener {

    public final int               mode;
    public final VerifyMobileActivity activity;

    public VerifyMobileClickListener(VerifyMobileActivity activity, int mode) {
        this.mode     = mode;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        // Each mode maps to exactly one handler, so the mode given when the listener is created
        // decides the action.
        switch (mode) {
            case 0: // onVerifyBtnClicked
                activity.onVerifyBtnClicked();
                break;
            case 1: // onActionBtnClicked
                activity.onActionBtnClicked();
                break;
            default: // onActionTextClicked
                activity.onActionTextClicked();
                break;
        }
    }
}
