/*
 * Enables the password-reset action only while the code field holds exactly 6 characters and both
 * password fields hold at least 8. A watcher is attached per field, and kind picks which field it
 * watches. Each one checks its own new text and reads the other two fields from the activity's
 * binding. Every change calls updateActionButton, so shortening any field switches the button off
 * again.
 */
package com.velromex.heybang.mine;

import app.ui.text.AbstractTextWatcher;

public final class PasswordInputWatcher extends AbstractTextWatcher {

    public final ModifyPasswordByVerifyCodeActivity activity;
    // 0: 验证码输入框, 1: 第一个密码输入框, 其他: 第二个密码输入框
    public final int kind;

    public PasswordInputWatcher(ModifyPasswordByVerifyCodeActivity activity,int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onInputText(String text) {
        boolean isEnabled = false;
        // Example: a 6-character code, an 8-character first password and a 7-character second
        // password leave isEnabled false, so the button stays disabled.
        switch (kind){
            case 0:
                if (text.length() == 6) {
                    if (activity.binding.editPassword1.getText().length() >= 8
                            && activity.binding.editPassword2.getText().length() >= 8) {
                        isEnabled = true;
                    }
                }
                activity.updateActionButton(isEnabled);
                break;
            case 1:
                if (text.length() >= 8) {
                    if (activity.binding.editCode.getText().length() == 6
                            && activity.binding.editPassword2.getText().length() >= 8) {
                        isEnabled = true;
                    }
                }
                activity.updateActionButton(isEnabled);
                break;
            default:
                if (text.length() >= 8) {
                    if (activity.binding.editCode.getText().length() == 6
                            && activity.binding.editPassword1.getText().length() >= 8) {
                        isEnabled = true;
                    }
                }
                activity.updateActionButton(isEnabled);
        }
    }
}
