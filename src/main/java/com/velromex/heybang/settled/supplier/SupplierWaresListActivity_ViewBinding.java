/*
 * Connects five bottom-bar views of SupplierWaresListActivity to click listeners, each
 * SupplierWaresListActionClickListener getting the activity and an index 0 to 4 in the order
 * checkbox, label, then buttons 1 to 3. findRequiredView throws when an id is missing, naming the
 * quoted method in its message. unbind clears every listener and reference.
 */
package com.velromex.heybang.settled.supplier;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class SupplierWaresListActivity_ViewBinding implements Unbinder {
  public SupplierWaresListActivity target;

  public View actionCheckBoxView;

  public View actionTextView;

  public View actionBtn1View;

  public View actionBtn2View;

  public View actionBtn3View;

  public SupplierWaresListActivity_ViewBinding(final SupplierWaresListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.actionCheckBox, "method 'onActionCheckBoxClicked'");
    actionCheckBoxView = view;
    view.setOnClickListener(new SupplierWaresListActionClickListener(target, 0));
    view = Utils.findRequiredView(source, R.id.actionText, "method 'onActionTextClicked'");
    actionTextView = view;
    view.setOnClickListener(new SupplierWaresListActionClickListener(target, 1));
    view = Utils.findRequiredView(source, R.id.actionBtn1, "method 'onActionBtn1Clicked'");
    actionBtn1View = view;
    view.setOnClickListener(new SupplierWaresListActionClickListener(target, 2));
    view = Utils.findRequiredView(source, R.id.actionBtn2, "method 'onActionBtn2Clicked'");
    actionBtn2View = view;
    view.setOnClickListener(new SupplierWaresListActionClickListener(target, 3));
    view = Utils.findRequiredView(source, R.id.actionBtn3, "method 'onActionBtn3Clicked'");
    actionBtn3View = view;
    view.setOnClickListener(new SupplierWaresListActionClickListener(target, 4));
  }

  @Override
  public final void unbind() {
    // Clearing target first makes any second unbind fail here instead of touching views already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target = null;

    actionCheckBoxView.setOnClickListener(null);
    actionCheckBoxView = null;
    actionTextView.setOnClickListener(null);
    actionTextView = null;
    actionBtn1View.setOnClickListener(null);
    actionBtn1View = null;
    actionBtn2View.setOnClickListener(null);
    actionBtn2View = null;
    actionBtn3View.setOnClickListener(null);
    actionBtn3View = null;
  }
}
