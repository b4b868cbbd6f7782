/*
 * Connects the action button of CateAfterSaleDetailActivity to a CateActionClickListener and
 * undoes this in unbind. Because target is cleared there, a second unbind throws.
 */
package com.velromex.heybang.cate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class CateAfterSaleDetailActivity_ViewBinding implements Unbinder {
    public CateAfterSaleDetailActivity target;

    public View action_btn;

    public CateAfterSaleDetailActivity_ViewBinding(CateAfterSaleDetailActivity target, View source) {
        this.target = target;
        //when click
        View view = Utils.findRequiredView(source, R.id.actionBtn, "method 'onActionBtnClicked'");
        this.action_btn = view;
        // Index 1 picks this activity's handler; the address list and evaluate bindings pass the
        // same listener class 2 and 3.
        view.setOnClickListener(new CateActionClickListener(target, 1));
    }

    @Override
    public final void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing target first is what makes a repeated unbind fail at the check above.
        this.target = null;
        this.action_btn.setOnClickListener(null);
        this.action_btn = null;
    }
}
