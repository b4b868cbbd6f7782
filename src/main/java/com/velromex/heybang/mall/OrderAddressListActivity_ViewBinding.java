/*
 * Wires the address list's add button, id 2131361858, to a CateActionClickListener with code 19,
 * and removes that click listener on unbind. unbind throws if called a second time.
 */
package com.velromex.heybang.mall;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.cate.CateActionClickListener;

public class OrderAddressListActivity_ViewBinding implements Unbinder {
  public OrderAddressListActivity target;

  public View clickView;

  public OrderAddressListActivity_ViewBinding(final OrderAddressListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, 2131361858, "method 'onClicked'");
    // The view is kept so unbind can detach the listener, which holds the activity.
    clickView = view;
    view.setOnClickListener(new CateActionClickListener(target, 19));
  }

  @Override
  public final void unbind() {
    OrderAddressListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listener stops the view from referencing the destroyed activity.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
