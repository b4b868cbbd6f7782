/*
 * Looks up the six text views of a flow entry row by id and assigns them to the item's fields.
 * Utils.findRequiredViewAsType throws if any of them is missing or is not a TextView. unbind
 * clears them once; a second call throws.
 */
package com.velromex.heybang.settled.supplier;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SupplierBillDetailAdapterItem_ViewBinding implements Unbinder {
  public SupplierBillDetailAdapterItem target;

  public SupplierBillDetailAdapterItem_ViewBinding(SupplierBillDetailAdapterItem target,
      View source) {
    this.target = target;

    target.itemText1 = Utils.findRequiredViewAsType(source, 2131362666, "field 'itemText1'", TextView.class);
    target.itemText2 = Utils.findRequiredViewAsType(source, 2131362671, "field 'itemText2'", TextView.class);
    target.itemText3 = Utils.findRequiredViewAsType(source, 2131362676, "field 'itemText3'", TextView.class);
    target.itemText4 = Utils.findRequiredViewAsType(source, 2131362677, "field 'itemText4'", TextView.class);
    target.itemText5 = Utils.findRequiredViewAsType(source, 2131362678, "field 'itemText5'", TextView.class);
    // itemText6 is the only id not shared with SupplierBillAdapterItem_ViewBinding.
    target.itemText6 = Utils.findRequiredViewAsType(source, 2131362679, "field 'itemText6'", TextView.class);
  }

  @Override
  public final void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled.
    SupplierBillDetailAdapterItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemText1 = null;
    target.itemText2 = null;
    target.itemText3 = null;
    target.itemText4 = null;
    target.itemText5 = null;
    target.itemText6 = null;
  }
}
