/*
 * Debounced click listener that routes a wallet page click to one handler, chosen by mode. Modes 0
 * and 1 both open the panel icon action, 2 the amount panel, 3 and 4 the two first-panel layouts,
 * 5 the input layout, and any other mode the action button.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MyWalletClickListener extends DebouncingOnClickListener {

    public final int          mode;
    public final MyWalletActivity activity;

    public MyWalletClickListener(MyWalletActivity activity, int mode) {
        this.mode     = mode;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        switch (mode) {
            // Modes 0 and 1 share this handler, so two views can trigger the same panel icon
            // action.
            case 0: // onPanelIconClicked
                activity.onPanelIconClicked();
                break;
            case 1: // onPanelIconClicked
                activity.onPanelIconClicked();
                break;
            case 2: // onPanelAmountClicked
                activity.onPanelAmountClicked();
                break;
            case 3: // onPanel1Layout1Clicked
                activity.onPanel1Layout1Clicked();
                break;
            case 4: // onPanel1Layout2Clicked
                activity.onPanel1Layout2Clicked();
                break;
            case 5: // onInputLayoutClicked
                activity.onInputLayoutClicked();
                break;
            default: // onActionBtnClicked
                activity.onActionBtnClicked();
                break;
        }
    }
}
