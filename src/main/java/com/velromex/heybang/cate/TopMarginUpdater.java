/*
 * Sets a top margin on one view of CateOrderDetailActivity, chosen by step. Steps 0 and 1 move
 * appbar and appbar2 below the status bar, and step 2 moves contentLayout below the status bar
 * plus a dimension resource. Any other step positions backgroundView from the measured headLayout
 * height. Each case casts the view's layout params to MarginLayoutParams and sets them back so the
 * change applies.
 */
package com.velromex.heybang.cate;

import android.view.ViewGroup;

import app.helper.AppUtils;
import app.media3.DensityUtil;

public final class TopMarginUpdater implements Runnable {

    public final CateOrderDetailActivity activity;

    public TopMarginUpdater(CateOrderDetailActivity activity, int step) {
        this.step = step;
        this.activity = activity;
    }

    @Override public final void run() {
        switch(step) {
            case 0: {
                final int statusBarHeight = AppUtils.getStatusBarHeight();
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) activity.binding.appbar.getLayoutParams();
                params.topMargin = statusBarHeight;
                activity.binding.appbar.setLayoutParams(params);
            } break;
            case 1: {
                final int statusBarHeight = AppUtils.getStatusBarHeight();
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) activity.binding.appbar2.getLayoutParams();
                params.topMargin = statusBarHeight;
                activity.binding.appbar2.setLayoutParams(params);
            } break;
            case 2: {
                final int statusBarHeight = AppUtils.getStatusBarHeight();
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) activity.binding.contentLayout.getLayoutParams();
                int minHeight = activity.getResources().getDimensionPixelSize(2131165269);
                params.topMargin = minHeight + statusBarHeight;
                activity.binding.contentLayout.setLayoutParams(params);
            } break;
            default: {
                final int height1 = DensityUtil.dpToPx(176.0F);
                final int statusBarHeight = AppUtils.getStatusBarHeight();
                // getHeight returns 0 until headLayout has been laid out, so this step only gives
                // a useful margin after layout.
                final int height2 = activity.binding.headLayout.getHeight();
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) activity.binding.backgroundView.getLayoutParams();
                int height3 = activity.getResources().getDimensionPixelSize(2131165269);
                // For example, a headLayout of 800 px, a status bar of 60, a dimension of 150 and
                // 176 dp converting to 528 px give 800 - 60 - 150 - 528 = 62. A shorter head gives
                // a negative margin.
                params.topMargin = height2 - statusBarHeight - height3 - height1;
                activity.binding.backgroundView.setLayoutParams(params);
            }
        }
    }

    public final int step;
}
