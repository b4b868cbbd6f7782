/*
 * Binds OrderAdapterItem1's four views by id with type checks and clears them on unbind.
 * itemLayout must be bound before onItemAction sets its click listener.
 */
package com.velromex.heybang.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class OrderAdapterItem1_ViewBinding implements Unbinder {
    public OrderAdapterItem1 target;

    public OrderAdapterItem1_ViewBinding(OrderAdapterItem1 target, View source) {
        this.target = target;

        target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", LinearLayout.class);
        target.itemHead = Utils.findRequiredViewAsType(source, R.id.itemHead, "field 'itemHead'", ImageView.class);
        target.itemName = Utils.findRequiredViewAsType(source, R.id.itemName, "field 'itemName'", TextView.class);
        target.itemStatus = Utils.findRequiredViewAsType(source, R.id.item_status, "field 'itemStatus'", TextView.class);
    }

    @Override
    public final void unbind() {
        // The target is copied to a local so the fields can be nulled after this.target is
        // cleared. Unbinding twice throws.
        OrderAdapterItem1 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemLayout = null;
        target.itemHead = null;
        target.itemName = null;
        target.itemStatus = null;
    }
}
