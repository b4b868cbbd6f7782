/*
 * Forwards a debounced click to ReviseAddressActivity: index 0 calls onRegionClicked, and any
 * other index, negative ones included, calls onClicked.
 */
package com.velromex.heybang.mall;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ReviseAddressClickListener extends DebouncingOnClickListener {
    public final int index;
    public final ReviseAddressActivity activity;

    public ReviseAddressClickListener(ReviseAddressActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        switch (index) {
            case 0:
                activity.onRegionClicked();
                break;
            default:
                activity.onClicked();
                break;
        }
    }
}
