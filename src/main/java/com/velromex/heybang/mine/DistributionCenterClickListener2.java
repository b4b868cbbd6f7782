/*
 * Routes debounced clicks on a distribution center fragment to one of six handlers, chosen by the
 * action code fixed at construction. The ButterKnife base class drops clicks that follow an
 * earlier one too quickly, and only then calls doClick.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DistributionCenterClickListener2 extends DebouncingOnClickListener {
    public final int action;
    public final DistributionCenterFragment2 fragment;

    public DistributionCenterClickListener2(DistributionCenterFragment2 distributionCenterFragment2, int n) {
        this.action = n;
        this.fragment = distributionCenterFragment2;
    }

    @Override
    public final void doClick(View view) {
        // Codes 0 to 4 map to the share, status, text and action handlers in the second panel. Any
        // other value, such as 5 or -1, falls through to onActionBtnClicked.
        switch (this.action) {
            default: {
                this.fragment.onActionBtnClicked();
                break;
            }
            case 4: {
                this.fragment.onPanel2Action31Clicked();
                break;
            }
            case 3: {
                this.fragment.onPanel2Text20Clicked();
                break;
            }
            case 2: {
                this.fragment.onPanel2Status3Clicked();
                break;
            }
            case 1: {
                this.fragment.onPanel2Status2Clicked();
                break;
            }
            case 0: {
                this.fragment.onPanel2ShareClicked();
                break;
            }
        }
    }
}
