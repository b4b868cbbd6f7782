/*
 * Routes debounced clicks on the shopping cart screen to the activity's first or second action
 * button handler, chosen by buttonIndex.
 */
package com.velromex.heybang.mall;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ShoppingCartButtonClickListener extends DebouncingOnClickListener {
    public final ShoppingCartActivity activity;
    public final int buttonIndex;

    public ShoppingCartButtonClickListener(final ShoppingCartActivity activity, final int buttonIndex) {
        this.buttonIndex = buttonIndex;
        this.activity = activity;
    }

    @Override
    public final void doClick(final View v) {
        switch (this.buttonIndex) {
            case 0: {
                this.activity.onActionBtn1Clicked();
                break;
            }
            // Any index other than 0 reaches the second handler.
            default: {
                this.activity.onActionBtn2Clicked();
                break;
            }
        }
    }
}
