/*
 * Connects the action button of CateDeliveryAddressListActivity to a CateActionClickListener and
 * undoes this in unbind. Because target is cleared there, a second unbind throws.
 */
package com.velromex.heybang.cate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class CateDeliveryAddressListActivity_ViewBinding implements Unbinder {
    public CateDeliveryAddressListActivity target;

    public View action_btn;

    public CateDeliveryAddressListActivity_ViewBinding(
            CateDeliveryAddressListActivity target, View source) {
        this.target = target;
        //when click
        View view = Utils.findRequiredView(source, R.id.actionBtn, "method 'onClicked'");
        this.action_btn = view;
        // Index 2 picks this activity's handler; the after-sale and evaluate bindings pass 1 and
        // 3.
        view.setOnClickListener(new CateActionClickListener(target, 2));
    }

    @Override
    public final void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        this.action_btn.setOnClickListener(null);
        this.action_btn = null;
    }
}
