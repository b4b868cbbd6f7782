/*
 * Wires the action text view of SupplierBillListActivity to a click listener and removes that
 * listener again when unbind is called.
 */
package com.velromex.heybang.settled.supplier;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;
import com.velromex.heybang.mine.ActionClickListener2;

public class SupplierBillListActivity_ViewBinding implements Unbinder {
  public SupplierBillListActivity target;

  public View actionTextView;

  public SupplierBillListActivity_ViewBinding(SupplierBillListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an error naming onActionTextClicked if the layout has no view with
    // this id, so binding fails at once rather than leaving a null view.
    view = Utils.findRequiredView(source, R.id.actionText, "method 'onActionTextClicked'");
    actionTextView = view;
    view.setOnClickListener(new ActionClickListener2(target, 23));
  }

  @Override
  public final void unbind() {
    // Clearing target before the views makes any second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    actionTextView.setOnClickListener(null);
    actionTextView = null;
  }
}
