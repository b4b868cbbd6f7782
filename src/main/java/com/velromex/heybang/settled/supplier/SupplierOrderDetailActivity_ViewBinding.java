/*
 * Wires three click targets of SupplierOrderDetailActivity. Each view is looked up by id, kept in
 * a field so unbind can detach it, and given a SupplierOrderClickListener for the target with
 * index 0, 1 or 2.
 */
package com.velromex.heybang.settled.supplier;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class SupplierOrderDetailActivity_ViewBinding implements Unbinder {
  public SupplierOrderDetailActivity target;

  public View actionLayout;
  public View panel2Text6;
  public View actionBtn;

  public SupplierOrderDetailActivity_ViewBinding(SupplierOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the quoted method name appears in that error.
    view = Utils.findRequiredView(source, R.id.actionLayout, "method 'onActionLayoutClicked'");
    actionLayout = view;
    view.setOnClickListener(new SupplierOrderClickListener(target, 0));
    view = Utils.findRequiredView(source, R.id.panel2Text6, "method 'onPanel2Text6Clicked'");
    panel2Text6 = view;
    view.setOnClickListener(new SupplierOrderClickListener(target, 1));
    view = Utils.findRequiredView(source, R.id.actionBtn, "method 'onActionBtnClicked'");
    actionBtn = view;
    view.setOnClickListener(new SupplierOrderClickListener(target, 2));
  }

  @Override
  public final void unbind() {
    // A second unbind fails here, so it must run at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the target.
    actionLayout.setOnClickListener(null);
    actionLayout = null;
    panel2Text6.setOnClickListener(null);
    panel2Text6 = null;
    actionBtn.setOnClickListener(null);
    actionBtn = null;
  }
}
