/*
 * Shows a two-button alert whose text and click handlers are set through its public fields before
 * it is shown. onCreateView inflates the layout and keeps references to its views, and onStart
 * then copies the text into them, hides empty ones, wires each button to a DialogClickListener and
 * sizes the window. showSafely and dismissSafely share the showRequested flag so one instance is
 * not shown twice, and onDismiss clears that flag. The dialog cannot be cancelled by Back or by
 * touching outside, so it closes only through the buttons or dismissSafely.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.DialogInterface;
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

import app.dialog.BackKeyListener;

import com.library.glue2.R;

/**
 * Reusable double-button dialog component.
 * <p>Both confirm and cancel can be configured with text and click callbacks.</p>
 */
public class AlertDialogFragment extends DialogFragment {

    /**
     * Holds the simple name of the runtime class, so each subclass gets its own fragment tag for
     * showSafely.
     */
    public final String tag = getClass().getSimpleName();
    public final int descriptionResId = -1;
    public final int headlineResId = -1;
    public final int contentResId = -1;
    /**
     * A null or empty value for any of these text fields hides the matching view or button in
     * onStart.
     */
    public CharSequence descriptionText = null;
    public CharSequence contentText = null;
    public CharSequence headlineText = null;
    public CharSequence primaryText = null;
    public CharSequence secondaryText = null;
    /**
     * These view references are set in onCreateView and stay null if the layout lacks the id,
     * which is why onStart checks each one before use.
     */
    public View rootView;
    public LinearLayout bottomLayout;
    public TextView descriptionView;
    public TextView headlineView;
    public TextView contentView;
    public Button primaryButton;
    public Button secondaryButton;
    /**
     * Called from onDismiss after showRequested is cleared, so the listener can request a new
     * show.
     */
    public DialogInterface.OnDismissListener dismissListener;
    /**
     * DialogClickListener runs these after its optional dismissal; with null, a click only
     * dismisses.
     */
    public View.OnClickListener primaryClickListener = null;
    public View.OnClickListener secondaryClickListener = null;
    public final boolean dismissOnPrimary = true;
    public final boolean dismissOnSecondary = true;
    /**
     * Marks a show that has been requested but not yet dismissed, because show() commits its
     * transaction later and isAdded() stays false until then.
     */
    private boolean showRequested = false;

    /**
     * Closes this dialog.
     */
    public synchronized void dismissSafely() {
        // Clearing the flag first is what lets a later showSafely call show the dialog again.
        showRequested = false;
        // Unlike dismiss(), this also works after the host has saved its state, where a normal
        // commit would throw.
        this.dismissAllowingStateLoss();
    }

    /**
     * Shows this dialog with its class name as tag.
     * @param manager Target manager that will host this dialog.
     */
    public synchronized void showSafely(FragmentManager manager) {
        // The check and the show run under this instance's lock, and a request is remembered until
        // dismissal, so two callers cannot both pass the check.
        if (!this.isAdded() && !showRequested) {
            this.show(manager, tag);
            // The flag is set only after show() returns, still under the lock, so a second caller
            // sees it.
            showRequested = true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE with theme 0 keeps the default dialog theme but removes the title area.
        this.setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false inflates without attaching, because the dialog adds the returned view
        // itself.
        rootView = inflater.inflate(R.layout.glue_alert_dialog2, container, false);
        contentView = rootView.findViewById(R.id.glue_dialog_content);
        headlineView = rootView.findViewById(R.id.glue_dialog_headline);
        descriptionView = rootView.findViewById(R.id.glue_dialog_description);
        primaryButton = rootView.findViewById(R.id.glue_dialog_btn1);
        secondaryButton = rootView.findViewById(R.id.glue_dialog_btn2);
        bottomLayout = rootView.findViewById(R.id.glue_dialog_bottom);
        return rootView;
    }

    @Override
    public final void onStart() {
        super.onStart();
        final Dialog dialog = this.getDialog();
        // Without a dialog or window nothing below runs, so no text is bound and no button is
        // wired.
        if (dialog == null) {
            return;
        }
        final Window window = dialog.getWindow();
        if (window == null) {
            return;
        }

        if (headlineView != null) {
            // Example: headlineText "" gives isEmpty true, so the headline is GONE; "Hi" makes it
            // VISIBLE with that text.
            if (headlineResId == -1 && TextUtils.isEmpty(headlineText)) {
                headlineView.setVisibility(View.GONE);
            } else {
                if (headlineResId != -1) {
                    headlineView.setText(headlineResId);
                } else {
                    headlineView.setText(headlineText);
                }
                headlineView.setVisibility(View.VISIBLE);
            }
        }
        if (contentView != null) {
            if (contentResId == -1 && TextUtils.isEmpty(contentText)) {
                contentView.setVisibility(View.GONE);
            } else {
                if (contentResId != -1) {
                    contentView.setText(contentResId);
                } else {
                    contentView.setText(contentText);
                }
                contentView.setVisibility(View.VISIBLE);
            }
        }

        if (descriptionView != null) {
            if (descriptionResId == -1 && TextUtils.isEmpty(descriptionText)) {
                descriptionView.setVisibility(View.GONE);
            } else {
                if (descriptionResId != -1) {
                    descriptionView.setText(descriptionResId);
                } else {
                    descriptionView.setText(descriptionText);
                }
                descriptionView.setVisibility(View.VISIBLE);
            }
        }

        // Records whether at least one button got text, so the bottom bar is revealed only when it
        // holds something.
        boolean showButton = false;
        if (primaryButton != null && !TextUtils.isEmpty(primaryText)) {
            showButton = true;
            primaryButton.setText(primaryText);
            primaryButton.setVisibility(View.VISIBLE);
            // Type 0 makes DialogClickListener use dismissOnPrimary and primaryClickListener.
            primaryButton.setOnClickListener(new DialogClickListener(this, 0));
        }

        if (secondaryButton != null && !TextUtils.isEmpty(secondaryText)) {
            showButton = true;
            secondaryButton.setText(secondaryText);
            secondaryButton.setVisibility(View.VISIBLE);
            // Any type other than 0 takes DialogClickListener's secondary branch.
            secondaryButton.setOnClickListener(new DialogClickListener(this, 1));
        }

        // The bar is only made visible here, never hidden, so with no button text it keeps the
        // visibility set in the layout.
        if (bottomLayout != null && showButton) {
            bottomLayout.setVisibility(View.VISIBLE);
        }

        // Replacing the window background lets only the inflated layout draw the dialog's shape.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Width example: a 1080-pixel-wide screen gives 1080 × 0.8 = 864 pixels, with the cast
        // dropping any fraction.
        final WindowManager.LayoutParams params = window.getAttributes();
        // 80% of the screen width
        params.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8F);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Darkens the content behind the dialog to 75%.
        params.dimAmount = 0.75F;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The flag is reset after the base class has started removal, and before the caller's
        // listener runs.
        super.onDismiss(dialog);
        showRequested = false;
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Disable the default title bar
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Disable closing the Dialog via Back
        dialog.setOnKeyListener(new BackKeyListener(3));
        // Both the dialog and the fragment are made non-cancelable, because DialogFragment applies
        // its own cancelable setting to the dialog it hosts.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        this.setCancelable(false);
        return dialog;
    }


}
