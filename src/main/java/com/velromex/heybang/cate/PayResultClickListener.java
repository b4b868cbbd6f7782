/*
 * Debounced click listener for the buttons of CatePayResultActivity, with the action chosen by
 * kind. Kind 0 opens the cate order screen and closes the result screen. Kind 1 posts an event
 * when logged in and closes the screen otherwise. Any other kind posts the order number and opens
 * the exchange-drinks screen. Every branch except the logged-in one finishes the activity.
 */
package com.velromex.heybang.cate;

import android.content.Intent;
import android.view.View;

import app.helper.AppUtils;
import app.lock.ActivityNavigator;
import app.timer.DebouncedClickListener;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.framework.repository.storage.LocalStorage;

public final class PayResultClickListener extends DebouncedClickListener {
    public final CatePayResultActivity activity;
    public final int kind;

    public PayResultClickListener(CatePayResultActivity catePayResultActivity, int i5) {
        this.kind = i5;
        this.activity = catePayResultActivity;
    }

    @Override // app.timer.DebouncedClickListener
    public final void onSafeClick(View v8) {
        switch (this.kind) {
            case 0:
                // The check and the start share one lock on ActivityNavigator's class, and the
                // start is skipped when isRecordedToday reports true for CateOrderActivity.
                synchronized (ActivityNavigator.class) {
                    if (!AppUtils.isRecordedToday(CateOrderActivity.class, 1500L)) {
                        Intent intent = new Intent(MyApplication.appContext, CateOrderActivity.class);
                        // NEW_TASK is needed because the start goes through the application context.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        MyApplication.appContext.startActivity(intent);
                    }
                }
                // Finishes even when the start was skipped.
                this.activity.finish();
                break;
            case 1:
                if (LocalStorage.isLoggedIn()) {
                    AppUtils.postEventWithObject(201, 1);
                    return;
                } else {
                    this.activity.finish();
                    return;
                }
            default:
                CatePayResultActivity catePayResultActivity = this.activity;
                // The event is posted before the new screen opens and before the activity
                // finishes.
                AppUtils.postEventWithObject(3100, catePayResultActivity.orderNo);
                ActivityNavigator.openExchangeDrinks(catePayResultActivity.orderNo, "CATE_PAY_RESULT", 0.0d);
                catePayResultActivity.finish();
                break;
        }
    }
}
