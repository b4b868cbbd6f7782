/*
 * Dispatches a click in WaresDetailActivity to one of its handlers, chosen by the actionId given
 * at construction. ButterKnife's DebouncingOnClickListener calls doClick after filtering rapid
 * repeat clicks.
 */
package com.velromex.heybang.mall;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class WaresDetailClickListener3 extends DebouncingOnClickListener {
    public final WaresDetailActivity activity;
    public final int actionId;

    public WaresDetailClickListener3(WaresDetailActivity activity, int value) {
        this.actionId = value;
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        switch (actionId) {
            case 0:
                activity.onBottomActionBtn1Clicked();
                break;
            case 1:
                activity.onBottomActionBtn2Clicked();
                break;
            case 2:
                activity.onPanel2Section1Clicked();
                break;
            case 3:
                activity.onPanel1Layout2Clicked();
                break;
            case 4:
                activity.onPanel2Section2Clicked();
                break;
            // Codes 5 and 6 both reach onPanelEvaluateClicked, so two views share that handler.
            case 5:
                activity.onPanelEvaluateClicked();
                break;
            case 6:
                activity.onPanelEvaluateClicked();
                break;
            case 7:
                activity.onPanelNoteClicked();
                break;
            case 8:
                activity.onPanel4BtnClicked();
                break;
            case 9:
                activity.onPanel5LayoutClicked();
                break;
            // Any code outside 0 to 9, such as 10 or a negative value, falls to
            // onPromptActionClicked.
            default:
                activity.onPromptActionClicked();
                break;
        }
    }
}
