package com.velromex.heybang.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

/**
 * Sets one click listener and keeps no fields, so unbind has nothing to release.
 */
public class ApplyDistributionActivityBak_ViewBinding implements Unbinder {
    private boolean unbound;

    // ----------------------------------------------------------------------
    // 继承自 Unbinder 的函数
    // ----------------------------------------------------------------------

    @Override
    public final void unbind() {
        // With no references stored, there is nothing to clear; only a repeated unbind throws.
        if (unbound) throw new IllegalStateException("Bindings already cleared.");
        unbound = true;
    }


    // ......................................................................
    // 构造函数
    // ......................................................................

    public ApplyDistributionActivityBak_ViewBinding(
            ApplyDistributionActivityBak target,
            View source
    ) {
        // findRequiredView throws if the layout lacks action_btn. Key 11 is not used by any other
        // AddressPickListener binding shown.
        Utils.findRequiredView(source, R.id.actionBtn, "method 'onActionBtnClicked'")
                .setOnClickListener(new AddressPickListener(11));
    }
}
