/*
 * Connects the activity's action layout view to a click handler and disconnects it again. The
 * constructor looks up the required view, keeps it in actionLayout and installs an
 * ActionClickListener2 with code 27. unbind works once, and a second call throws because target is
 * already null.
 */
package com.velromex.heybang.settled.supplier;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;
import com.velromex.heybang.mine.ActionClickListener2;

public class SupplierWaresCategoryActivity_ViewBinding implements Unbinder
{
    public SupplierWaresCategoryActivity target;
    public View actionLayout;

    public SupplierWaresCategoryActivity_ViewBinding(SupplierWaresCategoryActivity activity, View view) {
        target = activity;

        View layout;
        layout = Utils.findRequiredView(view, R.id.actionLayout, "method 'onActionLayoutClicked'");

        actionLayout = layout;

        layout.setOnClickListener(new ActionClickListener2(activity, 27));
    }

    @Override
    public final void unbind() {
        SupplierWaresCategoryActivity activity = target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target = null;
            // Removing the listener drops the view's reference to the activity.
            actionLayout.setOnClickListener(null);
            actionLayout = null;
        }
    }
}
