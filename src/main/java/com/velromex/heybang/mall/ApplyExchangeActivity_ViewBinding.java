/*
 * Binds five views from the activity's source view and wires each to an ApplyExchangeClickListener
 * built with the target and its own index. The indexes run 0 to 4 in this order: reason row,
 * minus, plus, exchange row, action button. unbind detaches every listener and clears each
 * reference, and a second unbind throws because target is already null.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ApplyExchangeActivity_ViewBinding implements Unbinder {
    public ApplyExchangeActivity target;

    public View reasonLayout;
    public View panel1SubButton;
    public View panel1AddButton;
    public View exchangeLayout;
    public View actionButton;

    /**
     * Utils.findRequiredView throws when an id is absent from source, so a binding is never
     * created with a missing view.
     */
    public ApplyExchangeActivity_ViewBinding(ApplyExchangeActivity target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.reasonLayout, "method 'onReasonLayoutClicked'");
        reasonLayout = view;
        view.setOnClickListener(new ApplyExchangeClickListener(target, 0));
        view = Utils.findRequiredView(source, R.id.panel1Sub, "method 'onPanel1SubClicked'");
        panel1SubButton = view;
        view.setOnClickListener(new ApplyExchangeClickListener(target, 1));
        view = Utils.findRequiredView(source, R.id.panel1Add, "method 'onPanel1AddClicked'");
        panel1AddButton = view;
        view.setOnClickListener(new ApplyExchangeClickListener(target, 2));
        view = Utils.findRequiredView(source, R.id.exchangeLyaout, "method 'onExchangeLayoutClicked'");
        exchangeLayout = view;
        view.setOnClickListener(new ApplyExchangeClickListener(target, 3));
        view = Utils.findRequiredView(source, R.id.actionBtn, "method 'onActionBtnClicked'");
        actionButton = view;
        view.setOnClickListener(new ApplyExchangeClickListener(target, 4));
    }

    @Override
    public final void unbind() {
        // The null target marks a binding that was already cleared, so repeated unbinding fails
        // loudly rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Clearing the listeners drops their references to the activity held by the views.
        reasonLayout.setOnClickListener(null);
        reasonLayout = null;
        panel1SubButton.setOnClickListener(null);
        panel1SubButton = null;
        panel1AddButton.setOnClickListener(null);
        panel1AddButton = null;
        exchangeLayout.setOnClickListener(null);
        exchangeLayout = null;
        actionButton.setOnClickListener(null);
        actionButton = null;
    }
}
