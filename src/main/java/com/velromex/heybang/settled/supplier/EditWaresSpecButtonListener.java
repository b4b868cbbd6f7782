/*
 * Routes a debounced tap to one of four EditWaresSpecFragment handlers. The action code fixed at
 * construction picks the handler, so one listener class can serve several buttons. The ButterKnife
 * base class supplies the debouncing and calls doClick.
 */
package com.velromex.heybang.settled.supplier;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class EditWaresSpecButtonListener extends DebouncingOnClickListener {

    public final EditWaresSpecFragment fragment;
    public final int action;

    public EditWaresSpecButtonListener(EditWaresSpecFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View v) {
        switch (action) {
            case 0:
                fragment.onPanel2Btn11Clicked();
                break;
            case 1:
                fragment.onPanel2Btn12Clicked();
                break;
            case 2:
                fragment.onActionBtn1Clicked();
                break;
            // Any code other than 0 to 2 lands here, including negative values.
            default:
                fragment.onActionBtn2Clicked();
                break;
        }
    }
}
