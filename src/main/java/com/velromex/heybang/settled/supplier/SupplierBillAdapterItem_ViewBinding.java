/*
 * Fills the row item's package-private view fields by resource id within the inflated row, and
 * unbind nulls them again. Utils.findRequiredViewAsType throws if an id is missing or the view is
 * not of the requested class, and its message names the field.
 */
package com.velromex.heybang.settled.supplier;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SupplierBillAdapterItem_ViewBinding implements Unbinder {
  public SupplierBillAdapterItem target;

  public SupplierBillAdapterItem_ViewBinding(SupplierBillAdapterItem target, View source) {
    this.target = target;

    // The first five ids are the same ones SupplierBillDetailAdapterItem_ViewBinding uses for its
    // text fields.
    target.itemText1 = Utils.findRequiredViewAsType(source, 2131362666, "field 'itemText1'", TextView.class);
    target.itemText2 = Utils.findRequiredViewAsType(source, 2131362671, "field 'itemText2'", TextView.class);
    target.itemText3 = Utils.findRequiredViewAsType(source, 2131362676, "field 'itemText3'", TextView.class);
    target.itemText4 = Utils.findRequiredViewAsType(source, 2131362677, "field 'itemText4'", TextView.class);
    target.itemText5 = Utils.findRequiredViewAsType(source, 2131362678, "field 'itemText5'", TextView.class);
    target.itemBtn6 = Utils.findRequiredViewAsType(source, 2131362522, "field 'itemBtn6'", Button.class);
    target.actionLayout = Utils.findRequiredViewAsType(source, 2131361886, "field 'actionLayout'", LinearLayout.class);
    target.itemBtn = Utils.findRequiredViewAsType(source, 2131362513, "field 'itemBtn'", Button.class);
  }

  @Override
  public final void unbind() {
    // The target is read into a local before this.target is cleared, so its fields can still be
    // nulled afterwards. A second call finds null and throws.
    SupplierBillAdapterItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemText1 = null;
    target.itemText2 = null;
    target.itemText3 = null;
    target.itemText4 = null;
    target.itemText5 = null;
    target.itemBtn6 = null;
    target.actionLayout = null;
    target.itemBtn = null;
  }
}
