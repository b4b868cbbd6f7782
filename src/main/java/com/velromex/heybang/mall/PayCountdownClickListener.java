/*
 * Handles clicks inside OrderPayDialog by id. Id 0 dismisses the dialog. Any other id reports
 * payment completion to the dialog's callback and then dismisses, but only while the order's
 * deadline has not passed.
 */
package com.velromex.heybang.mall;

import android.os.SystemClock;
import android.view.View;

import com.velromex.heybang.framework.repository.model.OrderPayDetailModel;

import app.timer.DebouncedClickListener;

public final class PayCountdownClickListener extends DebouncedClickListener {
  public final int id;

  public final OrderPayDialog target;

  public PayCountdownClickListener(OrderPayDialog target, int id) {
    this.id = id;
    this.target = target;
  }

  @Override
  public final void onSafeClick(View p0) {
    switch (id) {
      case 0: {
        // For id 0, dismissal happens only when a callback is set; with no callback the click does
        // nothing.
        final ResultListener resultListener = target.callback;
        if (resultListener != null) {
          target.dismissSafely();
        }
        break;
      }
      default: {
        final OrderPayDetailModel orderDetail = target.orderDetail;
        // Confirms only while the order still has time, by both remainTime and the deadline
        // against elapsedRealtime. onPayComplete runs before dismissSafely().
        if (orderDetail == null || orderDetail.getRemainTime() <= 0L || orderDetail.getMillisFinished() - SystemClock.elapsedRealtime() <= 0L) return;
        final ResultListener resultListener = target.callback;
        // Without a callback the dialog stays open, even when the order is still within its time.
        if (resultListener == null) return;
        resultListener.onPayComplete();
        target.dismissSafely();
        break;
      }
    }
  }
}
