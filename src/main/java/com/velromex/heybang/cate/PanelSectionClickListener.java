/*
 * Debounced Butter Knife click listener that routes a click to a CatePayOrderActivity handler
 * chosen by kind. Kinds 0 to 4 go to the five panel-3 section handlers along with the clicked
 * view.
 */
package com.velromex.heybang.cate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PanelSectionClickListener extends DebouncingOnClickListener {
  public final CatePayOrderActivity activity;
  public final int kind;

  public PanelSectionClickListener(CatePayOrderActivity catePayOrderActivity, int i5) {
    this.kind = i5;
    this.activity = catePayOrderActivity;
  }

  @Override // butterknife.internal.DebouncingOnClickListener
  public final void doClick(View view) {
    switch (this.kind) {
      case 0:
        this.activity.onPanel3Section1Clicked(view);
        return;
      case 1:
        this.activity.onPanel3Section2Clicked(view);
        return;
      case 2:
        this.activity.onPanel3Section3Clicked(view);
        return;
      case 3:
        this.activity.onPanel3Section4Clicked(view);
        return;
      case 4:
        this.activity.onPanel3Section5Clicked(view);
        return;
      // Any kind outside 0 to 4 goes here, and this handler receives no view.
      default:
        this.activity.onActionBtnClicked();
        return;
    }
  }
}
