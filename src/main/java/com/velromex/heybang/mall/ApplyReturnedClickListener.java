/*
 * Routes debounced clicks on the return-application screen to one of five activity handlers,
 * chosen by the buttonIndex fixed at construction.
 */
package com.velromex.heybang.mall;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ApplyReturnedClickListener extends DebouncingOnClickListener {
    public final ApplyReturnedActivity activity;
    public final int buttonIndex;

    public ApplyReturnedClickListener(final ApplyReturnedActivity activity, final int buttonIndex) {
        this.buttonIndex = buttonIndex;
        this.activity = activity;
    }

    @Override
    public final void doClick(final View v) {
        switch (this.buttonIndex) {
            case 0: {
                this.activity.onReasonLayoutClicked();
                break;
            }
            case 1: {
                this.activity.onPanel1SubClicked();
                break;
            }
            case 2: {
                this.activity.onPanel1AddClicked();
                break;
            }
            case 3: {
                this.activity.onPanel2InputClicked();
                break;
            }
            // Any index outside 0 to 3, including a negative one, falls through to the action
            // button handler.
            default: {
                this.activity.onActionBtnClicked();
                break;
            }
        }
    }
}
