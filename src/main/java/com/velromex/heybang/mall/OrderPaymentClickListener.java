/*
 * Debounced click handler for the order payment screen: each instance holds one index chosen when
 * it is attached and routes the click to the matching OrderPaymentActivity handler. Indexes 1 and
 * 2 both call onPanel1Clicked with the clicked view, and any index not listed falls through to
 * onPanel4Section5Clicked.
 */
package com.velromex.heybang.mall;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class OrderPaymentClickListener extends DebouncingOnClickListener {
    public final int type;

    public final OrderPaymentActivity activity;

    public OrderPaymentClickListener(OrderPaymentActivity activity, int type) {
        super();
        this.type = type;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener calls doClick only for clicks that its debounce lets through, so a
     * rapid double tap runs a handler once.
     */
    @Override
    public final void doClick(View view) {
        switch (type) {
            case 0:
                activity.onPanel5Section1Clicked();
                break;
            case 1:
                activity.onPanel1Clicked(view);
                break;
            case 2:
                activity.onPanel1Clicked(view);
                break;
            case 3:
                activity.onPanel3Section1AClicked();
                break;
            case 4:
                activity.onPanel3Section2Clicked();
                break;
            case 5:
                activity.onPanel4Section1Clicked();
                break;
            case 6:
                activity.onPanel4Section2Clicked();
                break;
            case 7:
                activity.onPanel4Section3Clicked();
                break;
            case 8:
                activity.onPanel4Section4Clicked();
                break;
            default:
                activity.onPanel4Section5Clicked();
                break;
        }
    }
}
