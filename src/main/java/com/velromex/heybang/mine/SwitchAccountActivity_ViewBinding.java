/*
 * Sets an ActionClickListener2 tagged 13 on the addLayout view of SwitchAccountActivity and keeps
 * that view so unbind can remove the listener. After that, unbind drops both references.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class SwitchAccountActivity_ViewBinding implements Unbinder {

    public SwitchAccountActivity target;

    public View addLayoutView;

    public SwitchAccountActivity_ViewBinding(SwitchAccountActivity target, View source) {
        this.target = target;

        View view;
        // addLayout
        view = Utils.findRequiredView(source, R.id.addLayout, "method 'onAddLayoutClicked'");
        this.addLayoutView = view;
        view.setOnClickListener(new ActionClickListener2(target, 13));
    }

    @Override
    public final void unbind() {
        // A second unbind throws, because target is already null.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // addLayout
        this.addLayoutView.setOnClickListener(null);
        this.addLayoutView = null;
    }
}
