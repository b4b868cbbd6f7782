/*
 * Dispatches debounced clicks on a partner center fragment to one of five panel or action
 * handlers, chosen by the action code given at construction.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PartnerCenterPanelClickListener extends DebouncingOnClickListener {
    public final int action;
    public final PartnerCenterFragment4 fragment;

    public PartnerCenterPanelClickListener(PartnerCenterFragment4 partnerCenterFragment4, int n) {
        this.action = n;
        this.fragment = partnerCenterFragment4;
    }

    @Override
    public final void doClick(View view) {
        // Codes 0 to 3 reach the panel layout and action handlers. Any other value, such as 4,
        // falls back to onActionBtnClicked. Case 0 is last and needs no break.
        switch (this.action) {
            default: {
                this.fragment.onActionBtnClicked();
                break;
            }
            case 3: {
                this.fragment.onPanel2Action5Clicked();
                break;
            }
            case 2: {
                this.fragment.onPanel2Layout3Clicked();
                break;
            }
            case 1: {
                this.fragment.onPanel2Layout1Clicked();
                break;
            }
            case 0: {
                this.fragment.onPanel1Layout2Clicked();
            }
        }
    }
}
