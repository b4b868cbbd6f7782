/*
 * Binds six views from the activity's source view and wires each to an ApplyRefundClickListener
 * built with the target and its own index. The indexes run 0 to 5 in this order: status row,
 * reason row, minus, plus, amount input row, action button. unbind reverses this by removing every
 * listener and nulling each view field. Because target is nulled first, a second unbind call
 * throws IllegalStateException.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ApplyRefundActivity_ViewBinding implements Unbinder {
    public ApplyRefundActivity target;

    public View statusLayout;
    public View reasonLayout;
    public View panel1SubButton;
    public View panel1AddButton;
    public View panel2InputButton;
    public View actionButton;

    /**
     * Each lookup uses Utils.findRequiredView, which throws if the id is missing from source. A
     * successfully built binding therefore holds all six views.
     */
    public ApplyRefundActivity_ViewBinding(ApplyRefundActivity target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.statusLayout, "method 'onStatusLayoutClicked'");
        statusLayout = view;
        view.setOnClickListener(new ApplyRefundClickListener(target, 0));
        view = Utils.findRequiredView(source, R.id.reasonLayout, "method 'onReasonLayoutClicked'");
        reasonLayout = view;
        view.setOnClickListener(new ApplyRefundClickListener(target, 1));
        view = Utils.findRequiredView(source, R.id.panel1Sub, "method 'onPanel1SubClicked'");
        panel1SubButton = view;
        view.setOnClickListener(new ApplyRefundClickListener(target, 2));
        view = Utils.findRequiredView(source, R.id.panel1Add, "method 'onPanel1AddClicked'");
        panel1AddButton = view;
        view.setOnClickListener(new ApplyRefundClickListener(target, 3));
        view = Utils.findRequiredView(source, R.id.panel2Input, "method 'onPanel2InputClicked'");
        panel2InputButton = view;
        view.setOnClickListener(new ApplyRefundClickListener(target, 4));
        view = Utils.findRequiredView(source, R.id.actionBtn, "method 'onActionBtnClicked'");
        actionButton = view;
        view.setOnClickListener(new ApplyRefundClickListener(target, 5));
    }

    @Override
    public final void unbind() {
        // This check makes unbind a one-time operation per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listeners drops the references the views hold to the activity through
        // ApplyRefundClickListener.
        statusLayout.setOnClickListener(null);
        statusLayout = null;
        reasonLayout.setOnClickListener(null);
        reasonLayout = null;
        panel1SubButton.setOnClickListener(null);
        panel1SubButton = null;
        panel1AddButton.setOnClickListener(null);
        panel1AddButton = null;
        panel2InputButton.setOnClickListener(null);
        panel2InputButton = null;
        actionButton.setOnClickListener(null);
        actionButton = null;
    }
}
