/*
 * Wires the three text views of a DistributionDetailAdapterItem2 row (amount, time and status)
 * from the inflated source view, and clears them again on unbind. The ids itemAmount, itemTime and
 * item_status must all be present in the layout.
 */
package com.velromex.heybang.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class DistributionDetailAdapterItem2_ViewBinding implements Unbinder {
  public DistributionDetailAdapterItem2 target;

  public DistributionDetailAdapterItem2_ViewBinding(DistributionDetailAdapterItem2 target,
      View source) {
    this.target = target;

    target.itemAmount = Utils.findRequiredViewAsType(source, R.id.itemAmount, "field 'itemAmount'", TextView.class);
    target.itemTime = Utils.findRequiredViewAsType(source, R.id.itemTime, "field 'itemTime'", TextView.class);
    target.itemStatus = Utils.findRequiredViewAsType(source, R.id.item_status, "field 'itemStatus'", TextView.class);
  }

  @Override
  public final void unbind() {
    DistributionDetailAdapterItem2 target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once. The field is cleared before the views are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemAmount = null;
    target.itemTime = null;
    target.itemStatus = null;
  }
}
