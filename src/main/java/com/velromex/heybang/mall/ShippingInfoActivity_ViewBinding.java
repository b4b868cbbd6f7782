/*
 * Wires the panel2Layout view of a ShippingInfoActivity to a CateActionClickListener with code 22,
 * and removes that listener again on unbind.
 */
package com.velromex.heybang.mall;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;
import com.velromex.heybang.cate.CateActionClickListener;

public class ShippingInfoActivity_ViewBinding implements Unbinder {
    public ShippingInfoActivity target;

    public View panel2View;

    public ShippingInfoActivity_ViewBinding(ShippingInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if panel2Layout is absent, and the given description appears in
        // its message.
        view = Utils.findRequiredView(source, R.id.panel2Layout, "method 'onPanel2LayoutClicked'");
        panel2View = view;
        view.setOnClickListener(new CateActionClickListener(target, 22));
    }

    @Override
    public final void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // panel2View is kept so that unbind can detach the listener. A second unbind throws before
        // it reaches this line.
        panel2View.setOnClickListener(null);
        panel2View = null;
    }
}
