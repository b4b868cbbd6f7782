/*
 * Looks up the recharge row's four text views into the adapter item's fields, and sets those
 * fields back to null on unbind.
 */
package com.velromex.heybang.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class RechargeOrderAdapterItem_ViewBinding implements Unbinder {
    public RechargeOrderAdapterItem target;

    public RechargeOrderAdapterItem_ViewBinding(RechargeOrderAdapterItem target, View source) {
        this.target = target;

        // Each lookup throws when its view is missing or has another type, so a layout lacking any
        // of these ids fails as soon as the binding is built.
        target.itemStatus = Utils.findRequiredViewAsType(source, R.id.item_status, "field 'itemStatus'", TextView.class);
        target.itemTitle = Utils.findRequiredViewAsType(source, R.id.itemTitle, "field 'itemTitle'", TextView.class);
        target.itemText = Utils.findRequiredViewAsType(source, R.id.itemText, "field 'itemText'", TextView.class);
        target.itemTime = Utils.findRequiredViewAsType(source, R.id.itemTime, "field 'itemTime'", TextView.class);
    }

    @Override
    public final void unbind() {
        // The target is copied into a local and the field is cleared before the views, so calling
        // unbind a second time throws instead of clearing again.
        RechargeOrderAdapterItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemStatus = null;
        target.itemTitle = null;
        target.itemText = null;
        target.itemTime = null;
    }
}
