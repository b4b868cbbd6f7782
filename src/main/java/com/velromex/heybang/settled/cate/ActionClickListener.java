/*
 * Routes a debounced click to one of four action-button handlers on a SendDrinksDetailFragment,
 * picked by the index fixed at construction.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ActionClickListener extends DebouncingOnClickListener {
    public final int actionIndex;
    public final SendDrinksDetailFragment fragment;

    public ActionClickListener(final SendDrinksDetailFragment fragment, final int index) {
        this.actionIndex = index;
        this.fragment = fragment;
    }

    @Override
    public void doClick(final View v) {
        switch (actionIndex) {
            case 0:
                fragment.onActionBtn1Clicked();
                break;
            case 1:
                fragment.onActionBtn2Clicked();
                break;
            case 2:
                fragment.onActionBtn3Clicked();
                break;
            // Every index other than 0, 1 or 2, including negative values, falls through to the
            // fourth handler.
            default:
                fragment.onActionBtn4Clicked();
                break;
        }
    }
}
