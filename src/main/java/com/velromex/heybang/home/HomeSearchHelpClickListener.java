/*
 * Routes clicks to HomeSearchHelpActivity: mode 0 goes to onFrameLayoutClicked and any other mode
 * to onActionTextClicked. ButterKnife's DebouncingOnClickListener calls doClick for a click and
 * ignores further clicks until its posted reset has run.
 */
package com.velromex.heybang.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class HomeSearchHelpClickListener extends DebouncingOnClickListener {
    public final HomeSearchHelpActivity activity;
    public final int clickId;

    @Override
    public void doClick(View source) {
        switch (clickId) {
            case 0:
                activity.onFrameLayoutClicked();
                break;
            default:
                activity.onActionTextClicked();
                break;
        }
    }

    public HomeSearchHelpClickListener(HomeSearchHelpActivity activity, int clickId) {
        this.clickId = clickId;
        this.activity = activity;
    }
}
