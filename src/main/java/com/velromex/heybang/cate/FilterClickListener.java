/*
 * Routes a debounced click on one of TabCateFragment's four filter views to the matching handler,
 * chosen by the index given at construction.
 */
package com.velromex.heybang.cate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FilterClickListener extends DebouncingOnClickListener {
  public final int index;

  public final TabCateFragment fragment;

  public FilterClickListener(TabCateFragment fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    // Indexes 0 to 2 pick selections 1 to 3; any other index, including 3, picks selection 4.
    switch (index) {

      case 0:
        fragment.onFilterSelection1Clicked();
        break;

      case 1:
        fragment.onFilterSelection2Clicked();
        break;

      case 2:
        fragment.onFilterSelection3Clicked();
        break;

      default:
        fragment.onFilterSelection4Clicked();
        break;
    }
  }
}
