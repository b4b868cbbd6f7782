/*
 * Wires the three clickable views of the audit detail activity. Each view is found by id and given
 * a SupplierWaresPoolAuditDetailClickListener holding the activity and an index of 0, 1 or 2, in
 * the order panel1Layout6, actionBtn1, actionBtn2. unbind detaches the listeners, drops the view
 * references, and throws IllegalStateException if called again.
 */
package com.velromex.heybang.settled.supplier;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class SupplierWaresPoolAuditDetailActivity_ViewBinding implements Unbinder {
    public SupplierWaresPoolAuditDetailActivity target;

    /**
     * These references exist only so unbind can remove each click listener from its view.
     */
    public View layout6View;
    public View actionBtn1View;
    public View actionBtn2View;

    public SupplierWaresPoolAuditDetailActivity_ViewBinding(final SupplierWaresPoolAuditDetailActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.panel1Layout6, "method 'onPanel1Layout6Clicked'");
        layout6View = view;
        // The index is the only difference between the three listener instances. Reordering these
        // calls would change which number each view gets.
        view.setOnClickListener(new SupplierWaresPoolAuditDetailClickListener(target, 0));
        view = Utils.findRequiredView(source, R.id.actionBtn1, "method 'onActionBtn1Clicked'");
        actionBtn1View = view;
        view.setOnClickListener(new SupplierWaresPoolAuditDetailClickListener(target, 1));
        view = Utils.findRequiredView(source, R.id.actionBtn2, "method 'onActionBtn2Clicked'");
        actionBtn2View = view;
        view.setOnClickListener(new SupplierWaresPoolAuditDetailClickListener(target, 2));
    }

    @Override
    public final void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the listeners are removed. A second unbind then throws at
        // the check above instead of touching views that are already null.
        target = null;

        layout6View.setOnClickListener(null);
        layout6View = null;
        actionBtn1View.setOnClickListener(null);
        actionBtn1View = null;
        actionBtn2View.setOnClickListener(null);
        actionBtn2View = null;
    }
}
