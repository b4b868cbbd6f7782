/*
 * Forwards debounced clicks on the order payment screen to one of CateOrderPaymentActivity's
 * handlers, chosen by the int type fixed at construction. The clicked view is not looked at, so
 * each view needs its own listener built with the matching type. Several types lead to the same
 * handler, which lets different views trigger one action.
 */
package com.velromex.heybang.cate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CateOrderPaymentClickListener extends DebouncingOnClickListener {
    public final int type;
    /**
     * Typed as the payment activity itself, so no cast is needed and every case calls a method on
     * this one object.
     */
    public final CateOrderPaymentActivity activity;

    public CateOrderPaymentClickListener(CateOrderPaymentActivity cateOrderPaymentActivity, int type) {
        this.type = type;
        this.activity = cateOrderPaymentActivity;
    }

    /**
     * This is invoked by ButterKnife's debouncing base class. Each case calls exactly one handler
     * and returns.
     */
    @Override
    public final void doClick(View view) {
        switch (this.type) {
            case 0:
                this.activity.onPanel1Layout16Clicked();
                return;
            // Types 1 and 2 both reach onPanel1Text1Clicked.
            case 1:
                this.activity.onPanel1Text1Clicked();
                return;
            case 2:
                this.activity.onPanel1Text1Clicked();
                return;
            // Types 3, 4 and 5 all reach onPanel1Text2Clicked.
            case 3:
                this.activity.onPanel1Text2Clicked();
                return;
            case 4:
                this.activity.onPanel1Text2Clicked();
                return;
            case 5:
                this.activity.onPanel1Text2Clicked();
                return;
            case 6:
                this.activity.onPanel1Layout3Clicked();
                return;
            case 7:
                this.activity.onPanel2Layout3Clicked();
                return;
            case 8:
                this.activity.onPanel2Layout4Clicked();
                return;
            case 9:
                this.activity.onPanel2Layout5Clicked();
                return;
            case 10:
                this.activity.onActionText1Clicked();
                return;
            case 11:
                this.activity.onPanel3Layout1Clicked();
                return;
            case 12:
                this.activity.onPanel3Layout2Clicked();
                return;
            case 13:
                this.activity.onPanel4Layout2Clicked();
                return;
            case 14:
                this.activity.onPanel4Layout3Clicked();
                return;
            case 15:
                this.activity.onActionBtnClicked();
                return;
            case 16:
                this.activity.onActionText2Clicked();
                return;
            // Types 17 and 18 both reach onPanel1Layout11Clicked.
            case 17:
                this.activity.onPanel1Layout11Clicked();
                return;
            case 18:
                this.activity.onPanel1Layout11Clicked();
                return;
            case 19:
                this.activity.onPanel1Layout12Clicked();
                return;
            case 20:
                this.activity.onPanel1Layout13Clicked();
                return;
            // Types 21 and 22 both reach onPanel1Layout15Clicked.
            case 21:
                this.activity.onPanel1Layout15Clicked();
                return;
            case 22:
                this.activity.onPanel1Layout15Clicked();
                return;
            // Any type above 22 or below 0 also lands on onPanel1Layout15Clicked, so such a value
            // behaves like 21 or 22 rather than failing.
            default:
                this.activity.onPanel1Layout15Clicked();
                return;
        }
    }
}
