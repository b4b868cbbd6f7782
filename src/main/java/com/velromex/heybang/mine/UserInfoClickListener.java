/*
 * Debounced click handler for the user-info rows: the index fixed at construction selects one of
 * the activity's panel click methods. Indexes 0 to 7 each map to their own method, and any other
 * value maps to onPanelLayout9Clicked.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class UserInfoClickListener extends DebouncingOnClickListener {

    public final UserInfoActivity activity;
    /**
     * Out-of-range values are not rejected; they all fall to the default branch.
     */
    public final int index;

    public UserInfoClickListener(UserInfoActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        switch(this.index) {
            case 0:
                this.activity.onPanelLayoutClicked();
                return;
            case 1:
                this.activity.onPanelLayout1Clicked();
                return;
            case 2:
                this.activity.onPanelLayout3Clicked();
                return;
            case 3:
                this.activity.onPanelLayout4Clicked();
                return;
            case 4:
                this.activity.onPanelLayout5Clicked();
                return;
            case 5:
                this.activity.onPanelLayout6Clicked();
                return;
            case 6:
                this.activity.onPanelLayout7Clicked();
                return;
            case 7:
                this.activity.onPanelLayout8Clicked();
                return;
            default:
                this.activity.onPanelLayout9Clicked();
        }
    }
}
