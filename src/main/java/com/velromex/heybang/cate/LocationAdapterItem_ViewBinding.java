/*
 * Finds the row's two text views in the inflated view, stores them on the item, and clears them on
 * unbind.
 */
package com.velromex.heybang.cate;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class LocationAdapterItem_ViewBinding implements Unbinder {
  public LocationAdapterItem target;

  public LocationAdapterItem_ViewBinding(LocationAdapterItem target, View source) {
    this.target = target;

    // Throws if either id is missing or its view is not a TextView, so a layout mismatch fails at
    // bind time.
    target.itemText = Utils.findRequiredViewAsType(source, R.id.itemText, "field 'itemText'", TextView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.itemTitle, "field 'itemTitle'", TextView.class);
  }

  @Override
  public final void unbind() {
    LocationAdapterItem target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemText = null;
    target.itemTitle = null;
  }
}
