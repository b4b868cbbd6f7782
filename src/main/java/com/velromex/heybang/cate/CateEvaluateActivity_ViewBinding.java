/*
 * Connects the action button of CateEvaluateActivity to a CateActionClickListener and undoes this
 * in unbind. Because target is cleared there, a second unbind throws.
 */
package com.velromex.heybang.cate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class CateEvaluateActivity_ViewBinding implements Unbinder {
    public CateEvaluateActivity target;

    public View action_btn;

    public CateEvaluateActivity_ViewBinding(CateEvaluateActivity target, View source) {
        this.target = target;
        //when click
        View view = Utils.findRequiredView(source, R.id.actionBtn, "method 'onActionBtnClicked'");
        this.action_btn = view;
        // Index 3 picks this activity's handler; the after-sale and address list bindings pass 1
        // and 2.
        view.setOnClickListener(new CateActionClickListener(target, 3));
    }

    @Override
    public final void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        this.action_btn.setOnClickListener(null);
        this.action_btn = null;
    }
}
