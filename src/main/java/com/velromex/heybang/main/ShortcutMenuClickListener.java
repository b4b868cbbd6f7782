/*
 * ButterKnife debouncing listener that forwards a click to ShortcutMenuActivity. Index 0 calls
 * onBottomLayout1Clicked, and any other index calls onBottomLayout2Clicked.
 */
package com.velromex.heybang.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ShortcutMenuClickListener extends DebouncingOnClickListener {

    /**
     * Fixed at construction; every value other than 0 routes to the second bottom layout.
     */
    public final int index;
    public final ShortcutMenuActivity activity;

    public ShortcutMenuClickListener(ShortcutMenuActivity target, int idx) {
        index = idx;
        activity = target;
    }

    @Override
    public final void doClick(View view) {
        switch (index) {
            case 0:
                activity.onBottomLayout1Clicked();
                break;
            default:
                activity.onBottomLayout2Clicked();
                break;
        }
    }
}
