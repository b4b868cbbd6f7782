/*
 * Sends clicks on the add-delivery-address screen to IncreaseDeliveryAddressActivity: type 0 goes
 * to onRegionClicked and any other type goes to onClicked.
 */
package com.velromex.heybang.cate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class IncreaseAddressClickListener extends DebouncingOnClickListener {

    public final IncreaseDeliveryAddressActivity activity;
    public final int type;

    public IncreaseAddressClickListener(IncreaseDeliveryAddressActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        switch (type) {
            case TYPE_REGION: {
                activity.onRegionClicked();
            }
            break;

            default: {
                activity.onClicked();
            }
            break;
        }
    }

    private static final int TYPE_REGION = 0;
}
