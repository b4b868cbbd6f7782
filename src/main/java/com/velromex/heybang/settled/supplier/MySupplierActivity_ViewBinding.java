/*
 * Wires the app bar action view of MySupplierActivity to an ActionClickListener2 built with the
 * activity and code 22, and removes that listener on unbind. Because target is cleared first, a
 * second unbind throws IllegalStateException.
 */
package com.velromex.heybang.settled.supplier;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;
import com.velromex.heybang.mine.ActionClickListener2;

public class MySupplierActivity_ViewBinding implements Unbinder {

    public MySupplierActivity target;
    public View appbarActionView;

    public MySupplierActivity_ViewBinding(MySupplierActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.appbarActionLayout, "method 'onAppbarActionLayoutClicked'");
        appbarActionView = view;
        view.setOnClickListener(new ActionClickListener2(target, 22));
    }

    @Override
    public final void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target = null;

        appbarActionView.setOnClickListener(null);
        appbarActionView = null;
    }

}
