/*
 * Forwards a debounced click to UiUtils.requestByAction, passing the host fragment, the
 * MessageBox, the stored text and a null input.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;

import app.dialog.UiUtils;
import app.timer.DebouncedClickListener;
import com.velromex.heybang.framework.core.MessageBox;

public final class ConfirmClickListener extends DebouncedClickListener implements common.DialogButtonListener {
    public final MessageBox listener;
    public final CateOrderListFragment2 host;
    public final String text;
    public final int actionType;

    public ConfirmClickListener(final CateOrderListFragment2 host, final MessageBox listener, final String text, final int b) {
        this.actionType = b;
        this.host = host;
        this.listener = listener;
        this.text = text;
    }

    @Override
    public void onSafeClick(final View v) {
        // All three branches make the identical call, so actionType does not change what is sent.
        switch (actionType) {
            case 0:
                UiUtils.requestByAction(host, listener, text, null);
                break;
            case 1:
                UiUtils.requestByAction(host, listener, text, null);
                break;
            default:
                UiUtils.requestByAction(host, listener, text, null);
                break;
        }
    }
}
