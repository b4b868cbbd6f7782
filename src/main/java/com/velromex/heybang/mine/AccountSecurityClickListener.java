/*
 * Debounced click handler shared by the account-security rows: the index given at construction
 * picks which activity click method runs. Index 0 maps to the panel 5 row, 1 to 8 map to the panel
 * 1, 2 and 3 rows, and any other index reaches the panel 4 row.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AccountSecurityClickListener extends DebouncingOnClickListener {

    public final AccountSecurityActivity activity;
    /**
     * Fixed when the listener is built; an index outside 0 to 8 never fails but always lands on
     * onPanel4Section2Clicked.
     */
    public final int index;

    public AccountSecurityClickListener(AccountSecurityActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        switch(this.index) {
            case 0:
                this.activity.onPanel5Section1Clicked();
                return;
            case 1:
                this.activity.onPanel1Section1Clicked();
                return;
            case 2:
                this.activity.onPanel1Section2Clicked();
                return;
            case 3:
                this.activity.onPanel2Section1Clicked();
                return;
            case 4:
                this.activity.onPanel3Section1Clicked();
                return;
            case 5:
                this.activity.onPanel3Section2Clicked();
                return;
            case 6:
                this.activity.onPanel3Section3Clicked();
                return;
            case 7:
                this.activity.onPanel3Section4Clicked();
                return;
            case 8:
                this.activity.onPanel3Section5Clicked();
                return;
            default:
                this.activity.onPanel4Section2Clicked();
        }
    }
}
