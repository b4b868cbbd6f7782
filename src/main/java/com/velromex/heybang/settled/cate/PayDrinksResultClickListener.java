/*
 * Closes PayDrinksOrderResultActivity on a debounced click. Action 0 only finishes it; any other
 * value first posts the simple event 8005 and then finishes, so other listeners can react before
 * the screen closes.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;

import app.helper.AppUtils;
import app.timer.DebouncedClickListener;

public final class PayDrinksResultClickListener extends DebouncedClickListener {
    public final int actionId;
    public final PayDrinksOrderResultActivity activity;

    public PayDrinksResultClickListener(PayDrinksOrderResultActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View view) {
        switch (actionId) {
            case 0:
                activity.finish();
                break;
            default:
                // The event goes out before finish, while the activity is still running.
                AppUtils.postSimpleEvent(8005);
                activity.finish();
                break;
        }
    }
}
