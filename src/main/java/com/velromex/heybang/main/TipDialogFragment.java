/*
 * A top-aligned, dimmed tip dialog that shows a title. The title may be set before or after the
 * view exists: setTitleText stores it and updates the TextView only once onViewReady has looked it
 * up, and onViewReady applies whatever was stored. showTip and dismissTip are aliases for the
 * synchronized show and dismiss.
 */
package com.velromex.heybang.main;

import app.dialog.BaseDialogFragment;

import android.view.View;
import android.widget.TextView;

import com.velromex.heybang.R;

public class TipDialogFragment extends BaseDialogFragment {
    public TextView titleView;
    public CharSequence titleText = null;

    @Override
    public final synchronized void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public final int getLayoutRes() {
        return 2131558875;
    }

    @Override
    public final void applyDefaultWidth() {
        // A width ratio of 1.0 is applied in place of the base default.
        setWidthRatio(requireContext(), 1.0f);
    }

    @Override
    public final void onDialogCreated() {
        // 48 is Gravity.TOP. The dialog can be cancelled by back or by an outside touch, over a
        // half-dimmed background.
        this.gravity = 48;
        this.canceledOnTouchOutside = true;
        this.cancelable = true;
        this.dimAmount = 0.5f;
    }

    @Override
    public final void onViewReady(View view) {
        // With a null view nothing is looked up, so titleView stays null and later setTitleText
        // calls only store the text.
        if (view != null) {
            TextView textView = (TextView) view.findViewById(R.id.tv_title);
            this.titleView = textView;
            textView.setText(this.titleText);
        }
    }

    @Override
    public final synchronized void showDialog(androidx.fragment.app.FragmentManager fragmentManager) {
        super.showDialog(fragmentManager);
    }

    /** Shows the tip; same as showDialog, under the name the album screen uses. */
    public final void showTip(androidx.fragment.app.FragmentManager fragmentManager) {
        showDialog(fragmentManager);
    }

    /** Closes the tip; same as dismissDialog, under the name the album screen uses. */
    public final void dismissTip() {
        dismissDialog();
    }

    public final void setTitleText(CharSequence title) {
        this.titleText = title;
        TextView textView = this.titleView;
        if (textView != null) {
            textView.setText(title);
        }
    }
}
