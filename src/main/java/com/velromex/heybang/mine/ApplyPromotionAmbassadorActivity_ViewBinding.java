/*
 * Binds the required actionBtn view of ApplyPromotionAmbassadorActivity to an ActionClickListener2
 * built with the activity and index 1. The target and the view are kept in fields. unbind detaches
 * the listener and clears both, and it throws IllegalStateException on a second call because
 * target is then null.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class ApplyPromotionAmbassadorActivity_ViewBinding implements Unbinder {
    public ApplyPromotionAmbassadorActivity target;

    public View actionBtnView;


    // ----------------------------------------------------------------------
    // 继承自 Unbinder 的函数
    // ----------------------------------------------------------------------

    @Override
    public final void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        actionBtnView.setOnClickListener(null);
        actionBtnView = null;
    }


    // ......................................................................
    // 构造函数
    // ......................................................................

    public ApplyPromotionAmbassadorActivity_ViewBinding(
            ApplyPromotionAmbassadorActivity target,
            View source
    ) {
        this.target = target;

        // -----
        actionBtnView = Utils.findRequiredView(
                source, R.id.actionBtn,
                "method 'onActionBtnClicked'"
        );
        // Index 1 here, while BindingAlipayAccountActivity_ViewBinding uses the same listener
        // class with index 2.
        actionBtnView.setOnClickListener(new ActionClickListener2(target, 1));
    }
}
