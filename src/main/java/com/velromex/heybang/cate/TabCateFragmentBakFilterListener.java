/*
 * Routes a debounced click on one of TabCateFragmentBak's four filter views to its handler, using
 * the index fixed at construction.
 */
package com.velromex.heybang.cate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TabCateFragmentBakFilterListener extends DebouncingOnClickListener {
  public final int index;

  public final TabCateFragmentBak fragment;

  public TabCateFragmentBakFilterListener(TabCateFragmentBak fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    // Indexes 0 to 2 call selections 1 to 3, and any other value, including 3, calls selection 4.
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
