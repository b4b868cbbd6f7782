/*
 * Runnable run against a CatePageFragment, with the action chosen by kind: kind 0 sets the app
 * bar's top margin to the status bar height so the bar sits below the status bar, and any other
 * kind only reads the fragment's tab position.
 */
package com.velromex.heybang.cate;

import android.view.ViewGroup;

import app.binding.TabLocationBinding;
import app.helper.AppUtils;

public final class AppbarTopMarginTask implements Runnable {
  public final CatePageFragment fragment;
  public final int kind;

  public AppbarTopMarginTask(CatePageFragment catePageFragment, int i5) {
    this.kind = i5;
    this.fragment = catePageFragment;
  }

  @Override // java.lang.Runnable
  public final void run() {
    switch (this.kind) {
      case 0:
          TabLocationBinding rootView = this.fragment.binding;
          ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) rootView.appbar.getLayoutParams();
          marginLayoutParams.topMargin = AppUtils.getStatusBarHeight();
          // Handing the params back to the view is what makes the new margin take effect.
          rootView.appbar.setLayoutParams(marginLayoutParams);
          return;
      default:
        CatePageFragment catePageFragment = this.fragment;
        int i5 = catePageFragment.tabPosition;
        return;
    }
  }
}
