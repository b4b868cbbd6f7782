/*
 * Maps a kind number to one of six click handlers on the dining-table activity, behind the base
 * class's click debouncing.
 */
package com.velromex.heybang.cate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SelectDiningTableClickListener extends DebouncingOnClickListener {

    public final int kind;
    public final SelectDiningTableActivity activity;

    public SelectDiningTableClickListener(SelectDiningTableActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Kinds 0 and 1 call the two numbered action-button handlers and kinds 2 to 4 the three
     * panel-layout handlers. Any value above 4 or below 0 calls onActionBtnClicked.
     */
    @Override
    public final void doClick(View v) {
        switch (kind) {
            case 0:
                activity.onActionBtn1Clicked();
                break;
            case 1:
                activity.onActionBtn2Clicked();
                break;
            case 2:
                activity.onPanelLayout1Clicked();
                break;
            case 3:
                activity.onPanelLayout2Clicked();
                break;
            case 4:
                activity.onPanelLayout3Clicked();
                break;
            default:
                activity.onActionBtnClicked();
                break;
        }
    }
}
