/*
 * Routes DelicacyEntryFragment's two bound clicks by an index fixed at construction. The
 * debouncing base class screens out rapid repeat taps before doClick runs.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * DelicacyEntryFragment's bound clicks: 0 is the region field, 1 the next (submit) button.
 */
public final class DelicacyEntryButtonListener extends DebouncingOnClickListener {
    public final DelicacyEntryFragment target;
    public final int index;

    public DelicacyEntryButtonListener(DelicacyEntryFragment target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void doClick(View v) {
        // Any index other than 0 is handled as the next button.
        if (index == 0) {
            target.onRegionClicked();
        } else {
            target.onNextBtnClicked();
        }
    }
}
