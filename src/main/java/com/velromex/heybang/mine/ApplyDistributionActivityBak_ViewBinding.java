package com.velromex.heybang.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

/**
 * Sets one click listener and keeps no fields, so unbind has nothing to release and throws on
 * every call.
 */
public class ApplyDistributionActivityBak_ViewBinding implements Unbinder {

    // ----------------------------------------------------------------------
    // 继承自 Unbinder 的函数
    // ----------------------------------------------------------------------

    @Override
    public final void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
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
