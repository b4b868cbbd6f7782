/*
 * Fills the row item's three view fields from the inflated row layout and clears them on unbind.
 * Each lookup is required and typed, so a missing id or a view of the wrong class fails at bind
 * time rather than later in onItemAction or onUpdateViews.
 */
package com.velromex.heybang.settled.supplier;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class SupplierWaresCategoryAdapterItem_ViewBinding implements Unbinder {
    public SupplierWaresCategoryAdapterItem target;

    public SupplierWaresCategoryAdapterItem_ViewBinding(SupplierWaresCategoryAdapterItem target, View view) {
        this.target = target;
        target.itemIcon = Utils.findRequiredViewAsType(view, R.id.itemIcon, "field 'itemIcon'", ImageView.class);
        target.itemName = Utils.findRequiredViewAsType(view, R.id.itemName, "field 'itemName'", TextView.class);
        target.itemBtn = Utils.findRequiredViewAsType(view, R.id.itemBtn, "field 'itemBtn'", Button.class);
    }

    @Override
    public final void unbind() {
        SupplierWaresCategoryAdapterItem target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Setting target to null first makes a second unbind throw. The fields are then
            // cleared so the item no longer holds the row's views.
            this.target = null;
            target.itemIcon = null;
            target.itemName = null;
            target.itemBtn = null;
        }
    }
}
