/*
 * Binds HomeSearchAdapterItem's single text view from the item's root view and releases it on
 * unbind. Because unbind clears the target first, a second call throws IllegalStateException.
 */
package com.velromex.heybang.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HomeSearchAdapterItem_ViewBinding implements Unbinder {
  public HomeSearchAdapterItem target;

  public HomeSearchAdapterItem_ViewBinding(HomeSearchAdapterItem target, View source) {
    this.target = target;

    target.itemText = Utils.findRequiredViewAsType(source, 2131362665, "field 'itemText'", TextView.class);
  }

  @Override
  public final void unbind() {
    HomeSearchAdapterItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemText = null;
  }
}
