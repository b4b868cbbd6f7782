/*
 * Wires click handling for three views of SupplierSettingsActivity. Each required view is looked
 * up by id and given a SupplierSettingsClickListener with index 0, 1 or 2 to tell them apart, and
 * unbind removes those listeners again.
 */
package com.velromex.heybang.settled.supplier;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class SupplierSettingsActivity_ViewBinding implements Unbinder {
    public SupplierSettingsActivity target;
    public View panel8LayoutView;
    public View panel12LayoutView;
    public View actionBtnView;

    public SupplierSettingsActivity_ViewBinding(SupplierSettingsActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws if the layout lacks this id, and the message names the click
        // handler the view belongs to.
        view = Utils.findRequiredView(source, R.id.panel8Layout, "method 'onPanel8LayoutClicked'");
        this.panel8LayoutView = view;
        view.setOnClickListener(new SupplierSettingsClickListener(target, 0));
        view = Utils.findRequiredView(source, R.id.panel12Layout, "method 'onPanel12LayoutClicked'");
        this.panel12LayoutView = view;
        view.setOnClickListener(new SupplierSettingsClickListener(target, 1));
        view = Utils.findRequiredView(source, R.id.actionBtn, "method 'onActionBtnClicked'");
        this.actionBtnView = view;
        view.setOnClickListener(new SupplierSettingsClickListener(target, 2));
    }

    @Override
    public final void unbind() {
        // unbind may run only once; a second call finds target null and throws
        // IllegalStateException.
        if (this.target != null) {
            this.target = null;
            this.panel8LayoutView.setOnClickListener((View.OnClickListener)null);
            this.panel8LayoutView = null;
            this.panel12LayoutView.setOnClickListener((View.OnClickListener)null);
            this.panel12LayoutView = null;
            this.actionBtnView.setOnClickListener((View.OnClickListener)null);
            this.actionBtnView = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
