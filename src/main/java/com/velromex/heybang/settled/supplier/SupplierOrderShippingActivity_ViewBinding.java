/*
 * Connects SupplierOrderShippingActivity's views to its handlers: five views get click listeners
 * and panel1Text gets a long-click listener, each built from the target and its own number. Every
 * view is kept in a field so unbind can detach its listener. The constructor needs the inflated
 * root as source, since each lookup uses findRequiredView. unbind clears target first, so a second
 * call throws before touching any view.
 */
package com.velromex.heybang.settled.supplier;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

import app.callback.ItemLongClickListener;

public class SupplierOrderShippingActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind; its null state marks the bindings as cleared.
     */
    public SupplierOrderShippingActivity target;
    public View actionLayoutView;
    public View panel2ActionView;
    public View panel2Layout2View;
    public View panel2Layout2SecondView;
    public View actionButtonView;
    public View panel1TextView;

    public SupplierOrderShippingActivity_ViewBinding(SupplierOrderShippingActivity target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.actionLayout, "method 'onActionLayoutClicked'");
        this.actionLayoutView = view;
        view.setOnClickListener(new SupplierOrderShippingClickListener(target, 0));

        view = Utils.findRequiredView(source, R.id.panel2Action, "method 'onPanel2ActionClicked'");
        this.panel2ActionView = view;
        view.setOnClickListener(new SupplierOrderShippingClickListener(target, 1));

        // This view and panel2Text both stand for onPanel2Layout2Clicked, but with listener
        // numbers 2 and 3.
        view = Utils.findRequiredView(source, R.id.panel2Layout, "method 'onPanel2Layout2Clicked'");
        this.panel2Layout2View = view;
        view.setOnClickListener(new SupplierOrderShippingClickListener(target, 2));

        view = Utils.findRequiredView(source, R.id.panel2Text, "method 'onPanel2Layout2Clicked'");
        this.panel2Layout2SecondView = view;
        view.setOnClickListener(new SupplierOrderShippingClickListener(target, 3));

        view = Utils.findRequiredView(source, R.id.actionBtn, "method 'onActionBtnClicked'");
        this.actionButtonView = view;
        view.setOnClickListener(new SupplierOrderShippingClickListener(target, 4));

        view = Utils.findRequiredView(source, R.id.panel1Text, "method 'onPanel1TextLongClicked'");
        this.panel1TextView = view;
        // Only this view takes a long-click listener, built from the target and 11.
        view.setOnLongClickListener(new ItemLongClickListener(target, 11));
    }

    @Override
    public final void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Each listener is removed before its field is dropped, so the views no longer hold
        // references to the activity.
        this.actionLayoutView.setOnClickListener(null);
        this.actionLayoutView = null;

        this.panel2ActionView.setOnClickListener(null);
        this.panel2ActionView = null;

        this.panel2Layout2View.setOnClickListener(null);
        this.panel2Layout2View = null;

        this.panel2Layout2SecondView.setOnClickListener(null);
        this.panel2Layout2SecondView = null;

        this.actionButtonView.setOnClickListener(null);
        this.actionButtonView = null;

        this.panel1TextView.setOnLongClickListener(null);
        this.panel1TextView = null;
    }
}
