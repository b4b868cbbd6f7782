/*
 * Binds the ten view fields of an AddressAdapterItem from an inflated row and clears them again.
 * The constructor finds each view with Utils.findRequiredViewAsType, which throws if a view is
 * missing or has the wrong type. A layout that loses one of these ids therefore fails when the
 * binding is built, not later when the field is used. unbind nulls every field the constructor set
 * and can run only once per binding.
 */
package com.velromex.heybang.mall;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.library.glue.component.SwipeLayout;
import com.velromex.heybang.R;

public class AddressAdapterItem_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Its null state is what marks this binding as
     * cleared.
     */
    public AddressAdapterItem target;

    public AddressAdapterItem_ViewBinding(AddressAdapterItem addressAdapterItem, View view) {
        this.target = addressAdapterItem;
        addressAdapterItem.swipeLayout = Utils.findRequiredViewAsType(view, R.id.swipe_layout, "field 'swipeLayout'", SwipeLayout.class);
        addressAdapterItem.rootLayout = Utils.findRequiredViewAsType(view, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
        addressAdapterItem.itemEmblem = Utils.findRequiredViewAsType(view, R.id.item_emblem, "field 'itemEmblem'", TextView.class);
        addressAdapterItem.itemConsignee = Utils.findRequiredViewAsType(view, R.id.item_consignee, "field 'itemConsignee'", TextView.class);
        addressAdapterItem.itemPhoneNumber = Utils.findRequiredViewAsType(view, R.id.item_phoneNumber, "field 'itemPhoneNumber'", TextView.class);
        addressAdapterItem.itemAddress = Utils.findRequiredViewAsType(view, R.id.item_address, "field 'itemAddress'", TextView.class);
        addressAdapterItem.itemReason = Utils.findRequiredViewAsType(view, R.id.item_reason, "field 'itemReason'", TextView.class);
        addressAdapterItem.itemIcon = Utils.findRequiredViewAsType(view, R.id.itemIcon, "field 'itemIcon'", FrameLayout.class);
        addressAdapterItem.actionItem1 = Utils.findRequiredViewAsType(view, R.id.action_item1, "field 'actionItem1'", TextView.class);
        addressAdapterItem.actionItem2 = Utils.findRequiredViewAsType(view, R.id.action_item2, "field 'actionItem2'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        AddressAdapterItem addressAdapterItem = this.target;
        if (addressAdapterItem == null) {
            // A second unbind lands here, because the first one already set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Only the ten view fields are released; the item's listener field is left as it is.
        addressAdapterItem.swipeLayout = null;
        addressAdapterItem.rootLayout = null;
        addressAdapterItem.itemEmblem = null;
        addressAdapterItem.itemConsignee = null;
        addressAdapterItem.itemPhoneNumber = null;
        addressAdapterItem.itemAddress = null;
        addressAdapterItem.itemReason = null;
        addressAdapterItem.itemIcon = null;
        addressAdapterItem.actionItem1 = null;
        addressAdapterItem.actionItem2 = null;
    }
}
