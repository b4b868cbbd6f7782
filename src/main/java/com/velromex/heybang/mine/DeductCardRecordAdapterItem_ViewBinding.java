/*
 * Fills the three TextView fields of DeductCardRecordAdapterItem from the row view, and nulls them
 * again on unbind.
 */
package com.velromex.heybang.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class DeductCardRecordAdapterItem_ViewBinding implements Unbinder {
  public DeductCardRecordAdapterItem target;

  public DeductCardRecordAdapterItem_ViewBinding(DeductCardRecordAdapterItem target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing or the view is not a TextView. The quoted field
    // name appears in that error.
    target.itemTime = Utils.findRequiredViewAsType(source, R.id.itemTime, "field 'itemTime'", TextView.class);
    target.itemAmount = Utils.findRequiredViewAsType(source, R.id.itemAmount, "field 'itemAmount'", TextView.class);
    target.itemAction = Utils.findRequiredViewAsType(source, R.id.itemAction, "field 'itemAction'", TextView.class);
  }

  @Override
  public final void unbind() {
    DeductCardRecordAdapterItem target = this.target;
    // Unbinding is single-use: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared so that the item holds no views after unbinding.
    target.itemTime = null;
    target.itemAmount = null;
    target.itemAction = null;
  }
}
