/*
 * Dispatches debounced clicks on the distribution detail activity to one of its three action
 * button handlers, chosen by the action code.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DistributionDetailClickListener extends DebouncingOnClickListener {
    public final int action;
    public final DistributionDetailActivity activity;

    public DistributionDetailClickListener(DistributionDetailActivity distributionDetailActivity, int n) {
        this.action = n;
        this.activity = distributionDetailActivity;
    }

    @Override
    public final void doClick(View view) {
        // Code 0 calls the first handler and 1 the second. Any other value calls the third. Case 0
        // comes last, so it needs no break.
        switch (this.action) {
            default: {
                this.activity.onActionBtn3Clicked();
                break;
            }
            case 1: {
                this.activity.onActionBtn2Clicked();
                break;
            }
            case 0: {
                this.activity.onActionBtn1Clicked();
            }
        }
    }
}
