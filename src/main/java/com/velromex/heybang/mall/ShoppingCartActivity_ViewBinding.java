/*
 * Binds ShoppingCartActivity's two action buttons: actionBtn1 gets a
 * ShoppingCartButtonClickListener with code 0, and actionBtn2 gets one with code 1. unbind removes
 * both listeners and drops the view references.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ShoppingCartActivity_ViewBinding implements Unbinder {
    public ShoppingCartActivity target;
    public View actionBtn1;
    public View actionBtn2;

    public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target, View source) {
        this.target = target;
        this.actionBtn1 =
                Utils.findRequiredView(source, R.id.actionBtn1, "method 'onActionBtn1Clicked'");
        this.actionBtn1.setOnClickListener(
                new ShoppingCartButtonClickListener(target, 0));
        this.actionBtn2 =
                Utils.findRequiredView(source, R.id.actionBtn2, "method 'onActionBtn2Clicked'");
        this.actionBtn2.setOnClickListener(
                new ShoppingCartButtonClickListener(target, 1));

    }

    @Override
    public final void unbind() {
        // target acts as the bound flag, so a second unbind throws instead of touching views that
        // are already released.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        actionBtn1.setOnClickListener(null);
        actionBtn1 = null;
        actionBtn2.setOnClickListener(null);
        actionBtn2 = null;

    }
}
