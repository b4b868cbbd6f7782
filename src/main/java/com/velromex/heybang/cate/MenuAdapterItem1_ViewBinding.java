/*
 * Binds MenuAdapterItem1's title field to the TextView with id itemTitle in the row view and
 * clears it on unbind. findRequiredViewAsType fails at bind time if that view is missing or of
 * another type.
 */
package com.velromex.heybang.cate;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class MenuAdapterItem1_ViewBinding implements Unbinder {
  public MenuAdapterItem1 target;

  public MenuAdapterItem1_ViewBinding(MenuAdapterItem1 target, View source) {
    this.target = target;

    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.itemTitle, "field 'itemTitle'", TextView.class);
  }

  @Override
  public final void unbind() {
    MenuAdapterItem1 target = this.target;
    // Unbinding twice throws, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTitle = null;
  }
}
