/*
 * Looks up the ten row views of SupplierWaresPoolAdapterItem and writes them into the item's
 * fields. It uses the same ids as the Item2 binding, plus a second status text and two extra text
 * views. unbind nulls each field and the target. A repeated unbind throws IllegalStateException
 * because the target is already cleared.
 */
package com.velromex.heybang.settled.supplier;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class SupplierWaresPoolAdapterItem_ViewBinding implements Unbinder {
    public SupplierWaresPoolAdapterItem target;

    public SupplierWaresPoolAdapterItem_ViewBinding(SupplierWaresPoolAdapterItem target, View source) {
        this.target = target;

        target.itemCover = Utils.findRequiredViewAsType(source, R.id.item_layout_1_iv_cover, "field 'itemCover'", ImageView.class);
        target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_layout_1_tv_title, "field 'itemTitle'", TextView.class);
        target.itemIdentifier = Utils.findRequiredViewAsType(source, R.id.item_layout_1_tv_identifier, "field 'itemIdentifier'", TextView.class);
        target.itemStatus = Utils.findRequiredViewAsType(source, R.id.item_layout_1_tv_status, "field 'itemStatus'", TextView.class);
        // This id and the two text ids below are the ones the Item2 binding does not look up. Any
        // layout bound through this class must also contain them, or the required lookup throws.
        target.itemStatus2 = Utils.findRequiredViewAsType(source, R.id.item_layout_1_tv_status2, "field 'itemStatus2'", TextView.class);
        target.itemPrice = Utils.findRequiredViewAsType(source, R.id.item_layout_1_tv_price, "field 'itemPrice'", TextView.class);
        target.itemAmount = Utils.findRequiredViewAsType(source, R.id.item_layout_1_tv_amount, "field 'itemAmount'", TextView.class);
        target.itemBtn = Utils.findRequiredViewAsType(source, R.id.item_layout_1_btn, "field 'itemBtn'", Button.class);
        target.attachText1 = Utils.findRequiredViewAsType(source, R.id.item_layout_1_tv_text1, "field 'attachText1'", TextView.class);
        target.attachText2 = Utils.findRequiredViewAsType(source, R.id.item_layout_1_tv_text2, "field 'attachText2'", TextView.class);
    }

    @Override
    public final void unbind() {
        // The target is read into a local before this.target is cleared, so the null check also
        // guards against a second unbind.
        SupplierWaresPoolAdapterItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is nulled here. A view added to the constructor
        // needs a matching line in this list, so the row's views are not held after unbinding.
        target.itemCover = null;
        target.itemTitle = null;
        target.itemIdentifier = null;
        target.itemStatus = null;
        target.itemStatus2 = null;
        target.itemPrice = null;
        target.itemAmount = null;
        target.itemBtn = null;
        target.attachText1 = null;
        target.attachText2 = null;
    }
}
