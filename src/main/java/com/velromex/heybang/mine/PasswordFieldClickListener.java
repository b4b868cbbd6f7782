/*
 * Sends clicks from the password-change screen's views to the matching handler on
 * ModifyPasswordByOldPasswordActivity, chosen by the index given at construction. It extends
 * butterknife's debouncing listener, so a click that arrives while an earlier one is still being
 * dispatched is dropped before doClick runs.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PasswordFieldClickListener extends DebouncingOnClickListener {
    public final int actionId;
    public final ModifyPasswordByOldPasswordActivity activity;

    public PasswordFieldClickListener(ModifyPasswordByOldPasswordActivity modifyPasswordByOldPasswordActivity, int i) {
        super();
        this.actionId = i;
        this.activity = modifyPasswordByOldPasswordActivity;
    }

    @Override
    public final void doClick(View p0) {
        switch (this.actionId) {
            case 0:
                this.activity.onActionIconClicked();
                return;
            case 1:
                this.activity.onActionIcon1Clicked();
                return;
            case 2:
                this.activity.onActionIcon2Clicked();
                return;
            // Any index other than 0, 1 or 2 goes to the action button handler.
            default:
                this.activity.onActionBtnClicked();
                return;
        }
    }
}
