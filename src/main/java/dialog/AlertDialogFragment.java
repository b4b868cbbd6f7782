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

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        positiveText = cancelText;
        positiveListener = cancelListener;
        negativeText = confirmText;
        negativeListener = confirmListener;
    }
}
