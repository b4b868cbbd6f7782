/*
 * Connects the re-evaluate screen's action button to the activity and releases it on unbind. The
 * listener is created with mode 7, and unbind clears the target first, so a second call finds it
 * null and throws IllegalStateException.
 */
package com.velromex.heybang.cate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

/**
 * Routes clicks on actionBtn to onActionBtnClicked through CateActionClickListener.
 */
public class CateReEvaluateActivity_ViewBinding implements Unbinder {

    public CateReEvaluateActivity target;

    public View actionBtnView;

    public CateReEvaluateActivity_ViewBinding(CateReEvaluateActivity target, View source) {
        this.target = target;

        // findRequiredView fails when actionBtn is absent from the source view, naming the bound
        // method in its message.
        actionBtnView = Utils.findRequiredView(source, R.id.actionBtn, "method 'onActionBtnClicked'");
        actionBtnView.setOnClickListener(new CateActionClickListener(target, 7));
    }

    @Override
    public final void unbind() {
        CateReEvaluateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        actionBtnView.setOnClickListener(null);
        actionBtnView = null;
    }
}
