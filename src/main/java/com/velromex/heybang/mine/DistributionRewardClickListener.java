/*
 * Routes debounced clicks on DistributionRewardActivity views to its handlers by the actionId
 * fixed at construction. Ids 0 and 1 both call onActionLayoutClicked, 2 to 5 call the close and
 * panel handlers, and every other id calls onActionBtnClicked.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DistributionRewardClickListener extends DebouncingOnClickListener {
  public final int actionId;

  public final DistributionRewardActivity activity;

  public DistributionRewardClickListener(DistributionRewardActivity activity, int actionId) {
    this.actionId = actionId;
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    // The clicked view is not used; only actionId selects the handler.
    switch (this.actionId) {
      case 0:
        this.activity.onActionLayoutClicked();
        break;
      case 1:
        this.activity.onActionLayoutClicked();
        break;
      case 2:
        this.activity.onActionCloseClicked();
        break;
      case 3:
        this.activity.onPanel2Layout11Clicked();
        break;
      case 4:
        this.activity.onPanel2Layout12Clicked();
        break;
      case 5:
        this.activity.onPanel2Layout21Clicked();
        break;
      default:
        this.activity.onActionBtnClicked();
        break;
    }
  }
}
