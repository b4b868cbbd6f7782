/*
 * Click handler for IncreaseAddressActivity, debounced by its ButterKnife parent, that calls
 * onRegionClicked for actionType 0 and onClicked for every other actionType.
 */
package com.velromex.heybang.mall;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class IncreaseAddressClickListener extends DebouncingOnClickListener {

    public final int actionType;
    public final IncreaseAddressActivity activity;

    public IncreaseAddressClickListener(IncreaseAddressActivity activity, int actionType) {
        super();
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        switch (actionType) {
            case 0:
                activity.onRegionClicked();
                break;
            // Every code other than 0 ends up here, including codes that are never assigned.
            default:
                activity.onClicked();
        }
    }

}
