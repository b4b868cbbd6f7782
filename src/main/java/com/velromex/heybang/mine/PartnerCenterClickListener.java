/*
 * Dispatches debounced clicks on the partner center fragment to one of three handlers, chosen by
 * the action code.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PartnerCenterClickListener extends DebouncingOnClickListener {
    public final int action;
    public final PartnerCenterFragment3 fragment;

    public PartnerCenterClickListener(PartnerCenterFragment3 partnerCenterFragment3, int n) {
        this.action = n;
        this.fragment = partnerCenterFragment3;
    }

    @Override
    public final void doClick(View view) {
        // Code 0 goes to onActionBtn1Clicked and code 1 to onCardViewClicked. Any other value goes
        // to onActionBtnClicked.
        switch (this.action) {
            default: {
                this.fragment.onActionBtnClicked();
                break;
            }
            case 1: {
                this.fragment.onCardViewClicked();
                break;
            }
            case 0: {
                this.fragment.onActionBtn1Clicked();
            }
        }
    }
}
