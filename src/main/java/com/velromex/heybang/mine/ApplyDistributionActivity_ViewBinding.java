package com.velromex.heybang.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

/**
 * Binds action_btn and action_btn_2 without keeping the views. The listeners stay attached, and
 * unbind has nothing to clear.
 */
public class ApplyDistributionActivity_ViewBinding implements Unbinder {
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

    public ApplyDistributionActivity_ViewBinding(
            ApplyDistributionActivity target,
            View source
    ) {
        // -----
        Utils.findRequiredView(
                source, R.id.actionBtn,
                "method 'onActionBtnClicked'"
        ).setOnClickListener(new AddressPickListener(12));
        // -----
        Utils.findRequiredView(
                source, R.id.actionBtn2,
                "method 'onActionBtn2Clicked'"
        ).setOnClickListener(new AddressPickListener(13));
    }
}
