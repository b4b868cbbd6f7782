/*
 * Sends clicks on the refund screen to CateRefundActivity: type 0 calls onReasonLayoutClicked and
 * any other type calls onActionBtnClicked. ButterKnife's DebouncingOnClickListener decides whether
 * a click reaches doClick at all.
 */
package com.velromex.heybang.cate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CateRefundClickListener extends DebouncingOnClickListener {

    public final CateRefundActivity activity;
    public final int type;

    public CateRefundClickListener(CateRefundActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        switch (type) {
            case TYPE_1: {
                activity.onReasonLayoutClicked();
            }
            break;

            default: {
                activity.onActionBtnClicked();
            }
            break;
        }
    }

    private static final int TYPE_1 = 0;
}
