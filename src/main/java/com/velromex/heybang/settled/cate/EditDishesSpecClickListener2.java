/*
 * Debounced click handler for the spec edit fragment: mode 0 and mode 1 call the two panel2 button
 * handlers, mode 2 calls the first action button handler, and any other mode calls the second
 * action button handler.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** @noinspection ALL*/
public final class EditDishesSpecClickListener2 extends DebouncingOnClickListener {

    public final int mode;
    public final EditDishesSpecFragment fragment;

    public EditDishesSpecClickListener2(EditDishesSpecFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View v) {
        EditDishesSpecFragment f = fragment;
        switch (mode) {
            case 0: f.onPanel2Btn11Clicked(); break;
            case 1: f.onPanel2Btn12Clicked(); break;
            case 2: f.onActionBtn1Clicked(); break;
            default: f.onActionBtn2Clicked(); break;
        }
    }
}
