/*
 * Debounced click listener for the subordinate page. Mode 0, mode 1 and every other mode all call
 * onActionBtnClicked, so the mode does not change what a click does.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MySubordinateClickListener extends DebouncingOnClickListener {

    public final int               mode;
    public final MySubordinateActivity activity;

    public MySubordinateClickListener(MySubordinateActivity activity, int mode) {
        this.mode     = mode;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        // The mode only selects a branch. Each branch ends in the same action-button handler.
        switch (mode) {
            case 0:
                activity.onActionBtnClicked();
                break;
            case 1:
                activity.onActionBtnClicked();
                break;
            default:
                activity.onActionBtnClicked();
                break;
        }
    }
}
