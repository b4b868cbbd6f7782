/*
 * Enables the BindingMobileActivity action button only when the phone field holds 11 characters
 * and the code field holds 6. Each field gets its own instance: the mode says which field's text
 * arrives in onInputText, and the other field is read from the activity's binding.
 */
package com.velromex.heybang.mine;

import app.binding.PhoneVerifyBinding;
import app.ui.text.AbstractTextWatcher;

public final class BindingMobileTextWatcher extends AbstractTextWatcher {
    public final BindingMobileActivity activity;
    public final int mode;

    public BindingMobileTextWatcher(BindingMobileActivity changePhoneActivity, int i) {
        super(0);
        this.mode = i;
        this.activity = changePhoneActivity;
    }

    @Override
    public final void onInputText(String str) {
        // Example: typing the 11th phone digit while the code field holds 5 characters leaves the
        // button disabled; the sixth code digit then reaches the default branch and enables it.
        switch (this.mode) {
            case 0:
                boolean z = false;
                if (str.length() == 11) {
                    BindingMobileActivity changePhoneActivity = this.activity;
                    if (changePhoneActivity.binding.editCode.getText().length() == 6) {
                        z = true;
                    }
                }
                this.activity.setActionButtonEnabled(z);
                return;
            default:
                boolean z2 = false;
                if (str.length() == 6) {
                    BindingMobileActivity changePhoneActivity2 = this.activity;
                    if (changePhoneActivity2.binding.editPhone.getText().length() == 11) {
                        z2 = true;
                    }
                }
                this.activity.setActionButtonEnabled(z2);
                return;
        }
    }
}
