/*
 * Debounced click listener for PartnerCenterFragment1. It calls onActionLayout1Clicked for index 0
 * and onActionLayout2Clicked for any other index, so one class serves both layouts.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PartnerCenterLayoutClickListener extends DebouncingOnClickListener {
  public final int index;

  public final PartnerCenterFragment1 fragment;

  public PartnerCenterLayoutClickListener(PartnerCenterFragment1 fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    switch (index) {
      case 0:
        fragment.onActionLayout1Clicked();
        break;
      default:
        fragment.onActionLayout2Clicked();
        break;
    }
  }
}
