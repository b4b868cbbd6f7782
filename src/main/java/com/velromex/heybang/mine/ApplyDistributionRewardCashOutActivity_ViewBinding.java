/*
 * Wires the Alipay row, the WeChat row and the submit button of
 * ApplyDistributionRewardCashOutActivity to ApplyCashOutClickListener with indices 0, 1 and 2 in
 * that order. The target and all three views are kept so unbind can detach each listener and clear
 * the fields. A null target marks the binding as released, and a second unbind throws
 * IllegalStateException.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class ApplyDistributionRewardCashOutActivity_ViewBinding implements Unbinder {
    public ApplyDistributionRewardCashOutActivity target;

    public View panel4Section1View;
    public View panel4Section2View;
    public View actionBtnView;


    // ----------------------------------------------------------------------
    // 继承自 Unbinder 的函数
    // ----------------------------------------------------------------------

    @Override
    public final void unbind() {
        // Checked first, so a repeated unbind fails with a clear message rather than a
        // NullPointerException on the cleared view fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        panel4Section1View.setOnClickListener(null);
        panel4Section1View = null;
        panel4Section2View.setOnClickListener(null);
        panel4Section2View = null;

        actionBtnView.setOnClickListener(null);
        actionBtnView = null;
    }


    // ......................................................................
    // 构造函数
    // ......................................................................

    public ApplyDistributionRewardCashOutActivity_ViewBinding(
            ApplyDistributionRewardCashOutActivity target,
            View source
    ) {
        // Stored so unbind can tell a first call from a repeat.
        this.target = target;

        // -----
        panel4Section1View = Utils.findRequiredView(
                source, R.id.panel4_section_1,
                "method 'onPanel4Section1Clicked'"
        );
        panel4Section1View.setOnClickListener(new ApplyCashOutClickListener(target, 0));
        // -----
        panel4Section2View = Utils.findRequiredView(
                source, R.id.panel4_section_2,
                "method 'onPanel4Section2Clicked'"
        );
        panel4Section2View.setOnClickListener(new ApplyCashOutClickListener(target, 1));
        // -----
        actionBtnView = Utils.findRequiredView(
                source, R.id.actionBtn,
                "method 'onActionBtnClicked'"
        );
        actionBtnView.setOnClickListener(new ApplyCashOutClickListener(target, 2));
    }
}
