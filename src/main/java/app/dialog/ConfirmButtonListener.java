/*
 * Handles the ConfirmDialogFragment's two buttons through the onSafeClick hook of its
 * DebouncedClickListener base. Kind 0 dismisses the dialog, since dismissOnPositive is final true,
 * and then calls the positive listener. Any other kind only calls the negative listener and leaves
 * the dialog open.
 */
package app.dialog;

import android.view.View;

import app.timer.DebouncedClickListener;

public final class ConfirmButtonListener extends DebouncedClickListener {

    public final int kind;
    public final ConfirmDialogFragment dialog;

    public ConfirmButtonListener(ConfirmDialogFragment dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onSafeClick(View v) {
        switch (kind) {
            case 0: {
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
                View.OnClickListener listener = dialog.negativeListener;
                if (listener != null) {
                    listener.onClick(v);
                }
                break;
            }
        }
    }

}
