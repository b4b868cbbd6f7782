package popup;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.dialog2.AlertDialogFragment;

/**
 * The two-button alert (app.dialog2.AlertDialogFragment) under the member names the account list
 * uses: cancel is its first button and confirm its second.
 */
public class ConfirmDialogFragment extends AlertDialogFragment {
    public CharSequence cancelText = null;
    public View.OnClickListener cancelListener = null;
    public CharSequence confirmText = null;
    public View.OnClickListener confirmListener = null;

    public synchronized void display(FragmentManager manager) {
        primaryText = cancelText;
        primaryClickListener = cancelListener;
        secondaryText = confirmText;
        secondaryClickListener = confirmListener;
        showSafely(manager);
    }
}
