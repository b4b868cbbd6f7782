/*
 * Adjusts one part of the subscriber activity's layout each time it runs, with mode choosing the
 * part. Mode 0 pushes the app bar down by the status bar height. Mode 1 does the same for the
 * toolbar. Any other mode makes the view pager as tall as viewLayout.
 */
package com.velromex.heybang.home;

import android.view.ViewGroup;

import app.helper.AppUtils;

public final class LayoutAdjuster implements Runnable {
    public final SubscriberActivity activity;
    public final int mode;

    public LayoutAdjuster(SubscriberActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Modes 0 and 1 cast to MarginLayoutParams, so the view's parent must supply
        // margin-capable params or a ClassCastException is thrown.
        switch (mode) {
            case 0 -> {
                // 设置应用栏的顶部边距以避开状态栏
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) activity.binding.appbar.getLayoutParams();
                int statusBarHeight = AppUtils.getStatusBarHeight();
                params.topMargin = statusBarHeight;
                activity.binding.appbar.setLayoutParams(params);
            }
            case 1 -> {
                // 设置工具栏的顶部边距以避开状态栏
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) activity.binding.toolbar.getLayoutParams();
                int statusBarHeight = AppUtils.getStatusBarHeight();
                params.topMargin = statusBarHeight;
                activity.binding.toolbar.setLayoutParams(params);
            }
            default -> {
                // 调整ViewPager的高度以适应内容布局
                ViewGroup.LayoutParams params = activity.binding.viewPager.getLayoutParams();
                // getHeight returns 0 until viewLayout has been laid out, so running this earlier
                // would collapse the pager to zero height.
                int viewLayoutHeight = activity.binding.viewLayout.getHeight();
                params.height = viewLayoutHeight;
                activity.binding.viewPager.setLayoutParams(params);
            }
        }
    }
}
