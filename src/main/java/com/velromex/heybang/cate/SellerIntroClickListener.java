/*
 * Routes debounced clicks to SellerIntroductionActivity handlers by the index given at
 * construction. Indexes 0 and 1 both call the address handler, 2 calls the phone handler, 3 the
 * first section, and any other value the second section.
 */
package com.velromex.heybang.cate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SellerIntroClickListener extends DebouncingOnClickListener {
    public final int index;
    public final SellerIntroductionActivity activity;

    public SellerIntroClickListener(final SellerIntroductionActivity activity, final int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        switch (index) {
            case 0:
                activity.onPanel1AddressClicked();
                break;
            case 1:
                activity.onPanel1AddressClicked();
                break;
            case 2:
                activity.onPanel1PhoneClicked();
                break;
            case 3:
                activity.onPanel1Section1Clicked();
                break;
            default:
                activity.onPanel1Section2Clicked();
                break;
        }
    }
}
