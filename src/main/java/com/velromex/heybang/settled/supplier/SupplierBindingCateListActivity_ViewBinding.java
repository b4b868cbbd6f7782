/*
 * Attaches a click listener created for SupplierBindingCateListActivity to the action text view,
 * and detaches it on unbind.
 */
package com.velromex.heybang.settled.supplier;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;
import com.velromex.heybang.mine.ActionClickListener2;

public class SupplierBindingCateListActivity_ViewBinding implements Unbinder {
  public SupplierBindingCateListActivity target;

  public View actionTextView;

  public SupplierBindingCateListActivity_ViewBinding(SupplierBindingCateListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.actionText, "method 'onActionTextClicked'");
    actionTextView = view;
    // The listener is given the activity and a fixed code; unbind removes it before the view
    // reference is dropped.
    view.setOnClickListener(new ActionClickListener2(target, 24));
  }

  @Override
  public final void unbind() {
    // A second unbind throws, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    actionTextView.setOnClickListener(null);
    actionTextView = null;
  }
}
