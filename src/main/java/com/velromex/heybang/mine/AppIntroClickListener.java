/*
 * Routes a click to one of four AppIntroductionActivity handlers, picked by the index fixed at
 * construction; the butterknife debouncing base class filters rapid repeat taps before doClick
 * runs.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AppIntroClickListener extends DebouncingOnClickListener {

    public final int clickIndex;
    public final AppIntroductionActivity activity;

    public AppIntroClickListener(AppIntroductionActivity activity, int clickIndex) {
        super();
        this.clickIndex = clickIndex;
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        switch (clickIndex) {
            case 0 -> this.activity.onAppInfoClicked();
            case 1 -> this.activity.onPanel1Section1Clicked();
            case 2 -> this.activity.onPanel1Section2Clicked();
            // Any index other than 0, 1 or 2, including negative ones, falls through to the third
            // section handler.
            default -> this.activity.onPanel1Section3Clicked();
        }
    }

}
