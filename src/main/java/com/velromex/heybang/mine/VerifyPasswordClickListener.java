/*
 * Debounced click listener for the password verification page. Mode 0 runs the action icon
 * handler, and any other mode runs the action button handler.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class VerifyPasswordClickListener extends DebouncingOnClickListener {

    public final int               mode;
    public final VerifyPasswordActivity activity;

    public VerifyPasswordClickListener(VerifyPasswordActivity activity, int mode) {
        this.mode     = mode;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        // Only mode 0 differs. Every other value falls through to the button.
        switch (mode) {
            case 0: // onActionIconClicked
                activity.onActionIconClicked();
                break;
            default: // onActionBtnClicked
                activity.onActionBtnClicked();
                break;
        }
    }
}
