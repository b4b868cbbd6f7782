/*
 * Binds the three clickable views of VerifyMobileActivity: the constructor sets a
 * VerifyMobileClickListener with index 0 for verifyBtn, 1 for actionBtn and 2 for actionText, and
 * unbind removes them all and throws if called a second time.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class VerifyMobileActivity_ViewBinding implements Unbinder {

    public VerifyMobileActivity target;
    public View verifyBtnView;
    public View actionBtnView;
    public View actionTextView;

    public VerifyMobileActivity_ViewBinding(VerifyMobileActivity target, View view) {
        this.target = target;
        verifyBtnView = Utils.findRequiredView(view, R.id.verifyBtn, "method 'onVerifyBtnClicked'");
        verifyBtnView.setOnClickListener(new VerifyMobileClickListener(target, 0));
        actionBtnView = Utils.findRequiredView(view, R.id.actionBtn, "method 'onActionBtnClicked'");
        actionBtnView.setOnClickListener(new VerifyMobileClickListener(target, 1));
        // findRequiredView throws if the layout lacks this id, naming the handler in its message.
        actionTextView = Utils.findRequiredView(view, R.id.actionText, "method 'onActionTextClicked'");
        actionTextView.setOnClickListener(new VerifyMobileClickListener(target, 2));
    }

    @Override
    public final void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        verifyBtnView.setOnClickListener(null);
        verifyBtnView = null;
        actionBtnView.setOnClickListener(null);
        actionBtnView = null;
        actionTextView.setOnClickListener(null);
        actionTextView = null;
    }
}
