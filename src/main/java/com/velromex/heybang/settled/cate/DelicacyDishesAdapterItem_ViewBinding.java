/*
 * Connects a DelicacyDishesAdapterItem to its row view. The constructor finds each view by id
 * under the source view and writes it into the item's matching field; unbind later nulls those
 * fields and its own target. Binding must come before onSetViews or onUpdateViews, because both
 * read these fields.
 */
package com.velromex.heybang.settled.cate;

import com.velromex.heybang.R;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DelicacyDishesAdapterItem_ViewBinding implements Unbinder {
    /**
     * The constructor sets this reference and unbind nulls it; a null value marks the bindings as
     * cleared.
     */
    public DelicacyDishesAdapterItem target;

    public DelicacyDishesAdapterItem_ViewBinding(DelicacyDishesAdapterItem target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type; the
        // quoted field name only labels that error.
        target.itemCheckBox = Utils.findRequiredViewAsType(source, R.id.item_checkbox, "field 'itemCheckBox'", CheckBox.class);
        target.itemCover = Utils.findRequiredViewAsType(source, R.id.itemCover, "field 'itemCover'", ImageView.class);
        target.itemType = Utils.findRequiredViewAsType(source, R.id.item_type, "field 'itemType'", TextView.class);
        target.itemTitle = Utils.findRequiredViewAsType(source, R.id.itemTitle, "field 'itemTitle'", TextView.class);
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
        DelicacyDishesAdapterItem target = this.target;
        // A second unbind fails here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference lets the row's views be released while the item object
        // lives on. The click listeners set in onSetViews are not removed here.
        target.itemCheckBox = null;
        target.itemCover = null;
        target.itemType = null;
        target.itemTitle = null;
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
