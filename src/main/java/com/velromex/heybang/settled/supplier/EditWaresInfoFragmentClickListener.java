/*
 * Maps a debounced click to one handler of the wares-info fragment by type: 0 goes to the second
 * action button, 1 to 4 go to the panel-2 buttons, 5 to 8 go to the panel layouts, and any other
 * type goes to the first action button.
 */
package com.velromex.heybang.settled.supplier;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class EditWaresInfoFragmentClickListener extends DebouncingOnClickListener {
    public final int type;
    public final EditWaresInfoFragment fragment;

    public EditWaresInfoFragmentClickListener(EditWaresInfoFragment f, int type) {
        this.type = type;
        this.fragment = f;
    }

    @Override
    public final void doClick(View v) {
        switch (type) {
            case 0:
                fragment.onActionBtn2Clicked();
                break;
            case 1:
                fragment.onPanel2Btn11Clicked();
                break;
            case 2:
                fragment.onPanel2Btn12Clicked();
                break;
            case 3:
                fragment.onPanel2Btn21Clicked();
                break;
            case 4:
                fragment.onPanel2Btn22Clicked();
                break;
            case 5:
                fragment.onPanel1Layout1Clicked();
                break;
            case 6:
                fragment.onPanel2Layout3Clicked();
                break;
            case 7:
                fragment.onPanel2Layout4Clicked();
                break;
            case 8:
                fragment.onPanel2Layout7Clicked();
                break;
            default:
                // Any type outside 0 to 8, including negative values, lands here.
                fragment.onActionBtn1Clicked();
        }
    }
}
