/*
 * Watches one password field of SetupPasswordActivity and enables the action button only while
 * both fields hold at least 8 characters. Mode 0 checks the new text together with editPassword2;
 * any other mode checks it together with editPassword1.
 */
package com.velromex.heybang.mine;

import app.ui.text.AbstractTextWatcher;

public final class PasswordLengthWatcher extends AbstractTextWatcher {
    public final int mode;
    public final SetupPasswordActivity activity;

    public PasswordLengthWatcher(SetupPasswordActivity activity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onInputText(String input) {
        SetupPasswordActivity activity;
        boolean enabled;
        switch (mode) {
            case 0:
                activity = this.activity;
                // Example: typing 8 characters while the other field has 7 keeps the button
                // disabled, and it turns on once the other field reaches 8.
                enabled = input.length() >= 8 && activity.binding.editPassword2.getText().length() >= 8;
                activity.updateActionButton(enabled);
                return;
            default:
                activity = this.activity;
                enabled = input.length() >= 8 && activity.binding.editPassword1.getText().length() >= 8;
                activity.updateActionButton(enabled);
                return;
        }
    }
}
