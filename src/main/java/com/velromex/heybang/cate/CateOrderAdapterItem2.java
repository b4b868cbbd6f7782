/*
 * Extends the order row with a payment countdown for unpaid orders. When an unpaid order has at
 * least a second left, onUpdateViews subscribes the row to a shared CountdownTimer from
 * OrderLabels. Each tick then rewrites the first button with the remaining time, and onTimerFinish
 * sets a fixed status text in the error colour, disables the button and reports to the listener.
 * The deadline is compared with SystemClock.elapsedRealtime, so getMillisFinished must use that
 * clock.
 */
package com.velromex.heybang.cate;

import android.os.SystemClock;

import app.helper.AppUtils;
import app.order.label.OrderLabels;
import app.timer.CountdownTimer;
import app.timer.TimerListener;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.MessageBox;
import com.velromex.heybang.framework.repository.model.CateOrderModel;

public class CateOrderAdapterItem2 extends CateOrderAdapterItem1 implements TimerListener {
    private CountdownTimer timer;

    public CateOrderAdapterItem2() {
    }

    public CateOrderAdapterItem2(Object value) {
        super(value);
    }

    @Override
    public boolean canPay() {
        return true;
    }

    @Override
    public void onItemAction() {
        super.onItemAction();
    }

    @Override
    public void registerListener(Object value) {
        super.registerListener(value);
    }

    @Override
    public <T> MessageBox reprocessAction(MessageBox action) {
        // Only the operation with code 1 is rewritten. Its text is set on the MessageBox itself,
        // so the entry in the base's operation list changes too; with under a second left, a
        // disabled action replaces it.
        if(action.code == 1) {
            long millis = getBindModel().getMillisFinished() - SystemClock.elapsedRealtime();
            if(millis >= 1000) {
                // Deadlines at least an hour away (3600000 ms) use the label2 format and shorter
                // ones use label1; 5400000 ms left takes label2, 120000 ms takes label1.
                if(millis >= 3600000L)
                    action.text = AppUtils.formatDuration(R.string.item_pay_order_label2, millis);
                else
                    action.text = AppUtils.formatDuration(R.string.item_pay_order_label1, millis);
            } else {
                action = OrderLabels.disabledAction();
            }
        }
        return action;
    }

    @Override
    public void onUpdateViews(CateOrderModel model) {
        // Unsubscribe from the previous bind's timer first, or a recycled row would keep getting
        // ticks for its old order.
        if(timer != null) timer.removeListener(this);
        super.onUpdateViews(model);
        if(model.isOrderUnpaid()) {
            // 判断剩余时间是否小于1秒
            long millis = model.getMillisFinished() - SystemClock.elapsedRealtime();
            if(millis >= 1000) {
                timer = OrderLabels.defaultCache();
                // With no shared timer, the button keeps the static label set by reprocessAction.
                if(timer == null) return;
                timer.addListener(this);
                timer.start();
            }
        }
    }

    public void onTimerStart() {
    }

    public void onTimerPause(long elapsedRealtime, long intervalInMilliseconds) {
    }

    public void onTimerRestart(long elapsedRealtime, long intervalInMilliseconds) {
    }

    @Override
    public synchronized void onTimerTick(long elapsedRealtime, long intervalInMilliseconds) {
        if(itemBtn1 != null) {
            CateOrderModel model = getBindModel();
            if(model != null) {
                long millis = model.getMillisFinished() - elapsedRealtime;
                // A tick that finds between 500 and 999 ms left changes nothing, and below 500 ms
                // the row finishes. The long format contains a newline, whose index is passed
                // along for splitting the button text.
                if(millis >= 1000) {
                    if(millis >= 3600000L) {
                        String description = AppUtils.formatDuration(R.string.item_pay_order_label2, millis);
                        AppUtils.setSplitButtonText(itemBtn1, description, description.indexOf("\n"));
                    }
                    else itemBtn1.setText(AppUtils.formatDuration(R.string.item_pay_order_label1, millis));
                } else if(millis < 500) {
                    onTimerFinish();
                }
            }
        }
    }

    public void onTimerCancel() {
    }

    @Override
    public synchronized void onTimerFinish() {
        if(itemStatus != null) {
            itemStatus.setText(R.string.cate_order_status8);
            itemStatus.setTextColor(getResources().getColor(R.color.color_error_txt, null));
        }
        if(itemBtn1 != null) {
            AppUtils.bindActionButton(itemBtn1, OrderLabels.disabledAction());
        }
        if(listener != null) {
            // Reports this row's bind position with the fixed code 301 to the owner.
            listener.onItemAction(getBindPosition(), 301);
        }
        // Removing the listener last stops further ticks from calling onTimerFinish again.
        if(timer != null) timer.removeListener(this);
    }

    public void onAttachedToRecyclerView() { }

    public void onViewAttachedToWindow() { }

    public void onBindViewHolder(int position) {

    }

    public void onViewRecycled() { }

    public void onDetachedFromRecyclerView() { }

    public void onViewDetachedFromWindow() { }
}
