/*
 * Butter Knife view binding for DoingsCouponActivity: the constructor finds the required action
 * view and routes its clicks through an ActionClickListener2 built with the target, and unbind
 * undoes that wiring.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DoingsCouponActivity_ViewBinding implements Unbinder {
    public DoingsCouponActivity target;
    public View actionView;

    public DoingsCouponActivity_ViewBinding(DoingsCouponActivity target, View view) {
        this.target = target;
        actionView = Utils.findRequiredView(view, 2131361886, "method 'onActionLayoutClicked'");
        actionView.setOnClickListener(new ActionClickListener2(target, 7));
    }

    @Override
    public final void unbind() {
        // A second unbind throws, because the first one has already nulled target.
        if(this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            this.actionView.setOnClickListener(null);
            this.actionView = null;
        }
    }
}
