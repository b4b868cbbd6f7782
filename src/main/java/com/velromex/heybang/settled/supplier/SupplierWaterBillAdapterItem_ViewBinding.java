/*
 * Butterknife view binder for SupplierWaterBillAdapterItem. The constructor looks up the seven
 * text views and the button inside the item's root view and assigns them to the item's fields.
 * unbind clears those fields again.
 */
package com.velromex.heybang.settled.supplier;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class SupplierWaterBillAdapterItem_ViewBinding implements Unbinder {

    public SupplierWaterBillAdapterItem target;

    public SupplierWaterBillAdapterItem_ViewBinding(SupplierWaterBillAdapterItem target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has the
        // wrong type. The quoted field name appears in the error message.
        target.itemText1 = Utils.findRequiredViewAsType(source, R.id.item_text_1, "field 'itemText1'", TextView.class);
        target.itemText2 = Utils.findRequiredViewAsType(source, R.id.item_text_2, "field 'itemText2'", TextView.class);
        target.itemText3 = Utils.findRequiredViewAsType(source, R.id.item_text_3, "field 'itemText3'", TextView.class);
        target.itemText4 = Utils.findRequiredViewAsType(source, R.id.item_text_4, "field 'itemText4'", TextView.class);
        target.itemText5 = Utils.findRequiredViewAsType(source, R.id.item_text_5, "field 'itemText5'", TextView.class);
        target.itemText6 = Utils.findRequiredViewAsType(source, R.id.item_text_6, "field 'itemText6'", TextView.class);
        target.itemText7 = Utils.findRequiredViewAsType(source, R.id.item_text_7, "field 'itemText7'", TextView.class);
        target.itemBtn8 = Utils.findRequiredViewAsType(source, R.id.item_btn_8, "field 'itemBtn8'", Button.class);
    }

    @Override
    public final void unbind() {
        SupplierWaterBillAdapterItem target = this.target;
        // A second unbind throws, because target is nulled on the first call. Nulling each field
        // lets the item drop its view references.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.itemText1 = null;
            target.itemText2 = null;
            target.itemText3 = null;
            target.itemText4 = null;
            target.itemText5 = null;
            target.itemText6 = null;
            target.itemText7 = null;
            target.itemBtn8 = null;
        }
    }
}
