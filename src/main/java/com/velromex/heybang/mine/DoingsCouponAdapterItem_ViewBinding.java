/*
 * Butter Knife binder for DoingsCouponAdapterItem: it assigns the eight view fields from the
 * source view and nulls them on unbind. It sets no click listener, because the item wires its own
 * in onItemAction.
 */
package com.velromex.heybang.mine;

import com.velromex.heybang.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DoingsCouponAdapterItem_ViewBinding implements Unbinder {
    public DoingsCouponAdapterItem target;

    public DoingsCouponAdapterItem_ViewBinding(DoingsCouponAdapterItem target, View source) {
        this.target = target;
        // itemView is looked up untyped, matching its View field; the other lookups are checked
        // against their declared widget types.
        target.itemView = Utils.findRequiredView(source, R.id.item_view, "field 'itemView'");
        target.itemCode = Utils.findRequiredViewAsType(source, R.id.item_code, "field 'itemCode'", TextView.class);
        target.itemAction = Utils.findRequiredViewAsType(source, R.id.itemAction, "field 'itemAction'", LinearLayout.class);
        target.itemIcon = Utils.findRequiredViewAsType(source, R.id.itemIcon, "field 'itemIcon'", ImageView.class);
        target.itemAmount1 = Utils.findRequiredViewAsType(source, R.id.item_amount_1, "field 'itemAmount1'", TextView.class);
        target.itemAmount2 = Utils.findRequiredViewAsType(source, R.id.item_amount_2, "field 'itemAmount2'", TextView.class);
        target.itemTime = Utils.findRequiredViewAsType(source, R.id.itemTime, "field 'itemTime'", TextView.class);
        target.itemCount = Utils.findRequiredViewAsType(source, R.id.itemCount, "field 'itemCount'", TextView.class);
    }

    @Override
    public final void unbind() {
        DoingsCouponAdapterItem target = this.target;
        // A repeated unbind throws instead of quietly doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            // The fields nulled here have to stay in step with those assigned in the constructor,
            // or views from a discarded row stay referenced.
            target.itemView = null;
            target.itemCode = null;
            target.itemAction = null;
            target.itemIcon = null;
            target.itemAmount1 = null;
            target.itemAmount2 = null;
            target.itemTime = null;
            target.itemCount = null;
        }
    }
}
