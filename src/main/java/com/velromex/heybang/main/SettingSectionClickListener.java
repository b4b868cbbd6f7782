/*
 * Debounced click listener that forwards to PartakeCookbookSettingActivity's section handlers:
 * mode 0 to section 1, mode 1 to section 4, and any other mode to section 5.
 */
package com.velromex.heybang.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SettingSectionClickListener extends DebouncingOnClickListener
{
    public final int mode;
    public final PartakeCookbookSettingActivity activity;

    public SettingSectionClickListener(PartakeCookbookSettingActivity activity, int mode)
    {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view)
    {
        switch (mode)
        {
            case 0:
                activity.onPanelSection1Clicked();
                break;
            case 1:
                activity.onPanelSection4Clicked();
                break;
            // Any mode other than 0 or 1, including negative values, reaches section 5.
            default:
                activity.onPanelSection5Clicked();
                break;
        }
    }
}
