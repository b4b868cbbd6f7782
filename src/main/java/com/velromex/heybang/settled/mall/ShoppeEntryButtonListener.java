/*
 * Sends a debounced click on one of ShoppeEntryFragment's two bound views to its handler, picked
 * by the index given at construction.
 */
package com.velromex.heybang.settled.mall;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ShoppeEntryFragment's bound clicks: 0 is the region field, 1 the next (submit) button.
 */
public final class ShoppeEntryButtonListener extends DebouncingOnClickListener {
    public final ShoppeEntryFragment target;
    public final int index;

    public ShoppeEntryButtonListener(ShoppeEntryFragment target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void doClick(View v) {
        if (index == 0) {
            target.onRegionClicked();
        } else {
            target.onNextBtnClicked();
        }
    }
}
