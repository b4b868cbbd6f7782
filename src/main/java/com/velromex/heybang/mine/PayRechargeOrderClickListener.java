/*
 * Routes debounced clicks on PayRechargeOrderActivity views by actionId. Ids 0 to 3 go to the
 * panel-3 section handlers, which also receive the clicked view, and any other id calls
 * onActionBtnClicked.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PayRechargeOrderClickListener extends DebouncingOnClickListener {
  public final int actionId;

  public final PayRechargeOrderActivity activity;

  public PayRechargeOrderClickListener(PayRechargeOrderActivity activity, int actionId) {
    this.actionId = actionId;
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    switch (this.actionId) {
      case 0:
        this.activity.onPanel3Section1Clicked(view);
        break;
      case 1:
        this.activity.onPanel3Section2Clicked(view);
        break;
      case 2:
        this.activity.onPanel3Section3Clicked(view);
        break;
      // Id 3 maps to the section 5 handler, not section 4.
      case 3:
        this.activity.onPanel3Section5Clicked(view);
        break;
      default:
        this.activity.onActionBtnClicked();
        break;
    }
  }
}
