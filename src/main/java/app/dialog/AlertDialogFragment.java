/*
 * Shows a fixed-layout alert with a title, an optional message and up to two buttons, as a dialog
 * the user cannot cancel. Callers fill the texts and listeners through the setters and then call
 * showDialog. onCreateView only looks up the views. onStart copies the stored values into them
 * each time the dialog starts and wires an AlertButtonListener to each button that has text. The
 * synchronized show and dismiss methods share showPending, so that repeated showDialog calls add
 * the fragment only once. The window is centered, 80% of the screen wide, with a 0.75 dim.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.library.glue.R;

public class AlertDialogFragment extends DialogFragment {

    /**
     * Fragment tag passed to show(); it is the simple class name, so every instance of one class
     * shares it.
     */
    public final String tag = getClass().getSimpleName();

    public TextView titleView;
    public TextView messageView;

    /**
     * Final at -1, so the resource branches in onStart never run and the message always comes from
     * messageText.
     */
    public final int messageRes = -1;
    /**
     * A string resource id; any value other than -1 takes precedence over titleText.
     */
    public int titleRes = -1;
    public CharSequence messageText = null;
    public CharSequence titleText = null;
    public CharSequence positiveText = null;
    public CharSequence negativeText = null;

    public View rootView;
    public LinearLayout buttonBar;
    public Button positiveButton;
    public Button negativeButton;

    public View.OnClickListener positiveListener = null;
    /**
     * Both dismiss flags are final true, so each button click dismisses the dialog before calling
     * its listener.
     */
    public final boolean dismissOnPositive = true;
    public View.OnClickListener negativeListener = null;
    public final boolean dismissOnNegative = true;
    // A show not yet carried out: isAdded() stays false until the transaction runs.
    private boolean showPending = false;

    public AlertDialogFragment() {
    }

    /**
     * Clearing showPending lets a later showDialog open the dialog again; dismiss() is the normal
     * commit, not the state-loss variant BaseDialogFragment uses.
     */
    public final synchronized void dismissDialog() {
        showPending = false;
        dismiss();
    }

    /** The title shown on the next opening. */
    public final void setTitle(CharSequence title) {
        titleText = title;
    }

    /** The positive button's text and listener (null only closes the dialog). */
    public final void setPositive(CharSequence text, View.OnClickListener listener) {
        positiveText = text;
        positiveListener = listener;
    }

    /** The negative button's text and listener (null only closes the dialog). */
    public final void setNegative(CharSequence text, View.OnClickListener listener) {
        negativeText = text;
        negativeListener = listener;
    }

    /**
     * Example: two calls before the first transaction has run. The first shows the dialog and sets
     * showPending. For the second, isAdded() is still false, but showPending stops it.
     */
    public final synchronized void showDialog(FragmentManager fragmentManager) {
        if (!isAdded() && !showPending) {
            show(fragmentManager, tag);
            showPending = true;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creation means the pending show has gone through, so the flag is cleared and the added
        // state guards later calls.
        showPending = false;
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.glue1_alert_dialog, container, false);
        titleView = (TextView) rootView.findViewById(R.id.glue_dialog_context);
        messageView = (TextView) rootView.findViewById(R.id.glue_dialog_description);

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
        // Without a dialog window there is nothing to fill or size, so all setup is skipped.
        if (dialog == null) { return; }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }

        if (titleView != null) {
            if (titleRes != -1) {
                titleView.setText(titleRes);
            } else {
                // A null titleText leaves the title empty.
                titleView.setText(titleText);
            }
        }

        // The message view is only made visible when there is message text; otherwise it keeps its
        // layout state.
        if (messageRes != -1 || !TextUtils.isEmpty(messageText)) {


            if (messageView != null) {
                if (titleView != null) {
                    // With a message below it, the title drops its bottom padding so the two sit
                    // together.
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

        // A button is shown only when its text is non-empty; it is wired even with a null
        // listener, so the click still closes the dialog.
        boolean isP1Added = false;
        if (positiveButton != null && !TextUtils.isEmpty(positiveText)) {
            positiveButton.setText(positiveText);
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setOnClickListener(new AlertButtonListener(this, 0));
            isP1Added = true;
        }


        boolean isP2Added = false;
        if (negativeButton != null && !TextUtils.isEmpty(negativeText)) {
            negativeButton.setText(negativeText);
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setOnClickListener(new AlertButtonListener(this, 1));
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
        // Example: a 1080-pixel-wide display gives an 864-pixel dialog.
        params.width = (int)(width*0.8f);
        params.dimAmount = 0.75f;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }


    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Cancel is turned off on both the dialog and the fragment, and BackKeyListener swallows
        // the back key, so only the buttons close it.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setOnKeyListener(new BackKeyListener(0));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        setCancelable(false);
        return dialog;
    }

}
