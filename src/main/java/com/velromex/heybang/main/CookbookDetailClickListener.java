/*
 * Debounced click listener for PartakeCookbookDetailActivity: mode 0 goes to the cover handler and
 * every other mode goes to the action button handler.
 */
package com.velromex.heybang.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CookbookDetailClickListener extends DebouncingOnClickListener
{
    public final int mode;
    public final PartakeCookbookDetailActivity activity;

    public CookbookDetailClickListener(PartakeCookbookDetailActivity activity, int mode)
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
                activity.onPanelCoverClicked();
                break;
            // Any nonzero mode, not just 1, reaches onActionBtnClicked.
            default:
                activity.onActionBtnClicked();
                break;
        }
    }
}
