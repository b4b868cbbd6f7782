/*
 * Looks up the address item's three views from the row layout and assigns them to its
 * package-visible fields. unbind clears those fields.
 */
package com.velromex.heybang.cate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class DeliveryAddressAdapterItem_ViewBinding implements Unbinder {
  public DeliveryAddressAdapterItem target;

  public DeliveryAddressAdapterItem_ViewBinding(DeliveryAddressAdapterItem target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view is not of the given type,
    // naming the field in the message.
    target.itemAddress = Utils.findRequiredViewAsType(source, R.id.item_address, "field 'itemAddress'", TextView.class);
    target.itemContacts = Utils.findRequiredViewAsType(source, R.id.item_contacts, "field 'itemContacts'", TextView.class);
    target.itemIcon = Utils.findRequiredViewAsType(source, R.id.itemIcon, "field 'itemIcon'", ImageView.class);
  }

  @Override
  public final void unbind() {
    DeliveryAddressAdapterItem target = this.target;
    // A second unbind throws. The target is cleared before its fields so the binding holds no
    // reference afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemAddress = null;
    target.itemContacts = null;
    target.itemIcon = null;
  }
}
