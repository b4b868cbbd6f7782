/*
 * Sends a debounced click to one of three handlers on ApplyDistributionRewardCashOutActivity,
 * chosen by the clickId fixed at construction.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ApplyCashOutClickListener extends DebouncingOnClickListener {
  public final int clickId;
  public final ApplyDistributionRewardCashOutActivity activity;

  public ApplyCashOutClickListener(ApplyDistributionRewardCashOutActivity activity, int clickId) {
    this.clickId = clickId;
    this.activity = activity;
  }

  @Override public final void doClick(View v) {
    // clickId 0 and 1 select the two panel-4 section handlers; any other value, negatives
    // included, falls through to onActionBtnClicked.
    switch(clickId) {
      case 0:
        activity.onPanel4Section1Clicked();
        break;
      case 1:
        activity.onPanel4Section2Clicked();
        break;
      default:
        activity.onActionBtnClicked();
    }
  }
}
