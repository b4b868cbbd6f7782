/*
 * Routes debounced clicks on the drink exchange screen to the activity: the kind fixed at
 * construction selects onActionBtnClicked for 0 and onActionBadgeClicked for any other value, and
 * the clicked view is not used.
 */
package com.velromex.heybang.drinks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ExchangeDrinksClickListener extends DebouncingOnClickListener {
    public final ExchangeDrinksActivity activity;
    public final int actionKind;

    public ExchangeDrinksClickListener(ExchangeDrinksActivity activity, int kind) {
        this.actionKind = kind;
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        switch (this.actionKind) {
            case 0:
                activity.onActionBtnClicked();
                break;
            default:
                activity.onActionBadgeClicked();
                break;
        }
    }
}
