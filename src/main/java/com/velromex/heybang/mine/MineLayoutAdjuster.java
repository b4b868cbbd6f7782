/*
 * Runnable that adjusts MineFragment's layout for the status bar, with the mode choosing the view.
 * Modes 1 and 2 give the app bar or the toolbar a top margin equal to the status bar height. The
 * default mode sets the view pager's height to viewLayout's height minus that height, and mode 0
 * does nothing. Each branch casts the fragment's binding to HomePageBinding.
 */
package com.velromex.heybang.mine;

import android.view.ViewGroup;

import app.binding.HomePageBinding;
import com.velromex.heybang.framework.core.BaseFragment;
import app.helper.AppUtils;

public final class MineLayoutAdjuster implements Runnable {
    public final MineFragment fragment;
    public final int mode;

    public MineLayoutAdjuster(MineFragment mineFragment, int i) {
        this.mode = i;
        this.fragment = mineFragment;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                return;
            case 1: {
                BaseFragment baseFragment = this.fragment;
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) ((HomePageBinding) baseFragment.binding).appbar.getLayoutParams();
                marginLayoutParams.topMargin = AppUtils.getStatusBarHeight();
                ((HomePageBinding) baseFragment.binding).appbar.setLayoutParams(marginLayoutParams);
                return;
            }
            case 2: {
                BaseFragment baseFragment = this.fragment;
                ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) ((HomePageBinding) baseFragment.binding).toolbar.getLayoutParams();
                marginLayoutParams2.topMargin = AppUtils.getStatusBarHeight();
                ((HomePageBinding) baseFragment.binding).toolbar.setLayoutParams(marginLayoutParams2);
                return;
            }
            default: {
                BaseFragment baseFragment = this.fragment;
                ViewGroup.LayoutParams layoutParams = ((HomePageBinding) baseFragment.binding).viewPager.getLayoutParams();
                // Example: a 2000 px viewLayout and an 80 px status bar give a 1920 px pager.
                // Before viewLayout has been laid out, getHeight() returns 0, which would give
                // −80.
                layoutParams.height = (((HomePageBinding) baseFragment.binding).viewLayout.getHeight() - AppUtils.getStatusBarHeight());
                ((HomePageBinding) baseFragment.binding).viewPager.setLayoutParams(layoutParams);
                return;
            }
        }
    }
}
