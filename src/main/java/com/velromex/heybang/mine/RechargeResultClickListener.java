/*
 * Click handler on DebouncedClickListener for RechargeResultActivity: kind 0 opens the recharge
 * order list through ActivityNavigator and then finishes the activity, and every other kind only
 * finishes it.
 */
package com.velromex.heybang.mine;

import android.view.View;

import app.lock.ActivityNavigator;
import app.timer.DebouncedClickListener;

public final class RechargeResultClickListener extends DebouncedClickListener {

    /**
     * Fixed at construction; only 0 is told apart, and all other values close the screen.
     */
    public final int kind;
    public final RechargeResultActivity activity;

    public RechargeResultClickListener(
            RechargeResultActivity activity, int kind)
    {
        this.kind = kind;
        this.activity = activity;
    }


    // ----------------------------------------------------------------------
    // 继承自 DebouncedClickListener 的函数
    // ----------------------------------------------------------------------

    @Override
    public final void onSafeClick(View v) {
        switch (kind) {
            case 0: {
                ActivityNavigator.openRechargeOrderList();
                activity.finish();
            } break;
            default: {
                activity.finish();
            } break;
        }
    }
}
