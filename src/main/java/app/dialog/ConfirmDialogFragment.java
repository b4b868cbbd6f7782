/*
 * Shows a confirm dialog the user cannot cancel, with a message, an optional text field and up to
 * two buttons. Callers set the public fields and the two button setters, then call showDialog;
 * with showPending, a repeated call before the transaction runs does not show the dialog twice.
 * onCreateView only looks up the views. onStart copies the fields into them on each start, fills
 * the text field once per view, and wires a ConfirmButtonListener to each button with text. The
 * window is centered, 80% of the screen wide, with a 0.75 dim.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.library.glue.R;

public class ConfirmDialogFragment extends DialogFragment {

    public final String tag = getClass().getSimpleName();

    public View rootView;
    public TextView titleView;
    public TextView messageView;
    public EditText inputView;
    /**
     * A positive value caps the input's lines; -1 leaves the layout's setting.
     */
    public int maxLines = -1;

    /**
     * Final at -1, so the message always comes from messageText.
     */
    public final int messageRes = -1;
    /**
     * A positive value installs a LengthFilter, and setFilters replaces any filters the field
     * already had.
     */
    public int maxLength = -1;
    /** The shortest input the caller accepts (checked by the caller's submit listener). */
    public int minLength = -1;
    /**
     * An InputType value, applied only when it is not -1.
     */
    public int inputType = -1;
    /**
     * Final at -1, so setImeOptions is never called and the layout's IME options stay.
     */
    public final int imeOptions = -1;
    /**
     * Without a resource id the title is cleared on each start; unlike the alert dialog there is
     * no title text fallback.
     */
    public int titleRes = -1;
    /**
     * When non-empty, a DigitsKeyListener limits the field to these characters.
     */
    public String digits = null;
    public CharSequence messageText = null;
    public CharSequence hint = null;
    public CharSequence inputText = null;
    public CharSequence positiveText = null;
    public CharSequence negativeText = null;

    public LinearLayout buttonBar;
    public Button positiveButton;
    public Button negativeButton;

    public View.OnClickListener positiveListener = null;
    public final boolean dismissOnPositive = true;
    public View.OnClickListener negativeListener = null;
    /**
     * The EditText last filled from inputText; a view recreated later differs from it, so it gets
     * inputText again.
     */
    private View filledInputView = null;
    // A show not yet carried out: isAdded() stays false until the transaction runs.
    private boolean showPending = false;
    public ConfirmDialogFragment() {

    }

    /**
     * The first button's text and listener: the one that declines (negative).
     */
    public void setPrimaryListener(CharSequence text, View.OnClickListener listener) {
        negativeText = text;
        negativeListener = listener;
    }

    /**
     * The second button's text and listener: the one that confirms (positive).
     */
    public void setSecondaryListener(CharSequence text, View.OnClickListener listener) {
        positiveText = text;
        positiveListener = listener;
    }

    /** Lets the dialog go when its screen closes: dismisses it if it is showing. */
    public final synchronized void release() {
        if (isAdded()) {
            dismissDialog();
        }
    }

    public final synchronized void dismissDialog() {
        showPending = false;
        // Clears showPending so the dialog can be shown again; the state-loss variant lets this
        // run after the host has saved its state.
        dismissAllowingStateLoss();
    }

    public final synchronized void showDialog(FragmentManager fragmentManager) {
        // Example: a second call made before the first show's transaction runs finds showPending
        // true and does nothing.
        if (!isAdded() && !showPending) {
            show(fragmentManager, tag);
            showPending = true;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creation means the pending show has gone through, so the flag is cleared.
        showPending = false;
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.glue1_confirm_dialog, container, false);
        titleView = (TextView) rootView.findViewById(R.id.glue_dialog_content);
        messageView = (TextView) rootView.findViewById(R.id.glue_dialog_description);

        inputView = (EditText) rootView.findViewById(R.id.glue_edit_text);

        // button bar
        positiveButton = (Button) rootView.findViewById(R.id.glue_dialog_btn1);
        negativeButton = (Button) rootView.findViewById(R.id.glue_dialog_btn2);
        buttonBar = (LinearLayout) rootView.findViewById(R.id.glue_dialog_bottom);

        return rootView;
    }

    @Override
    public final void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        if (dialog == null) { return; }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }

        if (titleView != null) {
            if (titleRes != -1) {
                titleView.setText(titleRes);
            } else {
                // Without a title resource the title view is emptied.
                titleView.setText(null);
            }
        }

        if (messageRes != -1 || !TextUtils.isEmpty(messageText)) {


            if (messageView != null) {
                if (titleView != null) {
                    titleView.setPadding(titleView.getPaddingLeft(), titleView.getPaddingTop(),
                            titleView.getPaddingRight(), 0);
                }

                messageView.setVisibility(View.VISIBLE);
                if (messageRes != -1) {
                    messageView.setText(messageRes);
                } else {
                    messageView.setText(messageText);
                }
            }
        }

        if (inputView != null) {
            // The input shows only in the dialogs that ask for one (their callers give it a hint).
            inputView.setVisibility(TextUtils.isEmpty(hint) ? View.GONE : View.VISIBLE);
            // Null or empty values become "". The text is set once per view, so typed content
            // is kept when the dialog starts again.
            inputView.setHint(TextUtils.isEmpty(hint) ? "" : hint);
            if (filledInputView != inputView) {
                inputView.setText(TextUtils.isEmpty(inputText) ? "" : inputText);
                filledInputView = inputView;
            }
            if (imeOptions != -1) {
                inputView.setImeOptions(imeOptions);
            }
            if (inputType != -1) {
                inputView.setInputType(inputType);
            }
            if (!TextUtils.isEmpty(digits)) {
                // setKeyListener runs after setInputType, so with digits set this key listener
                // decides which keys are accepted.
                inputView.setKeyListener(DigitsKeyListener.getInstance(digits));
            }
            // Example: maxLength 11 limits the field to 11 characters; when maxLength is not
            // positive, the field keeps its existing filters.
            InputFilter[] filters = new InputFilter[1];
            if (maxLength > 0) {
                filters[0] = new InputFilter.LengthFilter(maxLength);

                inputView.setFilters(filters);
            }
            // Only a positive maxLines is applied; -1 keeps the layout's line limit.
            if (maxLines > 0) {
                inputView.setMaxLines(maxLines);
            }

        }

        boolean isP1Added = false;
        if (positiveButton != null && !TextUtils.isEmpty(positiveText)) {
            positiveButton.setText(positiveText);
            positiveButton.setVisibility(View.VISIBLE);
            // Kind 0 dismisses before calling the positive listener; the negative button's kind 1
            // never dismisses.
            positiveButton.setOnClickListener(new ConfirmButtonListener(this, 0));
            isP1Added = true;
        }


        boolean isP2Added = false;
        if (negativeButton != null && !TextUtils.isEmpty(negativeText)) {
            negativeButton.setText(negativeText);
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setOnClickListener(new ConfirmButtonListener(this, 1));
            isP2Added = true;
        }

        // With exactly one button, that button gets the glue1_dialog_button_bg background; with
        // two, both keep the layout's backgrounds.
        if (buttonBar != null && (isP1Added || isP2Added)) {
            if (isP1Added && !isP2Added) {
                positiveButton.setBackgroundResource(R.drawable.glue1_dialog_button_bg);
            } else if (isP2Added && !isP1Added) {
                negativeButton.setBackgroundResource(R.drawable.glue1_dialog_button_bg);
            }
            buttonBar.setVisibility(View.VISIBLE);
        }

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        int width = (getResources().getDisplayMetrics().widthPixels);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Example: a 720-pixel-wide display gives a 576-pixel dialog.
        params.width = (int)(width*0.8f);
        params.dimAmount = 0.75f;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }


    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Together with the cancel calls below, this leaves the buttons or the caller's own calls
        // as the only ways to close the dialog.
        dialog.setOnKeyListener(new BackKeyListener(1));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        setCancelable(false);
        return dialog;
    }

}
