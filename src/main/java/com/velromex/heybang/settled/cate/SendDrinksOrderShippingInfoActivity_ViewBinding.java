/*
 * Binds the shipping-info activity's panel action view to ActionClickListener2 with 21, and
 * detaches it on unbind.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;
import com.velromex.heybang.mine.ActionClickListener2;

public class SendDrinksOrderShippingInfoActivity_ViewBinding implements Unbinder {
  public SendDrinksOrderShippingInfoActivity target;

  public View panelActionBtn;

  public SendDrinksOrderShippingInfoActivity_ViewBinding(SendDrinksOrderShippingInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if panelAction is missing, and the method string only labels that
    // failure.
    view = Utils.findRequiredView(source, R.id.panelAction, "method 'onPanelActionClicked'");
    panelActionBtn = view;
    view.setOnClickListener(new ActionClickListener2(target, 21));
  }

  @Override
  public final void unbind() {
    // The null target marks a released binding, so unbinding twice throws instead of touching a
    // null view.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    this.panelActionBtn.setOnClickListener(null);
    this.panelActionBtn = null;
  }
}
