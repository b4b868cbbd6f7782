package com.velromex.heybang.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The clicks of the older settle-in flow's first page (StoreEntryFragment_ViewBinding): 0 the
 * merchant-site prompt, 1 the start button.
 */
public final class StoreEntryFragmentClickListener extends DebouncingOnClickListener {
    public final StoreEntryFragment target;
    public final int index;

    public StoreEntryFragmentClickListener(StoreEntryFragment target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void doClick(View v) {
        if (index == 0) {
            target.onPanelPromptClicked();
        } else {
            target.onActionBtnClicked();
        }
    }
}
