package app.dialog2;

import android.view.View;

import app.decor.DebouncedClickListener;

/**
 * Handles a debounced dialog button click. Type 0 is the primary button, and every other type
 * value is treated as secondary.
 */
public final class DialogClickListener extends DebouncedClickListener {

    public final AlertDialogFragment dialog;
    public final int type;

    public DialogClickListener(AlertDialogFragment dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onDebouncedClick(View v) {
        switch (type) {
            case 0:
                // If it should auto-close after confirm action (default is true)
                if (dialog.dismissOnPrimary) {
                    // Closing is requested before the callback runs, so the page's listener always
                    // acts after that request.
                    dialog.dismissSafely();
                }
                // Forward the success callback to the calling page
                if (dialog.primaryClickListener != null) {
                    dialog.primaryClickListener.onClick(v);
                }
                break;
            default:
                // If negative action also needs to trigger auto-close
                if (dialog.dismissOnSecondary) {
                    dialog.dismissSafely();
                }
                // Forward the cancel callback to the calling page
                if (dialog.secondaryClickListener != null) {
                    dialog.secondaryClickListener.onClick(v);
                }
                break;
        }
    }
}
