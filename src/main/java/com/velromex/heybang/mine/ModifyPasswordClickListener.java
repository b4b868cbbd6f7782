/*
 * Debounced click listener that routes to ModifyPasswordActivity: mode 0 calls the first section
 * handler and every other mode calls the second, so one class serves both views.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ModifyPasswordClickListener extends DebouncingOnClickListener {

    public final int mode;
    public final ModifyPasswordActivity activity;

    public ModifyPasswordClickListener(ModifyPasswordActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        switch (this.mode) {
            case 0: {
                activity.onPanel1Section1Clicked();
                return;
            }
        }
        activity.onPanel1Section2Clicked();
    }
}
