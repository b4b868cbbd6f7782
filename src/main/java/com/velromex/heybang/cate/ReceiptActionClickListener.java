/*
 * Debounced click listener that forwards clicks to the receipt detail screen. Action 0 calls the
 * layout handler, and any other action calls the button handler with the clicked view.
 */
package com.velromex.heybang.cate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ReceiptActionClickListener extends DebouncingOnClickListener {
    public final int action;
    public final CateReceiptDetailActivity activity;

    public ReceiptActionClickListener(CateReceiptDetailActivity activity, int action) {
        super();
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        switch (this.action) {
            case 0: {
                this.activity.onActionLayoutClicked();
                break;
            }
            case 1: {
                this.activity.onActionBtnClicked(view);
                break;
            }
            // Behaves like action 1, so unknown actions act as button clicks.
            default: {
                this.activity.onActionBtnClicked(view);
            }
        }
    }
}
