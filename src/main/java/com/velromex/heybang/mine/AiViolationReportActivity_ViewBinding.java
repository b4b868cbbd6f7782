/*
 * Connects the report screen's action button to a click listener and removes it on unbind,
 * following ButterKnife's Unbinder contract. The quoted method name appears only in the exception
 * findRequiredView throws when the view is missing. A second unbind throws IllegalStateException
 * because target is already null.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class AiViolationReportActivity_ViewBinding implements Unbinder {
    public AiViolationReportActivity target;
    public View actionButton;

    public AiViolationReportActivity_ViewBinding(AiViolationReportActivity target, View source) {
        this.target = target;

        View actionBtnView = Utils.findRequiredView(source, R.id.actionBtn, "method 'onActionBtnClicked'");
        actionButton = actionBtnView;
        actionBtnView.setOnClickListener(new ActionClickListener2(target, 0));
    }

    @Override
    public final void unbind() {
        AiViolationReportActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            this.actionButton.setOnClickListener(null);
            this.actionButton = null;
        }
    }
}
