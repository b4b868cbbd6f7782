/*
 * Maps a debounced tap to a SearchBillActivity handler by the action code chosen at construction.
 * Codes 0 to 3 go to the four panel 2 buttons, 4 and 5 to the two panel 3 buttons, and 6 and 7 to
 * the two action buttons. Any other value, negative ones included, goes to the outside-area
 * handler, so a listener built with an unexpected code still calls a handler.
 */
package com.velromex.heybang.settled.supplier;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SearchBillClickListener extends DebouncingOnClickListener {

    public final SearchBillActivity activity;
    public final int action;

    public SearchBillClickListener(SearchBillActivity activity, int action) {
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
                activity.onPanel2Btn3Clicked();
                break;
            case 3:
                activity.onPanel2Btn4Clicked();
                break;
            case 4:
                activity.onPanel3Btn1Clicked();
                break;
            case 5:
                activity.onPanel3Btn2Clicked();
                break;
            case 6:
                activity.onActionBtn1Clicked();
                break;
            case 7:
                activity.onActionBtn2Clicked();
                break;
            default:
                activity.onOutsideAreaClicked();
                break;
        }
    }
}
