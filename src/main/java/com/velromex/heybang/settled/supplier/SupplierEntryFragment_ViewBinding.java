/*
 * Wires the region mask view to onRegionClicked through SupplierEntryActionListener selector 0,
 * and the action button to onNextBtnClicked through selector 1. unbind removes both listeners.
 */
package com.velromex.heybang.settled.supplier;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class SupplierEntryFragment_ViewBinding implements Unbinder {

    public SupplierEntryFragment target;

    public View regionView;

    public View nextView;

    public SupplierEntryFragment_ViewBinding(SupplierEntryFragment supplierRegFragment, View view) {
        this.target = supplierRegFragment;
        // findRequiredView throws if the layout lacks the view, so the layout must contain both
        // ids.
        View findRequiredView = Utils.findRequiredView(view, R.id.editText4Mask, "method 'onRegionClicked'");
        this.regionView = findRequiredView;
        findRequiredView.setOnClickListener(new SupplierEntryActionListener(supplierRegFragment, 0));
        View findRequiredView2 = Utils.findRequiredView(view, R.id.actionBtn, "method 'onNextBtnClicked'");
        this.nextView = findRequiredView2;
        findRequiredView2.setOnClickListener(new SupplierEntryActionListener(supplierRegFragment, 1));
    }

    @Override
    public final void unbind() {
        if (this.target != null) {
            this.target = null;
            this.regionView.setOnClickListener(null);
            this.regionView = null;
            this.nextView.setOnClickListener(null);
            this.nextView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
