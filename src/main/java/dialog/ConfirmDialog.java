package dialog;

import android.content.Context;
import android.view.View;

import app.dialog.ConfirmDialogFragment;

/**
 * The two-button confirm dialog (app.dialog.ConfirmDialogFragment) under the name and the member
 * names that its callers use: a title and message; the cancel (first, positive) button and the
 * confirm (second, negative) button, as in the fragment's other callers. The values are handed to
 * the fragment's own fields when it is attached.
 */
public class ConfirmDialog extends ConfirmDialogFragment {
    public CharSequence title;
    public CharSequence message;
    public CharSequence confirmText;
    public View.OnClickListener confirmListener;
    public CharSequence cancelText;
    public View.OnClickListener cancelListener;
    public CharSequence firstButtonText;
    public View.OnClickListener firstButtonListener;
    public CharSequence secondButtonText;
    public View.OnClickListener secondButtonListener;

    public void setMessage(CharSequence title, CharSequence message) {
        this.title = title;
        this.message = message;
    }

    public void setPositiveButton(CharSequence text, View.OnClickListener listener) {
        firstButtonText = text;
        firstButtonListener = listener;
    }

    public void setNegativeButton(CharSequence text, View.OnClickListener listener) {
        secondButtonText = text;
        secondButtonListener = listener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        messageText = message;
        // A caller that sets the fragment's own button fields (positiveText...) keeps them.
        if (cancelText != null || firstButtonText != null) {
            positiveText = cancelText != null ? cancelText : firstButtonText;
            positiveListener = cancelText != null ? cancelListener : firstButtonListener;
        }
        if (confirmText != null || secondButtonText != null) {
            negativeText = confirmText != null ? confirmText : secondButtonText;
            negativeListener = confirmText != null ? confirmListener : secondButtonListener;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (titleView != null && title != null) {
            titleView.setText(title);
        }
    }
}
