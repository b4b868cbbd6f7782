/*
 * Routes debounced clicks on the video editor's controls to the activity, with one listener
 * instance per control, chosen by the action id given at construction.
 */
package com.velromex.heybang.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PartakeVideoClickListener extends DebouncingOnClickListener {
    public final int actionId;
    public final PartakeVideoActivity activity;

    public PartakeVideoClickListener(PartakeVideoActivity activity, int i) {
        this.actionId = i;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        // Ids 0 to 5 map to fixed handlers; any other id, negative ones included, falls through to
        // onBottomActionBtnClicked.
        switch (this.actionId) {
            case 0:
                this.activity.onAddTopicClicked();
                return;
            case 1:
                this.activity.onAtSellerClicked();
                return;
            case 2:
                this.activity.onActionImageClicked();
                return;
            case 3:
                this.activity.onPanel2Section1Clicked();
                return;
            case 4:
                this.activity.onBottomAction1Clicked();
                return;
            case 5:
                this.activity.onBottomAction2Clicked();
                return;
            default:
                this.activity.onBottomActionBtnClicked();
                return;
        }
    }
}
