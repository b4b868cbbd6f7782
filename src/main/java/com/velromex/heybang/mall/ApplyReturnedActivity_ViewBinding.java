/*
 * Binds the five clickable views of ApplyReturnedActivity from a source view. Each gets an
 * ApplyReturnedClickListener with an index from 0 to 4, paired by the description strings with
 * onReasonLayoutClicked, onPanel1SubClicked, onPanel1AddClicked, onPanel2InputClicked and
 * onActionBtnClicked. unbind clears the target and every listener and may run only once.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ApplyReturnedActivity_ViewBinding implements Unbinder {
    public ApplyReturnedActivity target;

    public View reasonLayoutView;
    public View panel1SubView;
    public View panel1AddView;
    public View panel2InputView;
    public View actionBtnView;

    public ApplyReturnedActivity_ViewBinding(ApplyReturnedActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; the description string goes into that error
        // message.
        view = Utils.findRequiredView(source, R.id.reasonLayout, "method 'onReasonLayoutClicked'");
        reasonLayoutView = view;
        view.setOnClickListener(new ApplyReturnedClickListener(target, 0x0));
        view = Utils.findRequiredView(source, R.id.panel1Sub, "method 'onPanel1SubClicked'");
        panel1SubView = view;
        view.setOnClickListener(new ApplyReturnedClickListener(target, 0x1));
        view = Utils.findRequiredView(source, R.id.panel1Add, "method 'onPanel1AddClicked'");
        panel1AddView = view;
        view.setOnClickListener(new ApplyReturnedClickListener(target, 0x2));
        view = Utils.findRequiredView(source, R.id.panel2Input, "method 'onPanel2InputClicked'");
        panel2InputView = view;
        view.setOnClickListener(new ApplyReturnedClickListener(target, 0x3));
        view = Utils.findRequiredView(source, R.id.actionBtn, "method 'onActionBtnClicked'");
        actionBtnView = view;
        view.setOnClickListener(new ApplyReturnedClickListener(target, 0x4));
    }

    @Override
    public final void unbind() {
        // A second unbind finds target already null and throws.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Removing each listener stops the views from holding references that lead back to the
        // activity.
        reasonLayoutView.setOnClickListener(null);
        reasonLayoutView = null;
        panel1SubView.setOnClickListener(null);
        panel1SubView = null;
        panel1AddView.setOnClickListener(null);
        panel1AddView = null;
        panel2InputView.setOnClickListener(null);
        panel2InputView = null;
        actionBtnView.setOnClickListener(null);
        actionBtnView = null;
    }
}
