/*
 * Answers a long press on the refund screen by showing a confirm dialog titled with the
 * cate_transit_label1 string, with ensure and cancel buttons and no cancel listener. The dialog
 * instance lives in the activity's loadingDialog field. It is created on first use and
 * reconfigured on every press, so its title and listeners are overwritten each time.
 */
package com.velromex.heybang.cate;

import android.view.View;

import com.velromex.heybang.R;

import app.callback.ActionClickListener;
import app.dialog.AlertDialogFragment;

/**
 * Long-click shows a confirmation dialog. The listener is attached to the confirm button, with 4 as
 * its action id.
 */
public final class CateRefundLongClickListener implements View.OnLongClickListener {

    public final CateRefundActivity activity;

    public CateRefundLongClickListener(CateRefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View v) {
        final CateRefundActivity context = activity;
        final String content = context.getString(R.string.cate_transit_label1);
        final ActionClickListener listener = new ActionClickListener(this, 4, v);
        // Creating, configuring and showing the one shared instance happen under the activity's
        // monitor as a single block.
        synchronized (context) {
            // Create the dialog on first use.
            if (null == context.loadingDialog) {
                context.loadingDialog = new AlertDialogFragment();
            }
            AlertDialogFragment dialog = context.loadingDialog;
            dialog.titleText = content;
            dialog.positiveListener = listener;
            dialog.positiveText = context.getString(R.string.ensure);
            dialog.negativeListener = null;
            dialog.negativeText = context.getString(R.string.cancel);
            context.loadingDialog.showDialog(context.getSupportFragmentManager());
        }
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
