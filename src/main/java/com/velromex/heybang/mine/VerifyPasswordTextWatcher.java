/*
 * Text watcher that turns the password page's action button on or off from input lengths. Mode 0
 * watches the phone field, mode 1 the password field with the phone also checked, and other modes
 * the password alone.
 */
package com.velromex.heybang.mine;

import app.ui.text.AbstractTextWatcher;

public final class VerifyPasswordTextWatcher extends AbstractTextWatcher {
    public final int               mode;
    public final VerifyPasswordActivity activity;

    public VerifyPasswordTextWatcher(VerifyPasswordActivity activity, int mode) {
        super(0);
        this.mode     = mode;
        this.activity = activity;
    }

    @Override
    public final void onInputText(String s) {
        switch (mode) {
            case 0:
                // Both rules must hold: the phone exactly 11 characters and the password at least
                // 8. An 11-digit phone with a 7-character password keeps the button off.
                activity.updateActionButton(s.length() == 11 && activity.binding.editPassword.getText().length() >= 8);
                break;
            case 1:
                activity.updateActionButton(8 <= s.length() && activity.binding.editPhone.getText().length() == 11);
                break;
            default:
                // Only the password length counts here, so 8 characters are enough.
                activity.updateActionButton(8 <= s.length());
                break;
        }
    }
}
