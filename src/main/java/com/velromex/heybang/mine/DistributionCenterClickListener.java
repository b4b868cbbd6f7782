/*
 * Debounced click listener for DistributionCenterFragment1. It calls onActionBtnClicked for index
 * 0 and onActionBtn2Clicked for any other index, so one class serves both buttons.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DistributionCenterClickListener extends DebouncingOnClickListener {
  public final int index;

  public final DistributionCenterFragment1 fragment;

  public DistributionCenterClickListener(DistributionCenterFragment1 fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    switch (index) {
      case 0:
        fragment.onActionBtnClicked();
        break;
      default:
        fragment.onActionBtn2Clicked();
        break;
    }
  }
}
