/*
 * Runnable layout adjustments for the exchange screen, chosen by `kind`. Kind 0 pushes the app bar
 * down by the status bar height. Any other kind stretches panel2Supply to fill the space left
 * below panel2Content, and ExchangeDataCallback posts this so it runs after layout.
 */
package com.velromex.heybang.drinks;

import app.helper.AppUtils;

import android.view.ViewGroup;

import com.bumptech.glide.ScreenUtils;
import com.velromex.heybang.R;

public final class ExchangeLayoutTask implements Runnable {

    public final int kind;
    public final ExchangeDrinksActivity activity;

    public ExchangeLayoutTask(ExchangeDrinksActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        final ExchangeDrinksActivity activity = this.activity;
        switch (kind) {
            case 0:
                int statusBarHeight = AppUtils.getStatusBarHeight();
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) activity.binding.appbar.getLayoutParams();
                lp.topMargin = statusBarHeight;
                activity.binding.appbar.setLayoutParams(lp);
                break;
            default:
                int[] location = new int[2];
                activity.binding.panel2Content.getLocationOnScreen(location);
                int height = activity.binding.panel2Content.getHeight();
                int margin = activity.getResources().getDimensionPixelSize(R.dimen.margin_normal);
                // The free height is the screen height minus the bottom of panel2Content plus a
                // normal margin; for example 2000 - (1200 + 500 + 32) = 268 px. When the content
                // reaches the bottom or beyond, the height is left as it is.
                int rows = ScreenUtils.getScreenHeight(activity) - (location[1] + height + margin);
                if (rows > 0) {
                    ViewGroup.LayoutParams params = activity.binding.panel2Supply.getLayoutParams();
                    params.height = rows;
                    activity.binding.panel2Supply.setLayoutParams(params);
                }
                break;
        }
    }
}
