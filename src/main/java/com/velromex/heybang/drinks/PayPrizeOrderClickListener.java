/*
 * Forwards debounced clicks on the prize order payment screen to the activity, choosing the
 * handler by the kind fixed at construction. Kinds 0 to 4 call the five panel 3 section handlers
 * in order and pass them the clicked view; any other kind calls onActionBtnClicked without it.
 */
package com.velromex.heybang.drinks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PayPrizeOrderClickListener extends DebouncingOnClickListener {
    public final PayPrizeOrderActivity activity;
    public final int actionKind;

    public PayPrizeOrderClickListener(PayPrizeOrderActivity activity, int kind) {
        this.actionKind = kind;
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        switch (this.actionKind) {
            case 0:
                activity.onPanel3Section1Clicked(v);
                break;
            case 1:
                activity.onPanel3Section2Clicked(v);
                break;
            case 2:
                activity.onPanel3Section3Clicked(v);
                break;
            case 3:
                activity.onPanel3Section4Clicked(v);
                break;
            case 4:
                activity.onPanel3Section5Clicked(v);
                break;
            default:
                activity.onActionBtnClicked();
                break;
        }
    }
}
