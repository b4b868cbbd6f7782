/*
 * Connects the action button of ReceiptApplyActivity: the constructor finds the required view and
 * installs a click listener that holds the target, and unbind clears the listener and both
 * references, throwing if called a second time.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.cate.CateActionClickListener;

public class ReceiptApplyActivity_ViewBinding implements Unbinder {
    public ReceiptApplyActivity target;

    public View viewActionBtn;

    public ReceiptApplyActivity_ViewBinding(ReceiptApplyActivity target, View source) {
        this.target = target;

        // findRequiredView throws if the layout has no actionBtn, and the string names the handler
        // in that error.
        viewActionBtn = Utils.findRequiredView(source, R.id.actionBtn, "method 'onActionBtnClicked'");
        viewActionBtn.setOnClickListener(new CateActionClickListener(target, 21));
    }

    @Override
    public final void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        this.viewActionBtn.setOnClickListener(null);
        this.viewActionBtn = null;
    }
}
