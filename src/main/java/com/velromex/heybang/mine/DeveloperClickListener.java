/*
 * Debounced click listener for DeveloperActivity. Index 0 calls onActionBtn1Clicked and every
 * other index calls onActionBtn2Clicked, so one class serves both buttons through the index given
 * at construction.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DeveloperClickListener extends DebouncingOnClickListener {
  public final int index;

  public final DeveloperActivity activity;

  public DeveloperClickListener(DeveloperActivity activity, int index) {
    this.index = index;
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    switch (index) {
      case 0:
        activity.onActionBtn1Clicked();
        break;
      default:
        activity.onActionBtn2Clicked();
        break;
    }
  }
}
