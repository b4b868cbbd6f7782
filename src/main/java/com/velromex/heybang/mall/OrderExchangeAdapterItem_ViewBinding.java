/*
 * Fills the seven view fields of an OrderExchangeAdapterItem from its row view, and clears them
 * again in unbind.
 */
package com.velromex.heybang.mall;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class OrderExchangeAdapterItem_ViewBinding implements Unbinder {
  public OrderExchangeAdapterItem target;

  public OrderExchangeAdapterItem_ViewBinding(OrderExchangeAdapterItem target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // so a layout lacking any of these seven views fails here rather than later in onUpdateViews.
    target.itemCheckBox = Utils.findRequiredViewAsType(source, R.id.itemCheckBox, "field 'itemCheckBox'", CheckBox.class);
    target.itemCover = Utils.findRequiredViewAsType(source, R.id.itemCover, "field 'itemCover'", ImageView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.itemTitle, "field 'itemTitle'", TextView.class);
    target.itemSymbol = Utils.findRequiredViewAsType(source, R.id.itemSymbol, "field 'itemSymbol'", TextView.class);
    target.itemPrice = Utils.findRequiredViewAsType(source, R.id.itemPrice, "field 'itemPrice'", TextView.class);
    target.itemWares = Utils.findRequiredViewAsType(source, R.id.itemWares, "field 'itemWares'", TextView.class);
    target.itemText = Utils.findRequiredViewAsType(source, R.id.itemText, "field 'itemText'", TextView.class);
  }

  @Override
  public final void unbind() {
    // target is copied to a local so this.target can be nulled first while the fields are still
    // cleared; a second call finds null and throws.
    OrderExchangeAdapterItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCheckBox = null;
    target.itemCover = null;
    target.itemTitle = null;
    target.itemSymbol = null;
    target.itemPrice = null;
    target.itemWares = null;
    target.itemText = null;
  }
}
