/*
 * Shows a payment countdown dialog for one or more merged orders. onViewReady fills in the title,
 * one OrderItem row per order and the button labels from orderDetail, then starts a CountdownTimer
 * with this dialog as its listener. Each onTimerTick works out the time left from orderDetail's
 * finish time and redraws the countdown text. Once too little time is left, onTimerFinish marks
 * the order auto-cancelled and greys the pay button. dismissDialog and onTimerFinish both detach,
 * stop and clear the shared countDownTimer, so whichever runs first ends the ticks. orderDetail
 * must be set before the view is ready, or nothing is bound.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.R;

import android.content.Context;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dialog.BaseDialogFragment;

import com.velromex.heybang.framework.component.view.OrderItem;
import com.velromex.heybang.framework.repository.model.OrderPayDetailModel;

import app.helper.AppUtils;
import app.timer.CountdownTimer;
import app.timer.TimerListener;

import java.util.List;

public class OrderPayDialog extends BaseDialogFragment implements TimerListener {

    /**
     * Non-null only while a countdown runs; it is cleared whenever the timer is stopped, so a
     * second stop is skipped.
     */
    public CountdownTimer countDownTimer = null;
    /**
     * Must be assigned before onViewReady; it supplies the title mode, the orders and a finish
     * time on the SystemClock.elapsedRealtime() base.
     */
    public OrderPayDetailModel orderDetail = null;
    public ResultListener callback = null;

    public TextView countdownText;
    public Button cancelButton;
    public Button payButton;
    public TextView titleText;
    public LinearLayout orderListLayout;

    @Override
    public final synchronized void dismissDialog() {
        // The dialog is detached before the timer stops, so no further tick is delivered to a
        // dialog that is closing.
        if (this.countDownTimer != null) {
            this.countDownTimer.removeListener(this);
            this.countDownTimer.stop();
            this.countDownTimer = null;
        }
        super.dismissDialog();
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.payment_countdown;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Context context = this.requireContext(); float widthRatio = 0.75F;
        this.setWidthRatio(context, widthRatio);
    }

    @Override
    public final void onViewReady(View view) {
        if (view != null && this.orderDetail != null) {
            this.countdownText = (TextView)view.findViewById(R.id.countdown);
            this.cancelButton = (Button)view.findViewById(R.id.actionBtn1);
            this.payButton = (Button)view.findViewById(R.id.actionBtn2);
            this.titleText = (TextView)view.findViewById(R.id.dialogTitle);
            this.orderListLayout = (LinearLayout)view.findViewById(R.id.li_list);
            // Action types 1 and 3 pick different title and pay-button texts; any other value
            // keeps the texts from the layout.
            int actionType = this.orderDetail.getActionType();
            if (actionType != 1) {
                if (actionType == 3) {
                    this.titleText.setText(R.string.mall_title_pay);
                    this.payButton.setText(R.string.module_mall_pay);
                }
            } else {
                this.titleText.setText(R.string.mall_title_pay_count);
                this.payButton.setText(R.string.mall_update_pay);
            }

            List<OrderPayDetailModel.OrderListBean> orderList = this.orderDetail.getMergePaymentOrderList();
            if (orderList != null && !orderList.isEmpty()) {
                int index = 0;

                // Each order in the merged list becomes one OrderItem appended to orderListLayout;
                // a null or empty list leaves the layout without rows.
                for(int count = orderList.size(); index < count; ++index) {
                    LinearLayout group = this.orderListLayout;
                    Context context = this.requireContext();
                    OrderPayDetailModel.OrderListBean order = orderList.get(index);
                    OrderItem item = new OrderItem(context);
                    String storeName = order.getStoreName();
                    if (item.titleView != null) {
                        item.titleView.setText(storeName);
                    }

                    double orderPrice = order.getOrderPrice();
                    int goodsNum = order.getGoodsNum();
                    if (item.priceView != null) {
                        String priceText = item.getResources().getString(R.string.common_price_2, String.valueOf(orderPrice));
                        // Text from the second character up to just before the first dot gets size
                        // 13dp. With no dot, or a dot at the start, the size runs to the end.
                        // Example: in "X12.50" it covers "12".
                        int dotIndex = priceText.indexOf(".");
                        if (dotIndex <= 0) {
                            dotIndex = priceText.length();
                        }

                        SpannableString spannable = new SpannableString(priceText);
                        spannable.setSpan(new AbsoluteSizeSpan(13, true), 1, dotIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        item.priceView.setText(spannable);
                    }

                    if (item.subtitleView != null) {
                        // goodsNum fills the count placeholder of the subtitle string.
                        item.subtitleView.setText(item.getResources().getString(R.string.module_shopping_wares_total, goodsNum));
                    }

                    group.addView(item);
                }
            }

            // The finish time is compared with elapsedRealtime, so it must share that clock's
            // base, which counts from boot and ignores wall-clock changes.
            long remaining = this.orderDetail.getMillisFinished() - SystemClock.elapsedRealtime();
            // With under one second left, no timer starts: for example, 800 ms left goes straight
            // to the cancelled state.
            if (remaining >= 1000L) {
                this.countdownText.setText(AppUtils.formatDuration(R.string.module_shopping_payment_countdown, remaining));
                this.payButton.setTextAppearance(R.style.MatchStyle_Green);
                this.payButton.setBackgroundResource(R.drawable.primary_round_button_min_enable);
                // The timer is given the remaining span and has this dialog registered before it
                // starts.
                this.countDownTimer = new CountdownTimer(remaining);
                this.countDownTimer.addListener(this);
                this.countDownTimer.start();
            } else {
                this.onTimerFinish();
            }

            // Listener code 0 is the cancel button and 1 the pay button; both are set whether or
            // not time is left.
            this.cancelButton.setOnClickListener(new PayCountdownClickListener(this, 0));
            this.payButton.setOnClickListener(new PayCountdownClickListener(this, 1));
        }
    }

    @Override
    public final synchronized void onTimerFinish() {
        if (this.countDownTimer != null) {
            this.countDownTimer.removeListener(this);
            this.countDownTimer.stop();
            this.countDownTimer = null;
        }

        if (this.orderDetail != null) {
            // The auto-cancel mark is stored on the model, so later readers of orderDetail see it.
            this.orderDetail.setAutoCancel();
        }

        // The cancelled text and grey style are applied on every call, even when the timer was
        // already cleared.
        this.countdownText.setText(getString(R.string.module_shopping_cancel_notice));
        this.payButton.setBackgroundResource(R.drawable.button_round_default);
        this.payButton.setTextAppearance(R.style.MatchStyle_Gray);
    }

    @Override
    public final synchronized void onTimerTick(long currentMillis, long tickMillis) {
        if (this.countdownText != null && this.orderDetail != null) {
            // currentMillis comes from the timer and is compared with the same finish time, so
            // both must use one clock base.
            long remaining = this.orderDetail.getMillisFinished() - currentMillis;
            // Between 500 and 999 ms left, nothing changes and the last text stays: 700 ms waits
            // for a later tick, while 400 ms finishes.
            if (remaining >= 1000L) {
                this.countdownText.setText(AppUtils.formatDuration(R.string.module_shopping_payment_countdown, remaining));
            } else if (remaining < 500L) {
                this.onTimerFinish();
            }
        }
    }
}
