/*
 * Looks up the five views of SupplierBindingAdapterItem2 in its row view and assigns them to the
 * item's fields. On unbind it nulls all five fields again.
 */
package com.velromex.heybang.settled.supplier;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class SupplierBindingAdapterItem2_ViewBinding implements Unbinder {
  public SupplierBindingAdapterItem2 target;

  public SupplierBindingAdapterItem2_ViewBinding(SupplierBindingAdapterItem2 target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, so a layout
    // that drops or retypes one of these views fails here.
    target.itemText1 = Utils.findRequiredViewAsType(source, R.id.item_text_1, "field 'itemText1'", TextView.class);
    target.itemText2 = Utils.findRequiredViewAsType(source, R.id.item_text_2, "field 'itemText2'", TextView.class);
    target.actionLayout3 = Utils.findRequiredViewAsType(source, R.id.action_layout_3, "field 'actionLayout3'", LinearLayout.class);
    target.itemText3 = Utils.findRequiredViewAsType(source, R.id.item_text_3, "field 'itemText3'", TextView.class);
    target.itemIcon3 = Utils.findRequiredViewAsType(source, R.id.item_icon_3, "field 'itemIcon3'", ImageView.class);
  }

  @Override
  public final void unbind() {
    // Because the field is nulled before the views are cleared, a second unbind throws instead of
    // clearing the fields twice.
    SupplierBindingAdapterItem2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the item no longer holds any reference to the row's views.
    target.itemText1 = null;
    target.itemText2 = null;
    target.actionLayout3 = null;
    target.itemText3 = null;
    target.itemIcon3 = null;
  }
}
