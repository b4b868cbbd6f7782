/*
 * Connects the views of one recharge-order row to the fields of a DoingsRechargeOrderAdapterItem
 * and later releases them. The constructor fills all six text fields from the row's root view, and
 * unbind clears them, at most once.
 */
package com.velromex.heybang.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class DoingsRechargeOrderAdapterItem_ViewBinding implements Unbinder {
  public DoingsRechargeOrderAdapterItem target;

  /**
   * Each view is looked up by id under source. findRequiredViewAsType fails with an exception
   * naming the quoted field if the id is absent or the view is not a TextView, so the row layout
   * must contain all six ids.
   */
  public DoingsRechargeOrderAdapterItem_ViewBinding(DoingsRechargeOrderAdapterItem target,
      View source) {
    this.target = target;

    target.itemStatus = Utils.findRequiredViewAsType(source, R.id.item_status, "field 'itemStatus'", TextView.class);
    target.itemTime = Utils.findRequiredViewAsType(source, R.id.itemTime, "field 'itemTime'", TextView.class);
    target.itemText1 = Utils.findRequiredViewAsType(source, R.id.item_text_1, "field 'itemText1'", TextView.class);
    target.itemText2 = Utils.findRequiredViewAsType(source, R.id.item_text_2, "field 'itemText2'", TextView.class);
    target.itemText3 = Utils.findRequiredViewAsType(source, R.id.item_text_3, "field 'itemText3'", TextView.class);
    target.itemText4 = Utils.findRequiredViewAsType(source, R.id.item_text_4, "field 'itemText4'", TextView.class);
  }

  @Override
  public final void unbind() {
    // target is read and nulled before the fields are cleared, so a second unbind throws
    // IllegalStateException instead of repeating the work.
    DoingsRechargeOrderAdapterItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemStatus = null;
    target.itemTime = null;
    target.itemText1 = null;
    target.itemText2 = null;
    target.itemText3 = null;
    target.itemText4 = null;
  }
}
