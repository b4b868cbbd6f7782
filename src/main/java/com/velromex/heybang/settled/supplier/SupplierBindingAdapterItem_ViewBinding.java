/*
 * Looks up the three text views of SupplierBindingAdapterItem in its row view and nulls them again
 * on unbind.
 */
package com.velromex.heybang.settled.supplier;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class SupplierBindingAdapterItem_ViewBinding implements Unbinder {
  public SupplierBindingAdapterItem target;

  public SupplierBindingAdapterItem_ViewBinding(SupplierBindingAdapterItem target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, throws at once with the field name in the
    // message.
    target.itemText1 = Utils.findRequiredViewAsType(source, R.id.item_text_1, "field 'itemText1'", TextView.class);
    target.itemText2 = Utils.findRequiredViewAsType(source, R.id.item_text_2, "field 'itemText2'", TextView.class);
    target.itemText3 = Utils.findRequiredViewAsType(source, R.id.item_text_3, "field 'itemText3'", TextView.class);
  }

  @Override
  public final void unbind() {
    SupplierBindingAdapterItem target = this.target;
    // The target is cleared before the fields, so a second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemText1 = null;
    target.itemText2 = null;
    target.itemText3 = null;
  }
}
