package com.velromex.heybang.cate;

import android.widget.Toast;
import app.util3.AppUtils2;
import payment.PayResultListener;

/**
 * The Alipay result of a dining order paid on CatePayOrderActivity: a paid or confirming payment
 * opens the result page (which asks the cashier), a failed or cancelled one says so and stays.
 */
public final class CateAlipayListener implements PayResultListener {
    public final CatePayOrderActivity activity;

    public CateAlipayListener(CatePayOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPaySuccess() {
        activity.finishWithResult();
    }

    @Override
    public void onPayFailed() {
        AppUtils2.showToast(activity, 2131954645, Toast.LENGTH_SHORT);
    }

    @Override
    public void onPayCancelled() {
        AppUtils2.showToast(activity, 2131955004, Toast.LENGTH_SHORT);
    }

    @Override
    public void onPayConfirming() {
        activity.finishWithResult();
    }
}
