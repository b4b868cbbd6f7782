/*
 * Adds a payment countdown to the order list item for unpaid orders. onUpdateViews attaches the
 * item to a CountdownTimer obtained for the order's tab when at least one second remains. Each
 * tick rewrites the first action button with the remaining time. When the time runs out, the
 * button gets a placeholder action, the listener is told with flag 301, and the item removes
 * itself from the timer. reprocessAction applies the same time formatting to an action with code 1
 * before the base class shows it.
 */
package com.velromex.heybang.mall;

import android.annotation.SuppressLint;
import android.os.SystemClock;

import app.order.label.OrderLabels;
import app.timer.CountdownTimer;
import app.timer.TimerListener;

import com.velromex.heybang.framework.core.MessageBox;
import com.velromex.heybang.framework.repository.model.OrderModel;

import app.helper.AppUtils;

public class OrderAdapterItem4 extends OrderAdapterItem3 implements TimerListener {
  private CountdownTimer timer;

  public OrderAdapterItem4() {}

  public OrderAdapterItem4(Object listenerObj) {
    super(listenerObj);
  }

  @Override
  public void registerListener(Object listenerObj) {
    super.registerListener(listenerObj);
  }

  @Override
  public void onUpdateViews(OrderModel model) {
    super.onUpdateViews(model);

    // 等待付款的订单显示倒计时
    if (model.isOrderUnpaid() && model.getMillisFinished() - SystemClock.elapsedRealtime() >= 1000) {
      // A null timer means no countdown for this tab, and the button keeps whatever the base class
      // set.
      timer = OrderLabels.cacheForTab(model.getType());
      if (timer != null) {
        timer.addListener(this);
        timer.start();
      }
    }
  }

  @Override
  public <T> MessageBox reprocessAction(MessageBox action) {
    if (action.code == 1) {
      // Only actions with code 1 carry the countdown; every other code passes through unchanged.
      long millis = getBindModel().getMillisFinished() - SystemClock.elapsedRealtime();
      if (millis >= 1000) {
        // 3600000 ms is one hour. For example, 5,400,000 ms (1.5 h) uses the longer format
        // 2131952826, and 90,000 ms uses 2131952825.
        if (millis >= 3600000)
          action.text = AppUtils.formatDuration(2131952826, millis);
        else action.text = AppUtils.formatDuration(2131952825, millis);
      } else action = OrderLabels.placeholderAction();
    }
    return action;
  }

  @Override
  public synchronized void onTimerFinish() {
    OrderModel entity = getBindModel();
    // Only an order that is still unpaid gets the placeholder button and the 301 notification.
    if (entity != null && entity.isOrderUnpaid()) { // 已经过期
      if (itemBtn1 != null) {
        MessageBox action = OrderLabels.placeholderAction();
        AppUtils.bindActionButton(itemBtn1, action);
      }
      if (listener != null) {
        int type = 301;
        listener.onValueChanged(getBindPosition(), type);
      }
    }
    // The item stops listening whether or not the order was still unpaid, so a finished timer
    // never calls it again.
    if (timer != null) timer.removeListener(this); // 移除计时监听
  }

  @Override
  @SuppressLint("SimpleDateFormat")
  public synchronized void onTimerTick(long now, long period) {
    OrderModel model = getBindModel();
    if (model != null && model.isOrderUnpaid()) {
      // The remaining time is taken from the now value passed in by the timer rather than a fresh
      // clock read.
      long diff = model.getMillisFinished() - now;
      if (diff >= 1000) {
        if (itemBtn1 != null) {
          if (diff >= 3600 * 1000) {
            String text = AppUtils.formatDuration(2131952826, diff);
            // For times of an hour or more the formatted text is split at its line break, so the
            // button shows two lines.
            int index = text.indexOf("\n");
            AppUtils.setSplitButtonText(itemBtn1, text, index);
          } else {
            String text = AppUtils.formatDuration(2131952825, diff);
            itemBtn1.setText(text);
          }
        }
      } else if (diff < 500) onTimerFinish();
      return;
    }
    // Reached when the item has no model or the order is no longer unpaid, and the item detaches
    // from the timer.
    if (timer != null) timer.removeListener(this);
  }

  @Override
  public void onItemAction() {
    super.onItemAction();
  }

  /**
   * These adapter and timer lifecycle callbacks have empty bodies and do nothing here.
   */
  public void onBindViewHolder(int position) {
  }

  public void onViewRecycled() {
  }

  public void onViewDetachedFromWindow() {
  }

  public void onViewAttachedToWindow() {
  }

  public void onDetachedFromRecyclerView() {
  }

  public void onAttachedToRecyclerView() {
  }

  public void onTimerStart() {
  }

  public void onTimerRestart(long now, long period) {
  }

  public void onTimerPause(long now, long period) {
  }

  public void onTimerCancel() {
  }
}
