/*
 * Passes a debounced tap to the address-selection activity: kind 0 calls the first panel's action
 * handler and any other kind calls the second.
 */
package com.velromex.heybang.cate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SelectAddressClickListener extends DebouncingOnClickListener {

    public final int kind;
    public final SelectAddressActivity activity;

    public SelectAddressClickListener(SelectAddressActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Because the default branch catches every kind other than 0, any unknown kind acts as panel
     * 2.
     */
    @Override
    public final void doClick(View v) {
        switch (kind) {
            case 0:
                activity.onPanel1ActionClicked();
                break;
            default:
                activity.onPanel2ActionClicked();
                break;
        }
    }
}
