/*
 * Connects SupplierOrderAdapterItem's view fields to its inflated layout in the ButterKnife
 * Unbinder pattern. The constructor looks up each id in the source view, checks its class and
 * assigns the matching field. unbind clears the same fields and may run only once.
 */
package com.velromex.heybang.settled.supplier;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class SupplierOrderAdapterItem_ViewBinding implements Unbinder {
  public SupplierOrderAdapterItem target;

  public SupplierOrderAdapterItem_ViewBinding(SupplierOrderAdapterItem target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted field name appears in that error.
    target.itemText1 = Utils.findRequiredViewAsType(source, R.id.item_text_1, "field 'itemText1'", TextView.class);
    target.itemText2 = Utils.findRequiredViewAsType(source, R.id.item_text_2, "field 'itemText2'", TextView.class);
    target.itemText3 = Utils.findRequiredViewAsType(source, R.id.item_text_3, "field 'itemText3'", TextView.class);
    target.itemText4 = Utils.findRequiredViewAsType(source, R.id.item_text_4, "field 'itemText4'", TextView.class);
    target.itemText5 = Utils.findRequiredViewAsType(source, R.id.item_text_5, "field 'itemText5'", TextView.class);
    target.itemText6 = Utils.findRequiredViewAsType(source, R.id.item_text_6, "field 'itemText6'", TextView.class);
    target.itemBtn = Utils.findRequiredViewAsType(source, R.id.item_btn, "field 'itemBtn'", Button.class);
  }

  @Override
  public final void unbind() {
    SupplierOrderAdapterItem target = this.target;
    // A second unbind on the same binding fails here, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that any repeated call reaches the guard
    // above.
    this.target = null;

    target.itemText1 = null;
    target.itemText2 = null;
    target.itemText3 = null;
    target.itemText4 = null;
    target.itemText5 = null;
    target.itemText6 = null;
    target.itemBtn = null;
  }
}
