/*
 * Blocking progress dialog: a centered, non-cancelable box at a width ratio of 0.7 with 0.5 dim,
 * showing a message and a progress bar. Set message before the view is created, then drive the bar
 * through setProgress.
 */
package com.velromex.heybang.main;

import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.dialog.BaseDialogFragment;
import com.velromex.heybang.R;

public class ProgressDialogFragment extends BaseDialogFragment {

    public ProgressDialogFragment() {
        super();
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.app_progress_dialog_fragment;
    }

    @Override
    public final void applyDefaultWidth() {
        setWidthRatio(requireContext(), 0.7f);
    }

    @Override
    public final void onDialogCreated() {
        this.gravity = Gravity.CENTER;
        this.canceledOnTouchOutside = false;
        this.cancelable = false;
        this.dimAmount = 0.5f;
    }

    @Override
    public final void onViewReady(View view) {
        // The message is copied into messageView only here, so assigning message after this point
        // does not change the text on screen.
        if (view == null) return;
        messageView = view.findViewById(R.id.message_txt);
        messageView.setText(message);
        progressBar = view.findViewById(R.id.progress_bar);
    }

    @Override
    public final synchronized void showDialog(FragmentManager manager) {
        super.showDialog(manager);
    }

    @Override
    public final synchronized void dismissDialog() {
        super.dismissDialog();
    }

    public TextView messageView;
    public ProgressBar progressBar;

    public CharSequence message = null;

    /**
     * The cast truncates toward zero, so 42.9 becomes 42, and the change is animated. Calls made
     * before the view exists are ignored because progressBar is still null.
     */
    public final void setProgress(double progress) {
        if (progressBar != null) {
            progressBar.setProgress((int) progress, true);
        }
    }
}
