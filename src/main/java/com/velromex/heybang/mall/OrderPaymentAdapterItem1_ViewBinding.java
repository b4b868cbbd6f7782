/*
 * Connects the four view fields of an OrderPaymentAdapterItem1 to views found by id under a source
 * view, and releases them in unbind, which may run only once after construction.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OrderPaymentAdapterItem1_ViewBinding implements Unbinder {
  public OrderPaymentAdapterItem1 target;

  public OrderPaymentAdapterItem1_ViewBinding(OrderPaymentAdapterItem1 target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view found is not of the given
    // class, and the quoted field name goes into that error message.
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", LinearLayout.class);
    target.itemHead = Utils.findRequiredViewAsType(source, R.id.itemHead, "field 'itemHead'", ImageView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.itemName, "field 'itemName'", TextView.class);
    target.itemStatus = Utils.findRequiredViewAsType(source, R.id.item_status, "field 'itemStatus'", TextView.class);
  }

  @Override
  public final void unbind() {
    OrderPaymentAdapterItem1 target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLayout = null;
    target.itemHead = null;
    target.itemName = null;
    target.itemStatus = null;
  }
}
