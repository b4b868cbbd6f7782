package com.velromex.heybang.cate;

import android.view.View;

import app.timer.DebouncedClickListener;
import app.helper.AppUtils;

import com.velromex.heybang.framework.core.MessageBox;

/**
 * The order search's confirm dialog listener (as OrderActionDialogListener is the order list's):
 * it carries the action and the order keys until the user confirms.
 */
public final class OrderConfirmListener extends DebouncedClickListener {
    public final CateOrderSearchActivity activity;
    public final MessageBox action;
    public final String orderId;
    public final String orderSn;
    public final int mode;

    public OrderConfirmListener(CateOrderSearchActivity activity, MessageBox action, String orderId,
            String orderSn, int mode) {
        this.activity = activity;
        this.action = action;
        this.orderId = orderId;
        this.orderSn = orderSn;
        this.mode = mode;
    }

    @Override
    public final void onSafeClick(View view) {
        // Mode 0 passes a resource string as the last argument. Every other mode passes null.
        if (mode == 0) {
            AppUtils.handleCateAction(activity, action, orderId, orderSn, activity.getString(2131952815));
        } else {
            AppUtils.handleCateAction(activity, action, orderId, orderSn, null);
        }
    }
}
