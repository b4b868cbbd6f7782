/*
 * Forwards a debounced click to one of four ReturnWaresActivity handlers, chosen by the index
 * given at construction.
 */
package com.velromex.heybang.mall;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ReturnWaresClickListener extends DebouncingOnClickListener {
    public final int index;
    public final ReturnWaresActivity activity;

    public ReturnWaresClickListener(ReturnWaresActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        // Indexes 0 to 2 select the three panel handlers; any other index, negative ones included,
        // triggers the action button handler.
        switch (index) {
            case 0:
                activity.onPanelLayoutClick();
                break;
            case 1:
                activity.onPanel2LayoutClicked();
                break;
            case 2:
                activity.onPanel3LayoutClicked();
                break;
            default:
                activity.onActionBtnClicked();
                break;
        }
    }
}
