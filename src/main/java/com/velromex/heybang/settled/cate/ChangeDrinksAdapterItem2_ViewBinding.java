/*
 * Connects the four view fields of a ChangeDrinksAdapterItem2 to views inside a source view, and
 * later detaches them. Each field is found with a required, typed lookup, which fails if a view is
 * absent or has another type. unbind clears the target reference before it nulls the fields, so a
 * second call finds no target and throws.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class ChangeDrinksAdapterItem2_ViewBinding implements Unbinder {
  public ChangeDrinksAdapterItem2 target;

  public ChangeDrinksAdapterItem2_ViewBinding(ChangeDrinksAdapterItem2 target,
      View source) {
    this.target = target;

    target.itemCover = Utils.findRequiredViewAsType(source, R.id.itemCover, "field 'itemCover'", ImageView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.itemName, "field 'itemName'", TextView.class);
    target.itemPrice = Utils.findRequiredViewAsType(source, R.id.itemPrice, "field 'itemPrice'", TextView.class);
    // The quota field is looked up by the snake-case id item_quota, unlike the camel-case ids
    // above, so a layout edit must keep that exact id.
    target.itemQuota = Utils.findRequiredViewAsType(source, R.id.item_quota, "field 'itemQuota'", TextView.class);
  }

  @Override
  public final void unbind() {
    ChangeDrinksAdapterItem2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCover = null;
    target.itemName = null;
    target.itemPrice = null;
    target.itemQuota = null;
  }
}
