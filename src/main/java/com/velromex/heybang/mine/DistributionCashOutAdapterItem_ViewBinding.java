/*
 * Connects DistributionCashOutAdapterItem to its layout. The constructor looks up the three
 * required text views in the item view and writes them into the item's fields, and unbind sets
 * those fields back to null.
 */
package com.velromex.heybang.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class DistributionCashOutAdapterItem_ViewBinding implements Unbinder {

  public DistributionCashOutAdapterItem target;

  public DistributionCashOutAdapterItem_ViewBinding(DistributionCashOutAdapterItem target,
                                                    View source) {
    this.target = target;

    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.itemTitle, "field 'itemTitle'", TextView.class);
    target.itemTime = Utils.findRequiredViewAsType(source, R.id.itemTime, "field 'itemTime'", TextView.class);
    target.itemText = Utils.findRequiredViewAsType(source, R.id.itemText, "field 'itemText'", TextView.class);
  }

  @Override
  public final void unbind() {
    DistributionCashOutAdapterItem target = this.target;
    // A second unbind throws, because target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTitle = null;
    target.itemTime = null;
    target.itemText = null;
  }
}
