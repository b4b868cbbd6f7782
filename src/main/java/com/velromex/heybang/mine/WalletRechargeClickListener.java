/*
 * Debounced click listener for WalletRechargeActivity that passes a tap to a handler chosen by
 * index. Index 0 goes to onPanel4Section1Clicked and 1 to onPanel4Section2Clicked. Any other value
 * goes to onActionBtnClicked.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class WalletRechargeClickListener extends DebouncingOnClickListener {
  public final int index;

  public final WalletRechargeActivity activity;

  public WalletRechargeClickListener(WalletRechargeActivity activity, int index) {
    this.index = index;
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    switch (index) {
      case 0:
        activity.onPanel4Section1Clicked();
        break;
      case 1:
        activity.onPanel4Section2Clicked();
        break;
      default:
        activity.onActionBtnClicked();
        break;
    }
  }
}
