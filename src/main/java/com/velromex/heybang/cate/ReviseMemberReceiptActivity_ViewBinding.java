/*
 * Attaches a CateActionClickListener, built with the target and index 11, to the required view
 * described as calling onActionBtnClicked. unbind clears the target and detaches the listener, and
 * it throws if called a second time.
 */
package com.velromex.heybang.cate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReviseMemberReceiptActivity_ViewBinding implements Unbinder {

    public ReviseMemberReceiptActivity target;

    public View actionView;

    public ReviseMemberReceiptActivity_ViewBinding(
            ReviseMemberReceiptActivity target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, 2131361858, "method 'onActionBtnClicked'");
        actionView = view;
        view.setOnClickListener(new CateActionClickListener(target, 11));
    }

    @Override
    public final void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        actionView.setOnClickListener(null);
        actionView = null;
    }
}
