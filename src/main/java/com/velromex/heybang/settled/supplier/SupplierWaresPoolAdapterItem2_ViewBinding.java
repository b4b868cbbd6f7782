/*
 * Looks up the seven row views of SupplierWaresPoolAdapterItem2 inside a given root view and
 * writes them straight into the item's fields. unbind clears those fields and drops the held
 * target. unbind works once only: a second call finds the target already null and throws
 * IllegalStateException.
 */
package com.velromex.heybang.settled.supplier;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class SupplierWaresPoolAdapterItem2_ViewBinding implements Unbinder {
    public SupplierWaresPoolAdapterItem2 target;

    public SupplierWaresPoolAdapterItem2_ViewBinding(SupplierWaresPoolAdapterItem2 target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws if the id is absent or the view has another
        // type. The quoted field name appears in that error, so every id listed here must exist in
        // the row layout.
        target.itemCover = Utils.findRequiredViewAsType(source, R.id.item_layout_1_iv_cover, "field 'itemCover'", ImageView.class);
        target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_layout_1_tv_title, "field 'itemTitle'", TextView.class);
        target.itemIdentifier = Utils.findRequiredViewAsType(source, R.id.item_layout_1_tv_identifier, "field 'itemIdentifier'", TextView.class);
        target.itemStatus = Utils.findRequiredViewAsType(source, R.id.item_layout_1_tv_status, "field 'itemStatus'", TextView.class);
        target.itemPrice = Utils.findRequiredViewAsType(source, R.id.item_layout_1_tv_price, "field 'itemPrice'", TextView.class);
        target.itemAmount = Utils.findRequiredViewAsType(source, R.id.item_layout_1_tv_amount, "field 'itemAmount'", TextView.class);
        target.itemBtn = Utils.findRequiredViewAsType(source, R.id.item_layout_1_btn, "field 'itemBtn'", Button.class);
    }

    @Override
    public final void unbind() {
        // The target is copied to a local before the field is nulled, so the item's view fields
        // can still be cleared after the binding itself lets go.
        SupplierWaresPoolAdapterItem2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemCover = null;
        target.itemTitle = null;
        target.itemIdentifier = null;
        target.itemStatus = null;
        target.itemPrice = null;
        target.itemAmount = null;
        target.itemBtn = null;
    }
}
