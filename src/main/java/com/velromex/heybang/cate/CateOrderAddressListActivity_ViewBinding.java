/*
 * Finds the required view with id 2131361858 in source and gives it a CateActionClickListener
 * built from the activity and 4. unbind removes that listener and throws IllegalStateException if
 * it is called a second time.
 */
package com.velromex.heybang.cate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CateOrderAddressListActivity_ViewBinding implements Unbinder {
    public CateOrderAddressListActivity target;

    public View actionBtnView;

    public CateOrderAddressListActivity_ViewBinding(final CateOrderAddressListActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, 2131361858, "method 'onClicked'");
        actionBtnView = view;
        view.setOnClickListener(new CateActionClickListener(target, 4));
    }

    @Override
    public final void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        actionBtnView.setOnClickListener(null);
        actionBtnView = null;
    }
}
