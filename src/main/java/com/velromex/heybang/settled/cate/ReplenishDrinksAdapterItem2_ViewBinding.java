/*
 * Fills the three view fields of ReplenishDrinksAdapterItem2 from the inflated row by id and type,
 * failing if any is missing. unbind sets the fields back to null.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class ReplenishDrinksAdapterItem2_ViewBinding implements Unbinder {
  public ReplenishDrinksAdapterItem2 target;

  public ReplenishDrinksAdapterItem2_ViewBinding(ReplenishDrinksAdapterItem2 target,
      View source) {
    this.target = target;

    target.itemCover = Utils.findRequiredViewAsType(source, R.id.itemCover, "field 'itemCover'", ImageView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.itemName, "field 'itemName'", TextView.class);
    target.itemAmount = Utils.findRequiredViewAsType(source, R.id.itemAmount, "field 'itemAmount'", TextView.class);
  }

  @Override
  public final void unbind() {
    ReplenishDrinksAdapterItem2 target = this.target;
    // A second unbind throws, since the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCover = null;
    target.itemName = null;
    target.itemAmount = null;
  }
}
