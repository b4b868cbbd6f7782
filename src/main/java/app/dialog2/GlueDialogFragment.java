package app.dialog2;

import app.dialog.ActionClickListener;
import app.dialog.BackKeyListener;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.library.glue2.R;

/**
 * Base dialog whose content, size and placement are set through the public fields and through the
 * layoutResId, onContentViewCreated and onDialogReady hooks.
 */
public class GlueDialogFragment extends DialogFragment {

    public final String tag = getClass().getSimpleName();
    /**
     * A value of zero or less means the window wraps its content in that direction.
     */
    public int widthPixels = 0;
    public int heightPixels = 0;
    /**
     * This value is written to the window's dimAmount. The width comes only from widthPixels.
     */
    public float widthRatio = 0.8F;
    public int gravity = Gravity.CENTER;
    public final int enterAnimStyle = R.style.Glue_Dialog_EnterAnimStyle;
    public View rootView;
    public DialogInterface.OnDismissListener dismissListener;
    public boolean canceledOnTouchOutside = false;
    public boolean cancelable = false;
    // A show not yet carried out: isAdded() stays false until the transaction runs.
    private boolean showPending = false;

    /**
     * Layout resource, i.e. the UI content section of the Dialog.
     *
     * @return The layout resource's ID
     */
    public int layoutResId() {
        return R.layout.glue_dialog_fragment;
    }

    public void applyDefaultWidth() {
        // Runs only when no width was set, and then uses the full display width (ratio 1.0).
        if (widthPixels == 0) {
            computeWidth(requireContext(), 1.0F);
        }
    }

    /**
     * Allows subclasses to perform additional view lookups and initialization on the
     * inflated root view.
     *
     * @param view The root node of the inflated layout.
     */
    public void onContentViewCreated(View view) {
    }

    /**
     * Allows subclasses to configure themselves after the Dialog object is instantiated.
     */
    public void onDialogReady() {
    }

    /**
     * Computes the dialog width as a fraction of the screen width.
     *
     * @param context A context instance, used to facilitate the call to getResources.
     * @param ratio The proportion of the screen width occupied by the dialog.
     */
    public final void computeWidth(Context context, float ratio) {
        // Truncates toward zero: a 1080 px display at ratio 0.8 gives 864.
        this.widthPixels = (int) (context.getResources().getDisplayMetrics().widthPixels * ratio);
    }

    /**
     * Closes this dialog.
     */
    public synchronized void dismissSafely() {
        showPending = false;
        this.dismissAllowingStateLoss();
    }

    /**
     * Shows this dialog with its class name as tag.
     * @param manager Target manager that will host this dialog.
     */
    public synchronized void showSafely(FragmentManager manager) {
        if (!this.isAdded() && !showPending) {
            this.show(manager, tag);
            showPending = true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPending = false;
        this.setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Subclasses replace the content by overriding layoutResId.
        rootView = inflater.inflate(this.layoutResId(), container, false);
        final LinearLayout ctx = rootView.findViewById(R.id.glue_dialog_context);
        final ImageView closeIv = rootView.findViewById(R.id.glue_dialog_close_iv);
        // The close icon is optional. A layout without it simply has no close handler.
        if (closeIv != null) {
            closeIv.setOnClickListener(new ActionClickListener(this, 1));
        }
        return rootView;
    }

    @Override
    public final void onStart() {
        super.onStart();
        final Dialog dialog = this.getDialog();
        if (dialog == null) {
            return;
        }
        final Window window = dialog.getWindow();
        if (window == null) {
            return;
        }

        // Width-related code:
        this.applyDefaultWidth();

        // The hook runs every time this method gets past the early returns. It is skipped when
        // there is no dialog or window.
        onContentViewCreated(rootView);

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final WindowManager.LayoutParams params = window.getAttributes();
        params.height = heightPixels > 0 ? heightPixels : WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = widthPixels > 0 ? widthPixels : WindowManager.LayoutParams.WRAP_CONTENT;
        params.dimAmount = widthRatio;
        params.gravity = gravity;
        // The enter animation is applied only for bottom gravity.
        if (Gravity.BOTTOM == params.gravity) {
            params.windowAnimations = enterAnimStyle;
        }
        window.setAttributes(params);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // onDialogReady runs before the cancel settings are read, so a subclass can change
        // cancelable or canceledOnTouchOutside there and the change takes effect.
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Disable the default title bar
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Allow subclasses to configure themselves here
        this.onDialogReady();
        // Disable closing the Dialog via Back, unless cancelable is enabled
        if (!cancelable) {
            // When cancelable is true, no key listener is installed and Back keeps its default
            // handling.
            dialog.setOnKeyListener(new BackKeyListener(4));
        }
        // Click on the empty area outside to close (default is false)
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        // Whether the dialog's states can be cancelled with the Back key, cancel event or outside touch. Default is not cancelable.
        dialog.setCancelable(cancelable);
        this.setCancelable(cancelable);
        return dialog;
    }

}
