/*
 * Dialog fragment that fills its message text with a formatted string whose argument is "#". It
 * wires its button to ItemClickListener action 9, which dismisses the dialog.
 */
package com.velromex.heybang.main;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.dialog.BaseDialogFragment;

public class ConfirmDialogFragment extends BaseDialogFragment {

    @Override
    public final int getLayoutRes() {
        return 2131558841;
    }

    @Override
    public final void onViewReady(View view) {
        if (view != null) {
            ((TextView) view.findViewById(2131363604)).setText(getString(2131952561, "#"));
            view.findViewById(2131361858).setOnClickListener(new ItemClickListener(this, 9));
        }
    }

}
