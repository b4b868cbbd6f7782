/*
 * Routes a debounced click to one of three SetupPasswordActivity handlers chosen by `mode`: 0 to
 * the first icon, 1 to the second icon, and any other value to the action button.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PasswordActionClickListener extends DebouncingOnClickListener {
    public final int mode;
    public final SetupPasswordActivity activity;
    public PasswordActionClickListener(SetupPasswordActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    @Override
    public final void doClick(View v) {
        switch (this.mode) {
            case 0:
                activity.onActionIcon1Clicked();
                break;
            case 1:
                activity.onActionIcon2Clicked();
                break;
            default:
                activity.onActionBtnClicked();
                break;
        }
    }

}
