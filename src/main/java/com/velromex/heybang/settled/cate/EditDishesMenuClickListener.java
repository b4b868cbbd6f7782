/*
 * Routes a debounced click on the dish-menu screen to one of three fragment handlers, chosen by
 * the index fixed at construction.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class EditDishesMenuClickListener extends DebouncingOnClickListener {
  public final int index;
  public final EditDishesMenuFragment fragment;

  public EditDishesMenuClickListener(EditDishesMenuFragment fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View v) {
    switch (index) {
      case HYBRID_MODE_0:
        fragment.onPanel1ActionClicked();
        break;
      case HYBRID_MODE_1:
        fragment.onActionBtn1Clicked();
        break;
      // Every index other than 0 and 1 triggers onActionBtn2Clicked.
      default:
        fragment.onActionBtn2Clicked();
        break;
    }
  }

  private static final int HYBRID_MODE_0 = 0;
  private static final int HYBRID_MODE_1 = 1;
}
