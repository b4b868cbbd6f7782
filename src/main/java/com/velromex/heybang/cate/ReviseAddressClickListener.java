/*
 * Passes a debounced tap to the address-editing activity: kind 0 calls onRegionClicked, and any
 * other kind calls onClicked.
 */
package com.velromex.heybang.cate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ReviseAddressClickListener extends DebouncingOnClickListener {

    public final int kind;
    public final ReviseDeliveryAddressActivity activity;

    public ReviseAddressClickListener(ReviseDeliveryAddressActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * The base class applies the debounce, so doClick is reached only for taps it lets through.
     */
    @Override
    public final void doClick(View v) {
        switch (kind) {
            case 0:
                activity.onRegionClicked();
                break;
            default:
                activity.onClicked();
                break;
        }
    }
}
