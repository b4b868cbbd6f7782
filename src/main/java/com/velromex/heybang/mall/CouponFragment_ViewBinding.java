/*
 * Wires the actionLayout view of a CouponFragment to a CateActionClickListener that holds the
 * fragment and the code 18. unbind removes that listener and drops both references, and a second
 * unbind throws.
 */
package com.velromex.heybang.mall;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;
import com.velromex.heybang.cate.CateActionClickListener;

public class CouponFragment_ViewBinding implements Unbinder {

    public CouponFragment target;

    public View clickView;

    public CouponFragment_ViewBinding(final CouponFragment target, View source) {
        this.target = target;

        clickView = Utils.findRequiredView(source, R.id.actionLayout, "method 'onActionLayoutClicked'");
        clickView.setOnClickListener(new CateActionClickListener(target, 18));
    }

    @Override
    public final void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listener stops the view from holding on to the fragment after unbind.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
