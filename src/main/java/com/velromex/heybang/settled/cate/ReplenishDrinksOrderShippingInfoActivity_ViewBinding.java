/*
 * Binds panelAction clicks to the activity through an ActionClickListener2 tagged 20; unbind
 * clears the listener and references, and throws if called a second time.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;
import com.velromex.heybang.mine.ActionClickListener2;

public class ReplenishDrinksOrderShippingInfoActivity_ViewBinding implements Unbinder {
    public ReplenishDrinksOrderShippingInfoActivity target;

    public View panelAction;

    public ReplenishDrinksOrderShippingInfoActivity_ViewBinding(ReplenishDrinksOrderShippingInfoActivity target, View source) {
        this.target = target;

        View view;
        // Throws when panelAction is absent from source; the text names the handler for that
        // message.
        view = Utils.findRequiredView(source, R.id.panelAction, "method 'onPanelActionClicked'");
        panelAction = view;
        view.setOnClickListener(new ActionClickListener2(target, 20));
    }

    @Override
    public final void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        panelAction.setOnClickListener(null);
        panelAction = null;
    }
}
