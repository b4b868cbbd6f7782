/*
 * Binds the action button of OrderAfterSalesSelectActivity. It keeps the view so unbind can detach
 * the CateActionClickListener, which was created with the activity and code 27.
 */
package com.velromex.heybang.mall.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;
import com.velromex.heybang.cate.CateActionClickListener;

public class OrderAfterSalesSelectActivity_ViewBinding implements Unbinder {

    public OrderAfterSalesSelectActivity target;

    public View actionButtonView;

    public OrderAfterSalesSelectActivity_ViewBinding(OrderAfterSalesSelectActivity target, View source) {
        this.target = target;

        // Throws if action_button is absent. The description string is used only in that error
        // message.
        View actionButton = Utils.findRequiredView(source, R.id.action_button, "method 'onActionBtnClicked'");
        actionButtonView = actionButton;
        actionButton.setOnClickListener(new CateActionClickListener(target, 27));
    }

    @Override
    public final void unbind() {
        // A cleared target marks the binding as already unbound, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Detaching the listener drops the view's reference to the listener that was built with
        // the activity.
        actionButtonView.setOnClickListener(null);
        actionButtonView = null;
    }

}
