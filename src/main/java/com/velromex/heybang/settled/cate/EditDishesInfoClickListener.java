/*
 * Routes a debounced click on the dish-info screen to one fragment handler, chosen by the index
 * fixed at construction.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class EditDishesInfoClickListener extends DebouncingOnClickListener {
  public final int index;
  public final EditDishesInfoFragment fragment;

  public EditDishesInfoClickListener(EditDishesInfoFragment fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View v) {
    // Indexes 0 through 7 each map to one panel or action handler.
    switch (index) {
      case 0:
        fragment.onPanel2Btn11Clicked();
        break;
      case 1:
        fragment.onPanel2Btn12Clicked();
        break;
      case 2:
        fragment.onPanel2Btn21Clicked();
        break;
      case 3:
        fragment.onPanel2Btn22Clicked();
        break;
      case 4:
        fragment.onPanel1Layout1Clicked();
        break;
      case 5:
        fragment.onPanel2Layout3Clicked();
        break;
      case 6:
        fragment.onPanel2Layout4Clicked();
        break;
      case 7:
        fragment.onActionBtn1Clicked();
        break;
      // Any other index, including negative ones, falls through to onActionBtn2Clicked.
      default:
        fragment.onActionBtn2Clicked();
        break;
    }
  }
}
