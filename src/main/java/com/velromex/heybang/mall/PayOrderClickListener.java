/*
 * Dispatches debounced clicks to PayOrderActivity by id. Ids 0 to 4 select payment sections 1 to
 * 5, and any other id, such as the 5 used for the pay button, calls onActionBtnClicked.
 */
package com.velromex.heybang.mall;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PayOrderClickListener extends DebouncingOnClickListener {
  public final int id;

  public final PayOrderActivity target;

  public PayOrderClickListener(PayOrderActivity target, int id) {
    this.id = id;
    this.target = target;
  }

  @Override
  public final void doClick(View p0) {
    switch (id) {
      case 0: {
        // The clicked view is passed on, although the section handlers only update state and
        // icons.
        target.onPanel3Section1Clicked(p0);
        break;
      }
      case 1: {
        target.onPanel3Section2Clicked(p0);
        break;
      }
      case 2: {
        target.onPanel3Section3Clicked(p0);
        break;
      }
      case 3: {
        target.onPanel3Section4Clicked(p0);
        break;
      }
      case 4: {
        target.onPanel3Section5Clicked(p0);
        break;
      }
      default: {
        target.onActionBtnClicked();
        break;
      }
    }
  }
}
