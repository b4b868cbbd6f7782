/*
 * Butterknife binder for the list screen's action text. It finds the view with id action_text and
 * attaches ActionClickListener2 with code 28. unbind detaches that listener and drops the view
 * reference.
 */
package com.velromex.heybang.settled.supplier;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;
import com.velromex.heybang.mine.ActionClickListener2;

public class SupplierWaterBillListActivity_ViewBinding implements Unbinder {

    public SupplierWaterBillListActivity target;
    public View actionTextView;

    public SupplierWaterBillListActivity_ViewBinding(SupplierWaterBillListActivity target, View source) {
        this.target = target;

        View sView;
        // findRequiredView throws if action_text is absent, and the error message names
        // onActionTextClicked.
        sView = Utils.findRequiredView(source, R.id.action_text, "method 'onActionTextClicked'");
        actionTextView = sView;
        sView.setOnClickListener(new ActionClickListener2(target, 28));
    }

    @Override
    public final void unbind() {
        SupplierWaterBillListActivity target = this.target;
        // A second unbind throws, since target was already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            actionTextView.setOnClickListener(null);
            actionTextView = null;
        }
    }
}
