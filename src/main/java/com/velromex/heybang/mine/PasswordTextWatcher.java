/*
 * Decides whether the password-change action button may be enabled each time one of the three
 * password fields changes. Each watcher takes the new text of its own field, reads the current
 * text of the other two from the activity binding, and passes the combined result to
 * updateActionButton.
 */
package com.velromex.heybang.mine;

import app.binding.PasswordFormBinding;
import app.ui.text.AbstractTextWatcher;

public final class PasswordTextWatcher extends AbstractTextWatcher {
    // selects which password field this watcher belongs to
    public final int type;
    public final ModifyPasswordByOldPasswordActivity activity;

    public PasswordTextWatcher(ModifyPasswordByOldPasswordActivity activity, int type) {
        super(0);
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onInputText(String input) {
        // The button is enabled only when all three fields hold at least 8 characters. For
        // example, 8 typed characters in the watched field with 7 in another field still yields
        // false.
        boolean enabled = true;
        // Type 0 watches editPassword, type 1 watches editPassword1, and any other value watches
        // editPassword2, which is why each branch reads the remaining two fields.
        switch (this.type) {
            case 0:
                ModifyPasswordByOldPasswordActivity modifyPasswordByOldPasswordActivity = this.activity;
                if (input.length() < 8 || this.activity.binding.editPassword1.getText().length() < 8 || this.activity.binding.editPassword2.getText().length() < 8) {
                    enabled = false;
                }
                modifyPasswordByOldPasswordActivity.updateActionButton(enabled);
                return;
            case 1:
                ModifyPasswordByOldPasswordActivity modifyPasswordByOldPasswordActivity2 = this.activity;
                if (input.length() < 8 || this.activity.binding.editPassword.getText().length() < 8 || this.activity.binding.editPassword2.getText().length() < 8) {
                    enabled = false;
                }
                modifyPasswordByOldPasswordActivity2.updateActionButton(enabled);
                return;
            default:
                ModifyPasswordByOldPasswordActivity modifyPasswordByOldPasswordActivity3 = this.activity;
                if (input.length() < 8 || this.activity.binding.editPassword.getText().length() < 8 || this.activity.binding.editPassword1.getText().length() < 8) {
                    enabled = false;
                }
                modifyPasswordByOldPasswordActivity3.updateActionButton(enabled);
                return;
        }
    }
}
