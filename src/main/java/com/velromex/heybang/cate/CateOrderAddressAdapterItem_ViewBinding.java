/*
 * Looks up nine required child views in an inflated address row and stores them in the fields of a
 * CateOrderAddressAdapterItem, then clears the same fields on unbind. The constructor runs every
 * lookup at once, so the item's fields are usable as soon as it returns.
 */
package com.velromex.heybang.cate;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.library.glue.component.SwipeLayout;

public class CateOrderAddressAdapterItem_ViewBinding implements Unbinder {
    public CateOrderAddressAdapterItem target;

    /**
     * Each lookup uses findRequiredViewAsType, which throws when the id is not in source or the
     * view is not of the given class; the quoted field name only feeds that error message.
     */
    public CateOrderAddressAdapterItem_ViewBinding(CateOrderAddressAdapterItem target, View source) {
        this.target = target;

        target.swipeLayout = Utils.findRequiredViewAsType(source, 2131363677, "field 'swipeLayout'", SwipeLayout.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, 2131363509, "field 'rootLayout'", RelativeLayout.class);
        target.itemEmblem = Utils.findRequiredViewAsType(source, 2131362559, "field 'itemEmblem'", TextView.class);
        target.itemConsignee = Utils.findRequiredViewAsType(source, 2131362529, "field 'itemConsignee'", TextView.class);
        target.itemPhoneNumber = Utils.findRequiredViewAsType(source, 2131362623, "field 'itemPhoneNumber'", TextView.class);
        target.itemAddress = Utils.findRequiredViewAsType(source, 2131362504, "field 'itemAddress'", TextView.class);
        target.itemReason = Utils.findRequiredViewAsType(source, 2131362632, "field 'itemReason'", TextView.class);
        target.itemIcon = Utils.findRequiredViewAsType(source, 2131362570, "field 'itemIcon'", FrameLayout.class);
        target.actionItem2 = Utils.findRequiredViewAsType(source, 2131361885, "field 'actionItem2'", TextView.class);
    }

    @Override
    public final void unbind() {
        // The target is copied to a local before this.target is nulled because the resets below
        // still need it, and nulling it first makes a second call throw instead of clearing again.
        CateOrderAddressAdapterItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeLayout = null;
        target.rootLayout = null;
        target.itemEmblem = null;
        target.itemConsignee = null;
        target.itemPhoneNumber = null;
        target.itemAddress = null;
        target.itemReason = null;
        target.itemIcon = null;
        target.actionItem2 = null;
    }
}
