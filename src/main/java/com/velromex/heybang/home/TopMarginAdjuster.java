/*
 * Runnable that moves CookbookStepActivity views below the status bar, chosen by mode. Mode 0 sets
 * the app bar's top margin to the status bar height. Every other mode sets the content layout's
 * top margin to the note content margin plus the status bar height.
 */
package com.velromex.heybang.home;

import android.view.ViewGroup;

import com.velromex.heybang.R;

import app.binding.ActionBarBinding;
import app.helper.AppUtils;

public final class TopMarginAdjuster implements Runnable {
    public final int mode;
    public final CookbookStepActivity activity;

    public TopMarginAdjuster(CookbookStepActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CookbookStepActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                // The cast requires the app bar's parent to supply margin layout params; otherwise
                // it throws ClassCastException.
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) activity.binding.appbar.getLayoutParams();
                marginLayoutParams.topMargin = AppUtils.getStatusBarHeight();
                // Setting the params back is what applies the new margin and requests a layout
                // pass.
                activity.binding.appbar.setLayoutParams(marginLayoutParams);
                return;
            default:
                ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) activity.binding.contentLayout.getLayoutParams();
                // For example, a 48-pixel dimension with an 80-pixel status bar gives a 128-pixel
                // top margin.
                marginLayoutParams2.topMargin = activity.getResources().getDimensionPixelSize(R.dimen.note_content_top_margin) + AppUtils.getStatusBarHeight();
                activity.binding.contentLayout.setLayoutParams(marginLayoutParams2);
                return;
        }
    }
}
