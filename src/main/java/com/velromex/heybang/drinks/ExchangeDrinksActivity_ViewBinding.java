/*
 * Connects the actionBtn and actionBadge views of an ExchangeDrinksActivity layout to
 * ExchangeDrinksClickListener instances tagged 0 and 1, keeping the views so unbind can detach
 * them.
 */
package com.velromex.heybang.drinks;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class ExchangeDrinksActivity_ViewBinding implements Unbinder {

    /**
     * Non-null until unbind runs, and doubles as the already-unbound marker.
     */
    public ExchangeDrinksActivity target;
    public View actionBtnView;
    public View actionBadgeView;

    public ExchangeDrinksActivity_ViewBinding(ExchangeDrinksActivity target, View source) {
        this.target = target;
        actionBtnView = Utils.findRequiredView(source, R.id.actionBtn, "method 'onActionBtnClicked'");
        actionBtnView.setOnClickListener(new ExchangeDrinksClickListener(target, 0));

        actionBadgeView = Utils.findRequiredView(source, R.id.actionBadge, "method 'onActionBadgeClicked'");
        actionBadgeView.setOnClickListener(new ExchangeDrinksClickListener(target, 1));
    }

    @Override
    public final void unbind() {
        // A second unbind throws because target is already null; otherwise both listeners are
        // removed and the view references dropped.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        actionBtnView.setOnClickListener(null);
        actionBtnView = null;
        actionBadgeView.setOnClickListener(null);
        actionBadgeView = null;
    }

}
