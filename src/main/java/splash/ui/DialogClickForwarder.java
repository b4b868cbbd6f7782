/*
 * Routes a debounced click from one of PrivacyPolicyDialog's buttons. Type 0 dismisses the dialog
 * and then calls its agree listener; any other type dismisses it and then calls its cancel
 * listener. The dialog is always dismissed first, and a null listener only leaves the dialog
 * closed.
 */
package splash.ui;

import android.view.View;

import app.decor.DebouncedClickListener;

public final class DialogClickForwarder extends DebouncedClickListener {
    public final int type;
    public final PrivacyPolicyDialog dialog;

    /**
     * PrivacyPolicyDialog passes 0 for the agree button and 1 for the cancel button; the listener
     * is looked up on the dialog at click time.
     */
    public DialogClickForwarder(PrivacyPolicyDialog privacyPolicyDialog, int i) {
        this.type = i;
        this.dialog = privacyPolicyDialog;
    }

    @Override // app.decor.DebouncedClickListener
    public final void onDebouncedClick(View view) {
        switch (this.type) {
            case 0:
                this.dialog.dismissSafely();
                View.OnClickListener onClickListener = this.dialog.agreeListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                    return;
                }
                return;
            default:
                this.dialog.dismissSafely();
                View.OnClickListener onClickListener2 = this.dialog.cancelListener;
                if (onClickListener2 != null) {
                    onClickListener2.onClick(view);
                    return;
                }
                return;
        }
    }
}
