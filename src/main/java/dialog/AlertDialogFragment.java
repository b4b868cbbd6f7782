package dialog;

import android.content.Context;
import android.view.View;

/**
 * The two-button alert dialog (app.dialog.AlertDialogFragment) with the member names that its
 * callers use: the cancel (positive) and confirm (negative) buttons, as in the dialog's other
 * callers. The values are handed to the dialog's own fields when it is attached.
 */
public class AlertDialogFragment extends app.dialog.AlertDialogFragment {
    public CharSequence cancelText;
    public View.OnClickListener cancelListener;
    public CharSequence confirmText;
    public View.OnClickListener confirmListener;
    /** Title and message, and the left (cancel) and right (confirm) buttons, as the order screens name them. */
    public CharSequence title;
    public CharSequence message;
    public CharSequence leftText;
    public View.OnClickListener leftListener;
    public CharSequence rightText;
    public View.OnClickListener rightListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        positiveText = cancelText != null ? cancelText : leftText;
        positiveListener = cancelText != null ? cancelListener : leftListener;
        negativeText = confirmText != null ? confirmText : rightText;
        negativeListener = confirmText != null ? confirmListener : rightListener;
        if (message != null) {
            messageText = message;
        }
        if (title != null) {
            titleText = title;
        }
    }
}
