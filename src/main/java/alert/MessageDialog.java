package alert;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import dialog.ConfirmDialog;

/**
 * The two-button message dialog under the name and member names its callers use: the message
 * (contentText), the first button (cancel, setPrimaryListener) and the second (confirm,
 * setSecondaryListener); it is the confirm dialog (dialog.ConfirmDialog).
 */
public class MessageDialog extends ConfirmDialog {
    public CharSequence contentText;

    public void setPrimaryListener(CharSequence text, View.OnClickListener listener) {
        setPositiveButton(text, listener);
    }

    public void setSecondaryListener(CharSequence text, View.OnClickListener listener) {
        setNegativeButton(text, listener);
    }

    public synchronized void showSafely(FragmentManager fragmentManager) {
        showDialog(fragmentManager);
    }

    public synchronized void dismissSafely() {
        dismissDialog();
    }

    @Override
    public void onAttach(Context context) {
        message = contentText;
        super.onAttach(context);
    }
}
