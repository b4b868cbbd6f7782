/*
 * Wires three views of a SupplierOrderShippingActivityBak layout to click listeners: the action
 * layout, the trackingNo_layout2 view and the action button each get a MyWalletBakClickListener
 * built only from a number, 2, 3 or 4. No views or target are stored.
 */
package com.velromex.heybang.settled.supplier;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;
import com.velromex.heybang.mine.MyWalletBakClickListener;

public class SupplierOrderShippingActivityBak_ViewBinding implements Unbinder {
    /**
     * Guards unbind: the first call only sets this flag, a second throws.
     */
    private boolean unbound;

    public SupplierOrderShippingActivityBak_ViewBinding(SupplierOrderShippingActivityBak target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.actionLayout, "method 'onActionLayoutClicked'");
        view.setOnClickListener(new MyWalletBakClickListener(2));

        view = Utils.findRequiredView(source, R.id.trackingNo_layout2, "method 'onPanel2LayoutClicked'");
        view.setOnClickListener(new MyWalletBakClickListener(3));

        view = Utils.findRequiredView(source, R.id.actionBtn, "method 'onActionBtnClicked'");
        view.setOnClickListener(new MyWalletBakClickListener(4));
    }

    @Override
    public final void unbind() {
        // With no references stored, there is nothing to clear; only a repeated unbind throws.
        if (unbound) throw new IllegalStateException("Bindings already cleared.");
        unbound = true;
    }
}
