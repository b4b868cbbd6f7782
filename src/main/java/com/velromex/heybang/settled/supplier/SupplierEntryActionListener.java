/*
 * Routes a debounced click to the entry fragment by an index fixed at construction: 0 calls
 * onRegionClicked.
 */
package com.velromex.heybang.settled.supplier;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SupplierEntryActionListener extends DebouncingOnClickListener {

    public final int index;
    public final SupplierEntryFragment fragment;

    public SupplierEntryActionListener(SupplierEntryFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        switch (this.index) {
            case 0:
                fragment.onRegionClicked();
                break;
            // Any index other than 0, including negatives, calls onNextBtnClicked.
            default:
                fragment.onNextBtnClicked();
        }
    }
}
