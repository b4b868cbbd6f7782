/*
 * Forwards a debounced tap to one of four LogisticsCompanyDetailActivity handlers by the action
 * code fixed at construction. Codes 0 and 1 go to the two action buttons and 2 to the sixth panel
 * layout. Any other code, negative ones included, goes to onActionBtnClicked.
 */
package com.velromex.heybang.settled.supplier;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LogisticsCompanyDetailClickListener extends DebouncingOnClickListener {

    public final LogisticsCompanyDetailActivity activity;
    public final int action;

    public LogisticsCompanyDetailClickListener(LogisticsCompanyDetailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        switch (action) {
            case 0:
                activity.onActionBtn1Clicked();
                break;
            case 1:
                activity.onActionBtn2Clicked();
                break;
            case 2:
                activity.onPanelLayout6Clicked();
                break;
            default:
                activity.onActionBtnClicked();
                break;
        }
    }
}
