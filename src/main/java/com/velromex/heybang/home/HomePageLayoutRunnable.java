/*
 * Layout step run for HomePageFragment, chosen by mode. Mode 0 pushes the search bar below the
 * status bar by setting its top margin to the status bar height. Mode 1 sizes the view pager to
 * the view layout's height minus the status bar. Any other mode only reads the selected tab and
 * changes no layout.
 */
package com.velromex.heybang.home;

import app.binding.SearchTabBinding2;
import app.helper.AppUtils;

import android.view.ViewGroup;

public final class HomePageLayoutRunnable implements Runnable {
    public final int mode;
    public final HomePageFragment fragment;

    public HomePageLayoutRunnable(HomePageFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        final HomePageFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) fragment.binding.searchBar.getLayoutParams();
                marginLayoutParams.topMargin = AppUtils.getStatusBarHeight();
                fragment.binding.searchBar.setLayoutParams(marginLayoutParams);
                return;
            case 1:
                ViewGroup.LayoutParams layoutParams = fragment.binding.viewPager.getLayoutParams();
                // Uses viewLayout's current height, so it must run after layout; before layout
                // getHeight is 0 and the result is negative. For example, a height of 2000 with an
                // 80-pixel status bar gives a pager 1920 pixels tall.
                layoutParams.height = fragment.binding.viewLayout.getHeight() - AppUtils.getStatusBarHeight();
                fragment.binding.viewPager.setLayoutParams(layoutParams);
                return;
            default:
                int selectedTab = fragment.selectedTab;
                fragment.getClass();

                return;
        }
    }
}
