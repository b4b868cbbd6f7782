/*
 * Sends a debounced click on one of SearchDishesActivity's bound views to the matching activity
 * handler, picked by the index this listener was built with.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * SearchDishesActivity's bound clicks, numbered in the binding's order: 0 and 1 the panel 2
 * buttons, 2 to 4 the panel 3 buttons, 5 and 6 the action buttons, 7 the area outside the panel.
 */
public final class SearchDishesButtonListener extends DebouncingOnClickListener {
    public final SearchDishesActivity target;
    /**
     * The switch below tells views apart only by this number, so it has to match the slot the
     * binding gave the view.
     */
    public final int index;

    public SearchDishesButtonListener(SearchDishesActivity target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void doClick(View v) {
        switch (index) {
            case 0:
                target.onPanel2Btn1Clicked();
                break;
            case 1:
                target.onPanel2Btn2Clicked();
                break;
            case 2:
                target.onPanel3Btn1Clicked();
                break;
            case 3:
                target.onPanel3Btn2Clicked();
                break;
            case 4:
                target.onPanel3Btn3Clicked();
                break;
            case 5:
                target.onActionBtn1Clicked();
                break;
            case 6:
                target.onActionBtn2Clicked();
                break;
            // Any index outside 0 to 6, not only 7, ends up here, so an unknown index behaves like
            // a tap outside the panel.
            default:
                target.onOutsideAreaClicked();
                break;
        }
    }
}
