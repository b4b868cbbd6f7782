/*
 * Binds the five view fields of an OrderPaymentAdapterItem3, including the itemRemark view that
 * onUpdateViews writes, to views found by id under a source view, and clears them in unbind, which
 * works only once.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.R;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OrderPaymentAdapterItem3_ViewBinding implements Unbinder {
  public OrderPaymentAdapterItem3 target;

  public OrderPaymentAdapterItem3_ViewBinding(OrderPaymentAdapterItem3 target, View source) {
    this.target = target;

    // itemLayout is checked as a RelativeLayout here, so this layout must use that type under the
    // id, unlike the LinearLayout the other two items expect under the same name.
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", RelativeLayout.class);
    target.itemText1 = Utils.findRequiredViewAsType(source, R.id.item_text1, "field 'itemText1'", TextView.class);
    target.itemText2 = Utils.findRequiredViewAsType(source, R.id.itemText2, "field 'itemText2'", TextView.class);
    target.itemText3 = Utils.findRequiredViewAsType(source, R.id.item_text3, "field 'itemText3'", TextView.class);
    target.itemRemark = Utils.findRequiredViewAsType(source, R.id.item_remark, "field 'itemRemark'", TextView.class);
  }

  @Override
  public final void unbind() {
    OrderPaymentAdapterItem3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLayout = null;
    target.itemText1 = null;
    target.itemText2 = null;
    target.itemText3 = null;
    target.itemRemark = null;
  }
}
