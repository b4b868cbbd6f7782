/*
 * Binds the single panelAction view of SupplierOrderShippingInfoActivity to an
 * ActionClickListener2 built from the target and 26, and keeps the view so unbind can remove the
 * listener. A second unbind throws because target is already null.
 */
package com.velromex.heybang.settled.supplier;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;
import com.velromex.heybang.mine.ActionClickListener2;

public class SupplierOrderShippingInfoActivity_ViewBinding implements Unbinder {
    public SupplierOrderShippingInfoActivity target;
    public View panelActionView;

    public SupplierOrderShippingInfoActivity_ViewBinding(SupplierOrderShippingInfoActivity target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.panelAction, "method 'onPanelActionClicked'");
        this.panelActionView = view;
        view.setOnClickListener(new ActionClickListener2(target, 26));
    }

    @Override
    public final void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        this.panelActionView.setOnClickListener(null);
        this.panelActionView = null;
    }
}
