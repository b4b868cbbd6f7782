/*
 * Routes debounced clicks on PaymentSettingsActivity by actionId: 0 calls the panel-2 section
 * handler, and every other value, not only 1, calls the panel-3 section handler.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PaymentSettingsClickListener extends DebouncingOnClickListener {
  public final int actionId;

  public final PaymentSettingsActivity activity;

  public PaymentSettingsClickListener(PaymentSettingsActivity activity, int actionId) {
    this.actionId = actionId;
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    switch (this.actionId) {
      case 0:
        this.activity.onPanel2Section1Clicked();
        break;
      default:
        this.activity.onPanel3Section1Clicked();
        break;
    }
  }
}
