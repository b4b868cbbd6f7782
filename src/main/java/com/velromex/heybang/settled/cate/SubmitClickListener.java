/*
 * Checks the text typed into the fragment's action dialog before it is submitted. Empty input
 * shows emptyHint, input shorter than four characters shows shortHint, and longer input is passed
 * with the tag and MessageBox to UiUtils.requestByAction.
 */
package com.velromex.heybang.settled.cate;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.dialog.ConfirmDialogFragment;
import app.dialog.UiUtils;
import app.timer.DebouncedClickListener;
import app.util3.AppUtils2;
import com.velromex.heybang.framework.core.MessageBox;

public final class SubmitClickListener extends DebouncedClickListener {
    public final CateOrderListFragment2 fragment;
    public final String emptyHint;
    public final String shortHint;
    public final MessageBox listener;
    public final String tag;

    public SubmitClickListener(final CateOrderListFragment2 host, final String forCode, final String forDiscount, final MessageBox listener, final String text) {
        this.fragment = host;
        this.emptyHint = forCode;
        this.shortHint = forDiscount;
        this.listener = listener;
        this.tag = text;
    }

    @Override
    public void onSafeClick(final View v) {
        String input;

        // A missing dialog gives null, while a missing input view or text gives an empty string;
        // TextUtils.isEmpty treats both alike, so either case shows emptyHint.
        ConfirmDialogFragment dialog = fragment.actionDialog;
        if (dialog != null) {
            EditText inputView = dialog.inputView;
            if (inputView != null) {
                Editable text = inputView.getText();
                if (text != null) {
                    input = text.toString();
                } else {
                    input = "";
                }
            } else {
                input = "";
            }
        } else {
            input = null;
        }
        if (TextUtils.isEmpty(input)) {
            AppUtils2.showToastText(fragment.requireContext(), emptyHint, Toast.LENGTH_SHORT);
        } else if (input.length() < 4) {
            AppUtils2.showToastText(fragment.requireContext(), shortHint, Toast.LENGTH_SHORT);
        } else {
            UiUtils.requestByAction(fragment, listener, tag, input);
        }

    }
}
