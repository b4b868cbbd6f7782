/*
 * A bottom-sheet dialog that inflates fragment_drinks_comment with no extra view setup, and that
 * after its dialog is ready turns off cancel and cancel-on-outside-touch.
 */
package com.velromex.heybang.drinks;

import android.view.View;

import com.velromex.heybang.R;

import app.picker.SheetBehaviorSmall;

public class DrinksFragment extends SheetBehaviorSmall {

    @Override
    public final int layoutResId() {
        return R.layout.fragment_drinks_comment;
    }

    @Override
    public final void onContentViewCreated(View view) {
    }

    @Override
    public final void onDialogReady() {
        super.onDialogReady();
        // Setting these after super.onDialogReady() makes these values replace any that the
        // superclass set there.
        this.canceledOnTouchOutside = false;
        this.cancelable = false;
    }

    @Override
    public final synchronized void dismissSafely() {
        super.dismissSafely();
    }
}
