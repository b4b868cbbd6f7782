/*
 * Debounced click handler that opens mobile verification in BIND_MOBILE mode with the mobile
 * number and forceBind flag captured when it was created.
 */
package com.velromex.heybang.mine;

import android.view.View;

import app.timer.DebouncedClickListener;
import app.lock.ActivityNavigator;

public final class BindMobileClickListener extends DebouncedClickListener {

    public final String mobile;
    public final boolean forceBind;

    public BindMobileClickListener(String mobile, boolean forceBind) {
        this.mobile = mobile;
        this.forceBind = forceBind;
    }

    @Override
    public final void onSafeClick(View view) {
        ActivityNavigator.openVerifyMobile("BIND_MOBILE", this.mobile, this.forceBind);
    }
}
