/*
 * Maps a debounced tap to a SearchWaresActivity handler by the action code chosen at construction.
 * Codes 0 and 1 go to the two panel 2 buttons, 2 to 4 to the three panel 3 buttons, and 5 and 6 to
 * the two action buttons. Any other value, negative ones included, goes to the outside-area
 * handler.
 */
package com.velromex.heybang.settled.supplier;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SearchWaresClickListener extends DebouncingOnClickListener {

    public final SearchWaresActivity activity;
    public final int action;

    public SearchWaresClickListener(SearchWaresActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        switch (action) {
            case 0:
                activity.onPanel2Btn1Clicked();
                break;
            case 1:
                activity.onPanel2Btn2Clicked();
                break;
            case 2:
                activity.onPanel3Btn1Clicked();
                break;
            case 3:
                activity.onPanel3Btn2Clicked();
                break;
            case 4:
                activity.onPanel3Btn3Clicked();
                break;
            case 5:
                activity.onActionBtn1Clicked();
                break;
            case 6:
                activity.onActionBtn2Clicked();
                break;
            default:
                activity.onOutsideAreaClicked();
                break;
        }
    }
}
