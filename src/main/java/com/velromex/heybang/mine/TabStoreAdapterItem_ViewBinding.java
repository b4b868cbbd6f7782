/*
 * Generated binder that fills the store row's cover, sticky label, title, price and count views
 * from the inflated layout, and clears all five on unbind.
 */
package com.velromex.heybang.mine;

import com.velromex.heybang.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TabStoreAdapterItem_ViewBinding implements Unbinder {
  public TabStoreAdapterItem target;

  public TabStoreAdapterItem_ViewBinding(TabStoreAdapterItem target, View source) {
    this.target = target;

    // The lookups run in field order. The first missing or mistyped view throws, and views looked
    // up after it are not assigned.
    target.itemCover = Utils.findRequiredViewAsType(source, R.id.itemCover, "field 'itemCover'", ImageView.class);
    target.itemSticky = Utils.findRequiredViewAsType(source, R.id.itemSticky, "field 'itemSticky'", TextView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.itemTitle, "field 'itemTitle'", TextView.class);
    target.itemPrice = Utils.findRequiredViewAsType(source, R.id.itemPrice, "field 'itemPrice'", TextView.class);
    target.itemCount = Utils.findRequiredViewAsType(source, R.id.itemCount, "field 'itemCount'", TextView.class);
  }

  @Override
  public final void unbind() {
    TabStoreAdapterItem target = this.target;
    // A repeat unbind throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All five fields are nulled, so any onUpdateViews call after this point would fail on a null
    // view.
    target.itemCover = null;
    target.itemSticky = null;
    target.itemTitle = null;
    target.itemPrice = null;
    target.itemCount = null;
  }
}
