/*
 * Binds four views of the order screen to click listeners that call the activity's store badge,
 * store layout, bottom layout and action button handlers, through OrderMealButtonListener indexes
 * 0 to 3. The views are kept in fields so unbind can remove their listeners and then drop both the
 * views and the target.
 */
package com.velromex.heybang.cate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class OrderMealActivity_ViewBinding implements Unbinder {
    public OrderMealActivity target;
    public View view2131363667;
    public View view2131363668;
    public View view2131361857;
    public View view2131361858;

    public OrderMealActivity_ViewBinding(final OrderMealActivity target, View source) {
        this.target = target;

        View view;
        // The description text names the handler method and appears in the error findRequiredView
        // raises when the view is absent.
        view = Utils.findRequiredView(source, R.id.store_badge, "method 'onStoreBadgeClicked'");
        view2131363667 = view;
        view.setOnClickListener(new OrderMealButtonListener(target, 0));
        view = Utils.findRequiredView(source, R.id.storeLayout, "method 'onStoreLayoutClicked'");
        view2131363668 = view;
        view.setOnClickListener(new OrderMealButtonListener(target, 1));
        view = Utils.findRequiredView(source, R.id.bottomLayout, "method 'onActionBottomClicked'");
        view2131361857 = view;
        view.setOnClickListener(new OrderMealButtonListener(target, 2));
        view = Utils.findRequiredView(source, R.id.actionBtn, "method 'onActionBtnClicked'");
        view2131361858 = view;
        view.setOnClickListener(new OrderMealButtonListener(target, 3));
    }

    @Override
    public final void unbind() {
        // A second unbind finds target null and throws IllegalStateException.
        if (target != null) {
            target = null;

            view2131363667.setOnClickListener(null);
            view2131363667 = null;
            view2131363668.setOnClickListener(null);
            view2131363668 = null;
            view2131361857.setOnClickListener(null);
            view2131361857 = null;
            view2131361858.setOnClickListener(null);
            view2131361858 = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
