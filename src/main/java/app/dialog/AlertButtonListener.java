/*
 * Handles the AlertDialogFragment's two buttons through the onSafeClick hook of its
 * DebouncedClickListener base. Kind 0 acts for the positive button and any other kind for the
 * negative one. Each path first dismisses when the dialog's flag allows, then hands the click to
 * the caller's listener.
 */
package app.dialog;

import android.view.View;

import app.timer.DebouncedClickListener;

public final class AlertButtonListener extends DebouncedClickListener {

    public final int kind;
    public final AlertDialogFragment dialog;

    public AlertButtonListener(AlertDialogFragment dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onSafeClick(View v) {
        switch (kind) {
            case 0: {
                // dismissOnPositive is final true in AlertDialogFragment, so this branch always
                // dismisses before the listener runs.
                if (dialog.dismissOnPositive) {
                    dialog.dismissDialog();
                }

                View.OnClickListener listener = dialog.positiveListener;
                if (listener != null) {
                    listener.onClick(v);
                }
                break;
            }

            default: {

                if (dialog.dismissOnNegative) {
                    dialog.dismissDialog();
                }

                View.OnClickListener listener = dialog.negativeListener;
                if (listener != null) {
                    listener.onClick(v);
                }
                break;
            }
        }
    }
}
