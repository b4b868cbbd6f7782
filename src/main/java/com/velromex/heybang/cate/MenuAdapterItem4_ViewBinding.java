/*
 * Binds MenuAdapterItem4's root field to the LinearLayout with id item_root and clears it on
 * unbind. Binding fails at once if that view is missing or of another type.
 */
package com.velromex.heybang.cate;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class MenuAdapterItem4_ViewBinding implements Unbinder {
  public MenuAdapterItem4 target;

  public MenuAdapterItem4_ViewBinding(MenuAdapterItem4 target, View source) {
    this.target = target;

    target.itemRoot = Utils.findRequiredViewAsType(source, R.id.item_root, "field 'itemRoot'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    MenuAdapterItem4 target = this.target;
    // A second unbind throws, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemRoot = null;
  }
}
