/*
 * Dispatches debounced clicks on PartakeCreationDetailActivity's views. The index fixed at
 * construction selects which activity handler doClick() calls, so one listener class serves
 * several views.
 */
package com.velromex.heybang.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PartakeCreationDetailClickListener extends DebouncingOnClickListener {
    public final int index;
    public final PartakeCreationDetailActivity activity;

    public PartakeCreationDetailClickListener(PartakeCreationDetailActivity activity, int selector) {
        this.index = selector;
        this.activity = activity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public final void doClick(View view) {
        // Indexes 0 to 2 map to their own handlers; every other value, including a negative one,
        // reaches onActionClicked().
        switch (this.index) {
            case 0:
                activity.onActionIconClicked();
                return;
            case 1:
                activity.onInputLayoutClicked();
                return;
            case 2:
                activity.onStateText2Clicked();
                return;
            default:
                activity.onActionClicked();
                return;
        }
    }
}
