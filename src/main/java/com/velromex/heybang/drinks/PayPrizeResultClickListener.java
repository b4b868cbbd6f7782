/*
 * Handles the buttons on the prize payment result screen, and every kind ends by finishing the
 * activity. Kind 0 opens the consumption record first and kind 1 only finishes. Any other kind
 * posts event 3100 with the store id and reopens the drink exchange screen for that store before
 * finishing.
 */
package com.velromex.heybang.drinks;

import android.view.View;

import app.timer.DebouncedClickListener;
import app.helper.AppUtils;
import app.lock.ActivityNavigator;

public final class PayPrizeResultClickListener extends DebouncedClickListener {
    public final PayPrizeResultActivity activity;
    public final int actionKind;

    public PayPrizeResultClickListener(PayPrizeResultActivity activity, int kind) {
        this.actionKind = kind;
        this.activity = activity;
    }

    @Override
    public final void onSafeClick(View v) {
        switch (this.actionKind) {
            case 0:
                ActivityNavigator.openConsumptionRecord2();
                activity.finish();
                break;
            case 1:
                activity.finish();
                break;
            default:
                PayPrizeResultActivity paymentResultActivity = activity;
                // The event is posted before navigation and carries the same storeId that the
                // reopened screen receives.
                AppUtils.postEventWithObject(3100, paymentResultActivity.storeId);
                ActivityNavigator.openExchangeDrinks(paymentResultActivity.storeId, "PAY_PRIZE_RESULT", 0.0);
                paymentResultActivity.finish();
                break;
        }
    }
}
