/*
 * Connects BindingMobileActivity's verifyBtn and actionBtn to BindingMobileClickListener instances
 * and detaches both in unbind.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class BindingMobileActivity_ViewBinding implements Unbinder {
  public BindingMobileActivity target;

  public View verifyBtnView;

  public View actionBtnView;

  public BindingMobileActivity_ViewBinding(final BindingMobileActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.verifyBtn, "method 'onVerifyBtnClicked'");
    verifyBtnView = view;
    // Id 0 goes to the send-code button and id 1 to the submit button, as the handler names passed
    // to findRequiredView show.
    view.setOnClickListener(new BindingMobileClickListener(this.target,0));
    view = Utils.findRequiredView(source, R.id.actionBtn, "method 'onActionBtnClicked'");
    actionBtnView = view;
    view.setOnClickListener(new BindingMobileClickListener(this.target,1));
  }

  @Override
  public final void unbind() {
    // target doubles as a bound flag, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    verifyBtnView.setOnClickListener(null);
    verifyBtnView = null;
    actionBtnView.setOnClickListener(null);
    actionBtnView = null;
  }
}
