package com.velromex.heybang.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler for CookbookStepActivity that maps an action code to one activity
 * callback. Code 0 goes to the close icon and 1 to the first action layout. Any other value goes
 * to the second action layout.
 */
public final class StepClickListener extends DebouncingOnClickListener {
    public final int action;
    public final CookbookStepActivity activity;

    public StepClickListener(CookbookStepActivity activity, int action) {
        super();
        this.action = action;
        this.activity = activity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public final void doClick(View view) {
        // Unknown codes reach the default branch; for example, an action of 5 behaves like 2.
        switch (this.action) {
            case 0:
                this.activity.onCloseIconClicked();
                return;
            case 1:
                this.activity.onActionLayout1Clicked();
                return;
            default:
                this.activity.onActionLayout2Clicked();
                return;
        }
    }
}
