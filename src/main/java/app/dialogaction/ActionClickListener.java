/*
 * Dispatches debounced clicks from an action dialog's buttons by type code: 0 confirms and closes,
 * 1 closes only if the callback allows it, and any other code runs onClose and then always closes.
 */
package app.dialogaction;

import android.view.View;

import app.timer.DebouncedClickListener;

public final class ActionClickListener extends DebouncedClickListener {

    public final ActionDialogBase dialog;
    public final int type;

    public ActionClickListener(ActionDialogBase dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onSafeClick(View v) {
        switch (type) {
            // With no listener set, a confirm click does nothing at all.
            case 0:
                // Forward the success callback to the calling page
                if (dialog.listener != null) {
                    dialog.listener.onConfirm();
                    // If it should auto-close after confirm action
                    dialog.dismissSafely();
                }
                break;
            // The negative button closes the dialog only if allowNegativeDismiss returns true.
            case 1:
                if (dialog.listener != null && dialog.listener.allowNegativeDismiss()) {
                    dialog.dismissSafely();
                }
                break;
            // Reached by the close button, which ActionDialogBase wires with code 2.
            default:
                if (dialog.listener != null) {
                    dialog.listener.onClose();
                }
                dialog.dismissSafely();
                break;
        }
    }
}
