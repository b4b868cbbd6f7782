/*
 * Looks up all fifteen views of a SupplierWaresAdapterItem row by id and assigns them to the
 * item's fields, checking each view's type. unbind clears the same fields.
 */
package com.velromex.heybang.settled.supplier;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class SupplierWaresAdapterItem_ViewBinding implements Unbinder {
    public SupplierWaresAdapterItem target;

    public SupplierWaresAdapterItem_ViewBinding(SupplierWaresAdapterItem target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if a view is missing or of the wrong class, so a layout
        // mismatch surfaces when the row binds rather than on first use.
        target.itemCheckBox = Utils.findRequiredViewAsType(source, R.id.itemCheckBox, "field 'itemCheckBox'", CheckBox.class);
        target.itemCover = Utils.findRequiredViewAsType(source, R.id.itemCover, "field 'itemCover'", ImageView.class);
        target.itemTitle = Utils.findRequiredViewAsType(source, R.id.itemTitle, "field 'itemTitle'", TextView.class);
        target.itemAction = Utils.findRequiredViewAsType(source, R.id.itemAction, "field 'itemAction'", LinearLayout.class);
        target.itemIdentifier = Utils.findRequiredViewAsType(source, R.id.item_identifier, "field 'itemIdentifier'", TextView.class);
        target.itemStatus = Utils.findRequiredViewAsType(source, R.id.item_status, "field 'itemStatus'", TextView.class);
        target.itemStatus2 = Utils.findRequiredViewAsType(source, R.id.item_status2, "field 'itemStatus2'", TextView.class);
        target.itemPrice = Utils.findRequiredViewAsType(source, R.id.itemPrice, "field 'itemPrice'", TextView.class);
        target.itemAmount = Utils.findRequiredViewAsType(source, R.id.itemAmount, "field 'itemAmount'", TextView.class);
        target.actionLayout = Utils.findRequiredViewAsType(source, R.id.actionLayout, "field 'actionLayout'", LinearLayout.class);
        target.itemBtn1 = Utils.findRequiredViewAsType(source, R.id.item_btn1, "field 'itemBtn1'", Button.class);
        target.itemBtn2 = Utils.findRequiredViewAsType(source, R.id.item_btn2, "field 'itemBtn2'", Button.class);
        target.itemBtn3 = Utils.findRequiredViewAsType(source, R.id.item_btn3, "field 'itemBtn3'", Button.class);
        target.itemBtn4 = Utils.findRequiredViewAsType(source, R.id.item_btn4, "field 'itemBtn4'", Button.class);
        // itemSupply is declared as a plain View, so it is looked up without a type check.
        target.itemSupply = Utils.findRequiredView(source, R.id.item_supply, "field 'itemSupply'");
    }

    @Override
    public final void unbind() {
        // Clearing target first makes a second unbind throw IllegalStateException instead of
        // clearing the fields again.
        SupplierWaresAdapterItem target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Setting every field to null releases the row's views from the item object.
        target.itemCheckBox = null;
        target.itemCover = null;
        target.itemTitle = null;
        target.itemAction = null;
        target.itemIdentifier = null;
        target.itemStatus = null;
        target.itemStatus2 = null;
        target.itemPrice = null;
        target.itemAmount = null;
        target.actionLayout = null;
        target.itemBtn1 = null;
        target.itemBtn2 = null;
        target.itemBtn3 = null;
        target.itemBtn4 = null;
        target.itemSupply = null;
    }
}
