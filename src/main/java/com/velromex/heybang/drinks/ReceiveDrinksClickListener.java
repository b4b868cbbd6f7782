/*
 * Routes a debounced click to one of two activity handlers: action 0 calls onActionBtn1Clicked,
 * and every other value, including negatives, calls onActionBtn2Clicked.
 */
package com.velromex.heybang.drinks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ReceiveDrinksClickListener extends DebouncingOnClickListener {

    public final int action;
    public final ReceiveDrinksActivity activity;

    public ReceiveDrinksClickListener(ReceiveDrinksActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        if (action == 0) {
            activity.onActionBtn1Clicked();
        } else {
            activity.onActionBtn2Clicked();
        }
    }
}
