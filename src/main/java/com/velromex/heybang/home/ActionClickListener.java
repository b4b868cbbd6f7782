/*
 * Routes a debounced click to one of the CookbookDetailActivity handlers, chosen by the kind code
 * fixed at construction. ButterKnife's DebouncingOnClickListener drops clicks that follow too
 * closely and calls doClick for the rest.
 */
package com.velromex.heybang.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ActionClickListener extends DebouncingOnClickListener {

    public final int kind;
    public final CookbookDetailActivity activity;

    public ActionClickListener(CookbookDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        // Codes 0 and 1 share a handler, and so do 2 and 3. Code 11 and any code outside 0–11,
        // negatives included, fall to onActionView1Clicked, so an unknown kind still runs a
        // handler.
        switch (kind) {
            case 0:
            case 1:
                activity.onActionView2Clicked();
                break;
            case 2:
            case 3:
                activity.onActionView3Clicked();
                break;
            case 4:
                activity.onFollowBtnClicked();
                break;
            case 5:
                activity.onPanelCoverClicked();
                break;
            case 6:
                activity.onPanel2ActionClicked();
                break;
            case 7:
                activity.onPanel3ActionClicked();
                break;
            case 8:
                activity.onStateText2Clicked();
                break;
            case 9:
                activity.onInputLayoutClicked();
                break;
            case 10:
                activity.onInputLayout2Clicked();
                break;
            case 11:
                activity.onActionView1Clicked();
                break;
            default:
                activity.onActionView1Clicked();
                break;
        }
    }
}
