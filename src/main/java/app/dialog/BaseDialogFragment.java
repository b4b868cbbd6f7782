/*
 * Base for configurable dialogs. Subclasses supply a layout through getLayoutRes and adjust the
 * public size, dim, gravity, animation and cancel fields. onCreateDialog applies the cancel
 * settings and connects onShow. onCreateView inflates the layout and wires an optional close icon.
 * onStart turns a zero width into the full screen width, calls the computeMinWidth and onViewReady
 * hooks, then sizes and places the window. The alias show and dismiss methods all route to
 * showDialog, dismissDialog or dismissSafely.
 */
package app.dialog;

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

import com.library.glue.R;

public class BaseDialogFragment extends DialogFragment {

    public final String tag = getClass().getSimpleName();

    public DialogInterface.OnDismissListener dismissListener;

    public View rootView;
    /**
     * Window size in pixels. In onStart a zero width first becomes the full screen width; any
     * remaining value of zero or less becomes WRAP_CONTENT.
     */
    public int width = 0;
    public int height = 0;
    public float dimAmount = 0.8f;
    public int gravity = Gravity.CENTER;
    /**
     * Window animation, used only when gravity is exactly Gravity.BOTTOM.
     */
    public int animationRes = R.style.Glue_Dialog_EnterAnimStyle;
    /**
     * Both cancel flags are read in onCreateDialog, so they must be set before the dialog is
     * created.
     */
    public boolean canceledOnTouchOutside = false;
    public boolean cancelable = false;

    public final void setWidthRatio(Context context, float ratio) {
        // Example: a 1080-pixel display and ratio 0.9 give 972; the cast truncates any fraction.
        width = (int) (context.getResources().getDisplayMetrics().widthPixels * ratio);
    }

    public final void setHeightRatio(Context context, float ratio) {
        height = (int) (context.getResources().getDisplayMetrics().heightPixels * ratio);
    }

    /** The invoice dialog's name for setWidthRatio. */
    public void setWidthPercent(Context context, float ratio) {
        setWidthRatio(context, ratio);
    }

    /** The reason picker's name for setHeightRatio. */
    public void setWindowHeightRatio(Context context, float ratio) {
        setHeightRatio(context, ratio);
    }

    public BaseDialogFragment() {

    }

    public synchronized void dismissDialog() {
        // dismissAllowingStateLoss lets this run after the host has saved its state without
        // throwing.
        dismissAllowingStateLoss();
    }

    /**
     * Dismisses the dialog if it is showing; one never shown (or already gone) is left alone.
     */
    public synchronized void dismissSafely() {
        // A show whose transaction has not yet run is not yet added, so it is not dismissed here.
        if (isAdded()) {
            dismissDialog();
        }
    }

    /** Lets the dialog go when its screen closes: dismisses it if it is showing. */
    public synchronized void release() {
        dismissSafely();
    }

    /**
     * Closes an input dialog: dismisses it when it is showing. Dialogs with a text field hide the
     * soft keyboard first (CommentInputDialog).
     */
    public synchronized void dismissKeyboard() {
        dismissSafely();
    }

    public synchronized void showDialog(FragmentManager fragmentManager) {
        // There is no pending flag here, unlike the alert and confirm dialogs, so two calls before
        // the first transaction runs both reach show.
        if (!isAdded()) {
            show(fragmentManager, tag);
        }
    }

    public void show(FragmentManager fragmentManager) {
        showDialog(fragmentManager);
    }

    public void showSheet(FragmentManager fragmentManager) {
        showDialog(fragmentManager);
    }

    public void showPanel(FragmentManager fragmentManager) {
        showDialog(fragmentManager);
    }

    public void dismissSheet() {
        dismissDialog();
    }

    public void dismissPanel() {
        dismissDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutRes(), container, false);
        final LinearLayout contentLayout = (LinearLayout) rootView.findViewById(R.id.glue_dialog_context);

        final ImageView closeView = (ImageView) rootView.findViewById(R.id.glue_dialog_close_iv);
        if (closeView != null) {
            // Kind 0 makes the close icon call dismissDialog.
            closeView.setOnClickListener(new ActionClickListener(this, 0));
        }

        return rootView;
    }

    /**
     * 默认{@link BaseDialogFragment}给出了通用的dialog样式资源文件
     *
     * @return dialog 的布局
     */
    public int getLayoutRes() {
        return R.layout.glue1_dialog_fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        if (dialog == null) { return; }
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow == null) {
            return;
        }

        // The default width is set before the hooks run, so computeMinWidth and onViewReady see it
        // and can still change width or height before the params are built.
        applyDefaultWidth();
        computeMinWidth();
        onViewReady(rootView);

        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // 默认
        params.height = height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT;
        // Example: width 0 became 1080 in applyDefaultWidth, so the window is 1080 pixels wide;
        // height 0 stays WRAP_CONTENT.
        params.width = width > 0 ? width : ViewGroup.LayoutParams.WRAP_CONTENT;
        params.dimAmount = dimAmount;

        params.gravity = gravity;
        // Only bottom-anchored dialogs get animationRes; other gravities keep the window's default
        // animation.
        if (Gravity.BOTTOM == gravity) {
            params.windowAnimations = animationRes;
        }

        dialogWindow.setAttributes(params);
    }

    public void applyDefaultWidth() {
        if (width == 0) {
            setWidthRatio(requireContext(), 1);
        }
    }

    public void onViewReady(View rootView) {

    }

    /** Set once the dialog window is shown (onShow). */
    public boolean visible;

    /** Called when the dialog window is shown. */
    public void onShow() {

    }

    /** Called before onViewReady, for dialogs whose layout depends on the screen width. */
    public void computeMinWidth() {

    }

    /**
     * Final, so subclasses react to dismissal through dismissListener, which runs after the
     * framework's own handling.
     */
    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    public void onDialogCreated() {

    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // onDialogCreated runs before the cancel fields are read, so a subclass can still set
        // cancelable and canceledOnTouchOutside there.
        onDialogCreated();
        // Only a non-cancelable dialog gets the back-key listener; a cancelable one keeps the
        // default back-to-cancel behavior.
        if(!cancelable){
            dialog.setOnKeyListener(new BackKeyListener(2));
        }
        dialog.setOnShowListener(shown -> onShow());
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.setCancelable(cancelable);
        setCancelable(cancelable);
        return dialog;
    }

}
