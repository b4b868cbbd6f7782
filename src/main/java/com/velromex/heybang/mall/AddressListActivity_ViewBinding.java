/*
 * Wires the add button of an AddressListActivity to a ViewClickListener with kind 17 and undoes
 * that wiring on unbind. The view is found with Utils.findRequiredView, so a layout without the
 * add button fails as soon as the binding is built. unbind removes the click listener, and a
 * second call throws because target is already null.
 */
package com.velromex.heybang.mall;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;
import com.velromex.heybang.cate.ViewClickListener;

public class AddressListActivity_ViewBinding implements Unbinder {
    public AddressListActivity target;
    public View addBtnView;

    public AddressListActivity_ViewBinding(AddressListActivity addressListActivity, View view) {
        this.target = addressListActivity;
        View findRequiredView = Utils.findRequiredView(view, R.id.add_btn, "method 'onClicked'");
        this.addBtnView = findRequiredView;
        findRequiredView.setOnClickListener(new ViewClickListener(addressListActivity, 17));
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        if (this.target != null) {
            this.target = null;
            this.addBtnView.setOnClickListener(null);
            this.addBtnView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
