package dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.FragmentManager;

/**
 * The two-button confirm dialog under the member names its callers use: a title and content, a
 * cancel button and an action button (cancel first, action second, as in ConfirmDialog), a
 * listener told when the dialog is dismissed, and showIn to show it.
 */
public class PromptDialog extends ConfirmDialog {
    public CharSequence content;
    public CharSequence actionText;
    public View.OnClickListener actionListener;
    public DialogInterface.OnDismissListener dismissListener;

    public final void showIn(FragmentManager fragmentManager) {
        showDialog(fragmentManager);
    }

    @Override
    public void onAttach(Context context) {
        message = content;
        confirmText = actionText;
        confirmListener = actionListener;
        super.onAttach(context);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }
}
