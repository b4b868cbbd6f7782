/*
 * Attaches a BillActionClickListener with index 0 to the view whose description names
 * onPanel3Btn5Clicked and one with index 1 to the action button. It keeps both views so unbind can
 * detach them once; a second unbind throws.
 */
package com.velromex.heybang.settled.supplier;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SupplierBillDetailActivity_ViewBinding implements Unbinder {
  public SupplierBillDetailActivity target;

  public View panel3Btn5;

  public View actionBtn;

  public SupplierBillDetailActivity_ViewBinding(SupplierBillDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, 2131363193, "method 'onPanel3Btn5Clicked'");
    panel3Btn5 = view;
    view.setOnClickListener(new BillActionClickListener(target, 0));
    view = Utils.findRequiredView(source, 2131361858, "method 'onActionBtnClicked'");
    actionBtn = view;
    view.setOnClickListener(new BillActionClickListener(target, 1));
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching the listeners drops their hold on the activity.
    panel3Btn5.setOnClickListener(null);
    panel3Btn5 = null;
    actionBtn.setOnClickListener(null);
    actionBtn = null;
  }
}
