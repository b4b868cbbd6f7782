/*
 * Maps a debounced click to one of twelve panel handlers on the manage fragment, using an index
 * fixed when the listener is created.
 */
package com.velromex.heybang.settled.supplier;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SupplierManageClickListener extends DebouncingOnClickListener {

    public final int index;
    public final SupplierManageFragment fragment;

    public SupplierManageClickListener(SupplierManageFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        // The order does not follow the handler names: indexes 0 to 2 reach Layout10 to Layout12,
        // and indexes 3 to 10 reach Layout1 to Layout8. For example, index 5 calls
        // onPanel2Layout3Clicked. Whoever creates these listeners must use this mapping.
        switch (this.index) {
            case 0:
                fragment.onPanel2Layout10Clicked();
                break;
            case 1:
                fragment.onPanel2Layout11Clicked();
                break;
            case 2:
                fragment.onPanel2Layout12Clicked();
                break;
            case 3:
                fragment.onPanel2Layout1Clicked();
                break;
            case 4:
                fragment.onPanel2Layout2Clicked();
                break;
            case 5:
                fragment.onPanel2Layout3Clicked();
                break;
            case 6:
                fragment.onPanel2Layout4Clicked();
                break;
            case 7:
                fragment.onPanel2Layout5Clicked();
                break;
            case 8:
                fragment.onPanel2Layout6Clicked();
                break;
            case 9:
                fragment.onPanel2Layout7Clicked();
                break;
            case 10:
                fragment.onPanel2Layout8Clicked();
                break;
            // Index 11 and any value outside 0 to 10 reach onPanel2Layout9Clicked rather than
            // throwing.
            default:
                fragment.onPanel2Layout9Clicked();
        }
    }
}
