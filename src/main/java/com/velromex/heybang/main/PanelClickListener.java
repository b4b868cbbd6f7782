/*
 * Handles clicks on ImagePreviewDialog buttons. Action 0 calls the listener's onSelected and then
 * closes the dialog, and any other action only closes it. Both do nothing while the dialog's
 * listener is null, so the dialog then stays open.
 */
package com.velromex.heybang.main;

import android.view.View;

import app.timer.DebouncedClickListener;

public final class PanelClickListener extends DebouncedClickListener {
    public final int action;
    public final ImagePreviewDialog host;

    public PanelClickListener(ImagePreviewDialog host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onSafeClick(View view) {
        switch (action) {
            case 0:
                if (host.listener != null) {
                    host.listener.onSelected();
                    host.dismissDialog();
                }
                break;
            default:
                if (host.listener != null) {
                    host.dismissDialog();
                }
                break;
        }
    }
}
