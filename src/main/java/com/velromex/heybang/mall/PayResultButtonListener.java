/*
 * Debounced click handler for the buttons of PayResultActivity. Action 0 opens either one order or
 * the order list and then closes the screen. Any other action posts event 201 for a logged-in
 * user, or just closes the screen otherwise.
 */
package com.velromex.heybang.mall;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.helper.AppUtils;
import app.lock.ActivityNavigator;
import app.timer.DebouncedClickListener;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.framework.repository.storage.LocalStorage;

public final class PayResultButtonListener extends DebouncedClickListener {

    public final PayResultActivity activity;
    public final int action;

    public PayResultButtonListener(PayResultActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onSafeClick(View view) {
        switch (action) {
            case 0:
                // 查看订单
                if (!TextUtils.isEmpty(activity.payMethod)) {
                    // A non-empty payMethod is passed as the order to open; PayResultCallback
                    // clears it when the payment check fails, which sends this click to the list
                    // instead.
                    ActivityNavigator.openOrderDetail(activity.payMethod);
                } else {
                    // 防止短时间内重复打开订单列表
                    synchronized (ActivityNavigator.class) {
                        // Locking on the ActivityNavigator class makes the check and the start one
                        // step across threads, so two taps within 1500 ms cannot both pass the
                        // check.
                        if (!AppUtils.isRecordedToday(MyOrderActivity.class, 1500L)) {
                            Intent intent = new Intent(MyApplication.instance, MyOrderActivity.class);
                            // NEW_TASK is required because the activity is started from the
                            // application context, not from an activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            MyApplication.instance.startActivity(intent);
                        }
                    }
                }

                // The result screen closes after either branch.
                activity.finish();
                break;
            default:
                if (LocalStorage.isLoggedIn()) {
                    AppUtils.postEventWithObject(201, 0);
                } else {
                    activity.finish();
                }
        }
    }
}
