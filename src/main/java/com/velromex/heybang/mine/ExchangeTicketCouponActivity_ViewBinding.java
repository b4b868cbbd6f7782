/*
 * Connects the actionBtn view to ExchangeTicketCouponActivity.onActionBtnClicked through a
 * debouncing click listener, and removes that link in unbind.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class ExchangeTicketCouponActivity_ViewBinding implements Unbinder {
  public ExchangeTicketCouponActivity target;

  public View viewActionBtn;

  public ExchangeTicketCouponActivity_ViewBinding(final ExchangeTicketCouponActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no actionBtn view; the text names the handler method
    // for that error.
    view = Utils.findRequiredView(source, R.id.actionBtn, "method 'onActionBtnClicked'");
    viewActionBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionBtnClicked();
      }
    });
  }

  @Override
  public final void unbind() {
    // unbind works once: a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewActionBtn.setOnClickListener(null);
    viewActionBtn = null;
  }
}
