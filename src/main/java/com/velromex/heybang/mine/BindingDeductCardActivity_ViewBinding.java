/*
 * Wires BindingDeductCardActivity's actionBtn to an ActionClickListener2 with id 3 and removes
 * that wiring in unbind.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class BindingDeductCardActivity_ViewBinding implements Unbinder {
  public BindingDeductCardActivity target;

  public View actionBtnView;

  public BindingDeductCardActivity_ViewBinding(final BindingDeductCardActivity target,
      View source) {
    this.target = target;

    View view;
    // The handler name is passed only as the description that findRequiredView uses when actionBtn
    // is missing from source.
    view = Utils.findRequiredView(source, R.id.actionBtn, "method 'onActionBtnClicked'");
    actionBtnView = view;
    view.setOnClickListener(new ActionClickListener2(this.target,3));
  }

  @Override
  public final void unbind() {
    // target doubles as a bound flag, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    actionBtnView.setOnClickListener(null);
    actionBtnView = null;
  }
}
