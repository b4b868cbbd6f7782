/*
 * Forwards clicks on six panel layouts to the matching handler of DelicacyManageFragment, using
 * the index fixed at construction; DebouncingOnClickListener drops rapid repeat clicks before
 * doClick runs.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DelicacyPanelClickListener extends DebouncingOnClickListener {

    public final int index;
    public final DelicacyManageFragment fragment;

    public DelicacyPanelClickListener(DelicacyManageFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View v) {
        switch (index) {
            case 0:
                fragment.onPanel2Layout1Clicked();
                break;
            case 1:
                fragment.onPanel2Layout2Clicked();
                break;
            case 2:
                fragment.onPanel2Layout3Clicked();
                break;
            case 3:
                fragment.onPanel2Layout4Clicked();
                break;
            case 4:
                fragment.onPanel2Layout5Clicked();
                break;
            // Any index other than 0 to 4, including a negative one, reaches the sixth layout's
            // handler.
            default:
                fragment.onPanel2Layout6Clicked();
                break;
        }
    }
}
