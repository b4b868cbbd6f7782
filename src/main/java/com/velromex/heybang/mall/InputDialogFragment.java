/*
 * Dialog fragment with one text field and an OK button. onViewReady fills the field from
 * initialText and hands the button's clicks to a ClickRouter created with code 10.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.R;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import app.dialog.BaseDialogFragment;

public class InputDialogFragment extends BaseDialogFragment {
    public CharSequence initialText;
    public InputDialogListener listener;
    public EditText editText;

    public InputDialogFragment() {
        // initialText starts empty, so setText gets null only if a caller assigns null to this
        // public field.
        this.initialText = "";
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.dialog_input;
    }

    @Override
    public final void onViewReady(final View rootView) {
        // A null root view skips all setup and leaves editText null.
        if (rootView == null) {
            return;
        }
        this.editText = (EditText)rootView.findViewById(R.id.input_dialog_text);
        this.editText.setText(this.initialText);
        final Button btnOK = (Button)rootView.findViewById(R.id.input_dialog_ok);
        btnOK.setOnClickListener(new ClickRouter(this, 10));
    }
}
