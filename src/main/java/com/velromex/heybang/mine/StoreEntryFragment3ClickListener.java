package com.velromex.heybang.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The clicks of the older settle-in flow's last page (StoreEntryFragment3_ViewBinding): 0 the
 * region field, 1 the address field, 2 the previous button, 3 the action button.
 */
public final class StoreEntryFragment3ClickListener extends DebouncingOnClickListener {
    public final StoreEntryFragment3 target;
    public final int index;

    public StoreEntryFragment3ClickListener(StoreEntryFragment3 target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void doClick(View v) {
        switch (index) {
            case 0:
                target.onRegionClicked();
                break;
            case 1:
                target.onDetailClicked();
                break;
            case 2:
                target.onPrevBtnClicked();
                break;
            default:
                target.onActionBtnClicked();
                break;
        }
    }
}
