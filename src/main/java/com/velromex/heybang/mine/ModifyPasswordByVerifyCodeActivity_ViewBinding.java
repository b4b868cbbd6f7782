/*
 * Wires the four clickable views of the verify-code screen. Each view is found by id under the
 * given root, stored in a field and given a ModifyPasswordClickListener2 that holds the activity
 * and an index: 0 for the send-code button, 1 and 2 for the password eye icons, and 3 for the
 * action button. unbind undoes all of this exactly once.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class ModifyPasswordByVerifyCodeActivity_ViewBinding implements Unbinder {
    public ModifyPasswordByVerifyCodeActivity target;

    public View actionIcon1View;

    public View actionIcon2View;

    public View actionBtnView;

    public View verifyBtnView;

    public ModifyPasswordByVerifyCodeActivity_ViewBinding(final ModifyPasswordByVerifyCodeActivity target,
                                                          View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.verifyBtn, "method 'onVerifyBtnClicked'");
        verifyBtnView = view;
        view.setOnClickListener(new ModifyPasswordClickListener2(target, 0));
        view = Utils.findRequiredView(source, R.id.actionIcon1, "method 'onActionIcon1Clicked'");
        actionIcon1View = view;
        view.setOnClickListener(new ModifyPasswordClickListener2(target, 1));
        view = Utils.findRequiredView(source, R.id.actionIcon2, "method 'onActionIcon2Clicked'");
        actionIcon2View = view;
        view.setOnClickListener(new ModifyPasswordClickListener2(target, 2));
        view = Utils.findRequiredView(source, R.id.actionBtn, "method 'onActionBtnClicked'");
        actionBtnView = view;
        view.setOnClickListener(new ModifyPasswordClickListener2(target, 3));
    }

    @Override
    public final void unbind() {
        ModifyPasswordByVerifyCodeActivity target = this.target;
        // A second unbind finds target already null and throws. After clearing target, each view
        // loses its listener, so no view still refers to the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        verifyBtnView.setOnClickListener(null);
        verifyBtnView = null;
        actionIcon1View.setOnClickListener(null);
        actionIcon1View = null;
        actionIcon2View.setOnClickListener(null);
        actionIcon2View = null;
        actionBtnView.setOnClickListener(null);
        actionBtnView = null;
    }
}
