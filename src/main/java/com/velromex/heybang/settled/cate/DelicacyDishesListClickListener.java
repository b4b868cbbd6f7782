/*
 * Routes debounced clicks to one of five DelicacyDishesListActivity handlers chosen by actionId: 0
 * the checkbox handler, 1 the text handler, 2 and 3 the first two button handlers, and any other
 * value the third button handler.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DelicacyDishesListClickListener extends DebouncingOnClickListener {
    public final int actionId;
    public final DelicacyDishesListActivity activity;

    public DelicacyDishesListClickListener(DelicacyDishesListActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    /**
     * ButterKnife's DebouncingOnClickListener calls this only after its debounce check lets the
     * click through.
     */
    @Override
    public void doClick(View view) {
        switch (actionId) {
            case 0:
                activity.onActionCheckBoxClicked();
                break;
            case 1:
                activity.onActionTextClicked();
                break;
            case 2:
                activity.onActionBtn1Clicked();
                break;
            case 3:
                activity.onActionBtn2Clicked();
                break;
            default:
                activity.onActionBtn3Clicked();
                break;
        }
    }
}
