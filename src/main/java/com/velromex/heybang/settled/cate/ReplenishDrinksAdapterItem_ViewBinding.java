/*
 * Looks up the seven views that ReplenishDrinksAdapterItem uses, by id and expected type, and
 * assigns them straight into its fields. unbind clears the target reference first and then nulls
 * each field.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class ReplenishDrinksAdapterItem_ViewBinding implements Unbinder {
  public ReplenishDrinksAdapterItem target;

  public ReplenishDrinksAdapterItem_ViewBinding(ReplenishDrinksAdapterItem target, View source
  ) {
    this.target = target;

    // findRequiredViewAsType throws when a view is missing or has another type, so the row layout
    // must contain all seven ids.
    target.itemQuota = Utils.findRequiredViewAsType(source, R.id.itemQuota, "field 'itemQuota'", TextView.class);
    target.itemStatus = Utils.findRequiredViewAsType(source, R.id.itemStatus, "field 'itemStatus'", TextView.class);
    target.itemCover = Utils.findRequiredViewAsType(source, R.id.itemCover, "field 'itemCover'", ImageView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.itemName, "field 'itemName'", TextView.class);
    target.itemAmount = Utils.findRequiredViewAsType(source, R.id.itemAmount, "field 'itemAmount'", TextView.class);
    target.itemPrice = Utils.findRequiredViewAsType(source, R.id.itemPrice, "field 'itemPrice'", TextView.class);
    target.itemAction = Utils.findRequiredViewAsType(source, R.id.itemAction, "field 'itemAction'", TextView.class);
  }

  @Override
  public final void unbind() {
    ReplenishDrinksAdapterItem target = this.target;
    // A second unbind call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemQuota = null;
    target.itemStatus = null;
    target.itemCover = null;
    target.itemName = null;
    target.itemAmount = null;
    target.itemPrice = null;
    target.itemAction = null;
  }
}
