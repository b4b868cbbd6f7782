/*
 * Sends a debounced click to one PartakeCookbookActivity handler, chosen by the mode fixed at
 * construction. One listener class can therefore serve the bottom-bar and panel controls of that
 * screen, with one instance per control.
 */
package com.velromex.heybang.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CookbookActivityClickListener extends DebouncingOnClickListener
{
    /**
     * Read on each click; codes 0 to 10 each pick one handler, and any other value falls to the
     * default branch.
     */
    public final int mode;
    public final PartakeCookbookActivity activity;

    public CookbookActivityClickListener(PartakeCookbookActivity activity, int mode)
    {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view)
    {
        // Only clicks that butterknife's debouncing base class lets through arrive here.
        switch (mode)
        {
            case 0:
                activity.onBottomAction1Clicked();
                break;
            case 1:
                activity.onBottomAction2Clicked();
                break;
            case 2:
                activity.onBottomActionBtnClicked();
                break;
            case 3:
                activity.onPanelTextClicked();
                break;
            case 4:
                activity.onPanel1IconClicked();
                break;
            case 5:
                activity.onPanel1Action1Clicked();
                break;
            case 6:
                activity.onPanel1Action2Clicked();
                break;
            case 7:
                activity.onPanel2Action1Clicked();
                break;
            case 8:
                activity.onPanel2Action2Clicked();
                break;
            case 9:
                activity.onPanel2Action3Clicked();
                break;
            case 10:
                activity.onPanel2Action4Clicked();
                break;
            // Any other mode, including negative or mistyped codes, opens bottom section 1 instead
            // of doing nothing.
            default:
                activity.onBottomSection1Clicked();
                break;
        }
    }
}
