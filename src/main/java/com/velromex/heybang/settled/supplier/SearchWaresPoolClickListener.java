/*
 * Maps a debounced tap to a SearchWaresPoolActivity handler by the action code chosen at
 * construction. Codes 0 to 3 go to the four panel 3 buttons and 4 and 5 to the two action buttons.
 * Any other value, negative ones included, goes to the outside-area handler.
 */
package com.velromex.heybang.settled.supplier;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SearchWaresPoolClickListener extends DebouncingOnClickListener {

    public final SearchWaresPoolActivity activity;
    public final int action;

    public SearchWaresPoolClickListener(SearchWaresPoolActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        switch (action) {
            case 0:
                activity.onPanel3Btn1Clicked();
                break;
            case 1:
                activity.onPanel3Btn2Clicked();
                break;
            case 2:
                activity.onPanel3Btn3Clicked();
                break;
            case 3:
                activity.onPanel3Btn4Clicked();
                break;
            case 4:
                activity.onActionBtn1Clicked();
                break;
            case 5:
                activity.onActionBtn2Clicked();
                break;
            default:
                activity.onOutsideAreaClicked();
                break;
        }
    }
}
