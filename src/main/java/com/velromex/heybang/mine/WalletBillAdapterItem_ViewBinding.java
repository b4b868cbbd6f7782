/*
 * Fills the four TextView fields of a WalletBillAdapterItem from a row view and clears them on
 * unbind. Each lookup throws if the view is missing or is not a TextView, so the row layout must
 * contain all four ids.
 */
package com.velromex.heybang.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class WalletBillAdapterItem_ViewBinding implements Unbinder {
  public WalletBillAdapterItem target;

  /**
   * @param target The object to bind to.
   * @param source The root view to source views from.
   */
  public WalletBillAdapterItem_ViewBinding(WalletBillAdapterItem target, View source) {
    this.target = target;

    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.itemTitle, "field 'itemTitle'", TextView.class);
    target.itemAmount = Utils.findRequiredViewAsType(source, R.id.itemAmount, "field 'itemAmount'", TextView.class);
    target.itemTime = Utils.findRequiredViewAsType(source, R.id.itemTime, "field 'itemTime'", TextView.class);
    target.itemText = Utils.findRequiredViewAsType(source, R.id.itemText, "field 'itemText'", TextView.class);
  }

  @Override
  public final void unbind() {
    WalletBillAdapterItem target = this.target;
    // A second unbind() throws. target is cleared before the fields, so the fields are set to null
    // only on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTitle = null;
    target.itemAmount = null;
    target.itemTime = null;
    target.itemText = null;
  }
}
