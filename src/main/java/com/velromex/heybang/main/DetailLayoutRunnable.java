/*
 * Adjusts the cookbook detail screen's header by mode: mode 0 moves the app bar below the status
 * bar, and any other mode sets how far the head layout may collapse.
 */
package com.velromex.heybang.main;

import app.binding.EditPostBinding;
import app.helper.AppUtils;

import android.view.ViewGroup;

public final class DetailLayoutRunnable implements Runnable
{
    public final int mode;
    public final PartakeCookbookDetailActivity activity;

    public DetailLayoutRunnable(PartakeCookbookDetailActivity activity, int mode)
    {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        switch (mode)
        {
            case 0:
                // The cast requires the app bar's layout params to be margin-based.
                ViewGroup.MarginLayoutParams appbarLayoutParams = (ViewGroup.MarginLayoutParams) activity.binding.appbar.getLayoutParams();
                appbarLayoutParams.topMargin = AppUtils.getStatusBarHeight();
                activity.binding.appbar.setLayoutParams(appbarLayoutParams);
                break;
            default:
                // Height is 0 before layout, so run this after panelCover is measured. Example:
                // height 900, status bar 60 and space 120 give 720, so the max offset is 432.
                int height = activity.binding.panelCover.getHeight();
                int space = activity.getResources().getDimensionPixelSize(2131165269);
                int offsets = height - AppUtils.getStatusBarHeight() - space;
                activity.binding.headLayout.setMaxOffset(offsets * 0.6f);
                break;
        }
    }
}
