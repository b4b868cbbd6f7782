/*
 * Binds the view fields of an OrderAfterSaleAdapterItem to views found inside a source view, and
 * clears them on unbind. The constructor looks up each required view by resource id and expected
 * type and assigns it straight to the item's package-private fields. unbind drops the target
 * reference first, then nulls each bound field. A second unbind throws because the reference is
 * already gone.
 */
package com.velromex.heybang.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.library.glue.component.FlowLayout;

public class OrderAfterSaleAdapterItem_ViewBinding implements Unbinder {
  public OrderAfterSaleAdapterItem target;

  public OrderAfterSaleAdapterItem_ViewBinding(OrderAfterSaleAdapterItem target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view has another
    // type.
    target.itemLayout = Utils.findRequiredViewAsType(source, 2131362584, "field 'itemLayout'", LinearLayout.class);
    target.itemHead = Utils.findRequiredViewAsType(source, 2131362567, "field 'itemHead'", ImageView.class);
    target.itemName = Utils.findRequiredViewAsType(source, 2131362604, "field 'itemName'", TextView.class);
    target.itemCover = Utils.findRequiredViewAsType(source, 2131362537, "field 'itemCover'", ImageView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, 2131362684, "field 'itemTitle'", TextView.class);
    target.itemSymbol = Utils.findRequiredViewAsType(source, 2131362662, "field 'itemSymbol'", TextView.class);
    target.itemPrice = Utils.findRequiredViewAsType(source, 2131362627, "field 'itemPrice'", TextView.class);
    target.itemWares = Utils.findRequiredViewAsType(source, 2131362701, "field 'itemWares'", TextView.class);
    target.itemCount = Utils.findRequiredViewAsType(source, 2131362534, "field 'itemCount'", TextView.class);
    // The flow layout is looked up as FlowLayout, so onUpdateViews can add tag views to it
    // directly.
    target.flowLayout = Utils.findRequiredViewAsType(source, 2131362320, "field 'flowLayout'", FlowLayout.class);
    target.itemText = Utils.findRequiredViewAsType(source, 2131362665, "field 'itemText'", TextView.class);
  }

  @Override
  public final void unbind() {
    OrderAfterSaleAdapterItem target = this.target;
    // This check is what stops a second unbind from running.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the item drop its views once it is unbound.
    target.itemLayout = null;
    target.itemHead = null;
    target.itemName = null;
    target.itemCover = null;
    target.itemTitle = null;
    target.itemSymbol = null;
    target.itemPrice = null;
    target.itemWares = null;
    target.itemCount = null;
    target.flowLayout = null;
    target.itemText = null;
  }
}
