/*
 * Connects a ShoppingCardAdapterItem to its row view. The constructor looks up all 13 views the
 * item declares with @BindView and stores them in its fields, and unbind clears the same 13
 * fields. Every lookup is required, so a layout missing any of these ids fails during construction
 * with a message that names the field.
 */
package com.velromex.heybang.mall;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class ShoppingCardAdapterItem_ViewBinding implements Unbinder {
    public ShoppingCardAdapterItem target;

    public ShoppingCardAdapterItem_ViewBinding(ShoppingCardAdapterItem target, View source) {
        this.target = target;

        target.itemType = Utils.findRequiredViewAsType(source, R.id.item_type, "field 'itemType'", TextView.class);
        target.itemSymbol = Utils.findRequiredViewAsType(source, R.id.itemSymbol, "field 'itemSymbol'", TextView.class);
        target.itemPrice = Utils.findRequiredViewAsType(source, R.id.itemPrice, "field 'itemPrice'", TextView.class);
        target.itemUnit = Utils.findRequiredViewAsType(source, R.id.item_unit, "field 'itemUnit'", TextView.class);
        target.itemTerms = Utils.findRequiredViewAsType(source, R.id.item_terms, "field 'itemTerms'", TextView.class);
        target.itemName = Utils.findRequiredViewAsType(source, R.id.itemName, "field 'itemName'", TextView.class);
        target.itemExpiration = Utils.findRequiredViewAsType(source, R.id.item_expiration, "field 'itemExpiration'", TextView.class);
        target.itemExplain = Utils.findRequiredViewAsType(source, R.id.item_explain, "field 'itemExplain'", TextView.class);
        target.itemForward = Utils.findRequiredViewAsType(source, R.id.item_forward, "field 'itemForward'", ImageView.class);
        // itemLine is a plain View, so it uses findRequiredView with no type check. The other
        // lookups check and cast to TextView, ImageView or Button.
        target.itemLine = Utils.findRequiredView(source, R.id.item_line, "field 'itemLine'");
        target.itemBtn = Utils.findRequiredViewAsType(source, R.id.item_btn, "field 'itemBtn'", Button.class);
        target.itemReason = Utils.findRequiredViewAsType(source, R.id.item_reason, "field 'itemReason'", TextView.class);
        target.itemIcon = Utils.findRequiredViewAsType(source, R.id.itemIcon, "field 'itemIcon'", ImageView.class);
    }

    @Override
    public final void unbind() {
        ShoppingCardAdapterItem target = this.target;
        // target is copied to a local and cleared before the fields are nulled, so a second unbind
        // throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, every view field of the item is null, so an onUpdateViews call on the same
        // item would hit a null view.
        target.itemType = null;
        target.itemSymbol = null;
        target.itemPrice = null;
        target.itemUnit = null;
        target.itemTerms = null;
        target.itemName = null;
        target.itemExpiration = null;
        target.itemExplain = null;
        target.itemForward = null;
        target.itemLine = null;
        target.itemBtn = null;
        target.itemReason = null;
        target.itemIcon = null;
    }
}
