/*
 * Butterknife debouncing listener that forwards each click, with its view, to
 * RefundDetailActivity.onViewClicked. Every mode makes the same call, so mode has no effect on
 * behaviour.
 */
package com.velromex.heybang.mall;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RefundDetailDebounceListener extends DebouncingOnClickListener {

    public final int mode;
    public final RefundDetailActivity activity;

    public RefundDetailDebounceListener(RefundDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        switch (mode) {
            case 0:
                activity.onViewClicked(v);
                break;
            case 1:
                activity.onViewClicked(v);
                break;
            case 2:
                activity.onViewClicked(v);
                break;
            case 3:
                activity.onViewClicked(v);
                break;
            default:
                activity.onViewClicked(v);
                break;
        }
    }
}
