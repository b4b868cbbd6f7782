/*
 * Routes debounced taps on the verify-code password screen to the activity handler picked by the
 * index given at construction: 0 the verify button, 1 and 2 the two action icons, any other value
 * the action button. Extending the ButterKnife debouncing listener means the library's click
 * debouncing runs before doClick.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ModifyPasswordClickListener2 extends DebouncingOnClickListener {
    public final int index;
    public final ModifyPasswordByVerifyCodeActivity activity;

    public ModifyPasswordClickListener2(ModifyPasswordByVerifyCodeActivity modifyPasswordByVerifyCodeActivity, int i) {
        this.index = i;
        this.activity = modifyPasswordByVerifyCodeActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public final void doClick(View view) {
        switch (this.index) {
            case 0:
                this.activity.onVerifyBtnClicked();
                return;
            case 1:
                this.activity.onActionIcon1Clicked();
                return;
            case 2:
                this.activity.onActionIcon2Clicked();
                return;
            // Any index other than 0, 1 or 2 lands here, including negative values.
            default:
                this.activity.onActionBtnClicked();
                return;
        }
    }
}
