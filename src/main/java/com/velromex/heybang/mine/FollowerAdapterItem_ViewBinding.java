/*
 * Fills the five view fields of a FollowerAdapterItem from its inflated layout and clears them
 * again on unbind.
 */
package com.velromex.heybang.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class FollowerAdapterItem_ViewBinding implements Unbinder {
  public FollowerAdapterItem target;

  public FollowerAdapterItem_ViewBinding(FollowerAdapterItem target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // so a layout mismatch fails at binding time.
    target.itemHead = Utils.findRequiredViewAsType(source, R.id.itemHead, "field 'itemHead'", ImageView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.itemName, "field 'itemName'", TextView.class);
    target.itemInfo = Utils.findRequiredViewAsType(source, R.id.itemInfo, "field 'itemInfo'", TextView.class);
    target.itemBtn = Utils.findRequiredViewAsType(source, R.id.itemBtn, "field 'itemBtn'", Button.class);
    target.itemIcon = Utils.findRequiredViewAsType(source, R.id.itemIcon, "field 'itemIcon'", ImageView.class);
  }

  @Override
  public final void unbind() {
    FollowerAdapterItem target = this.target;
    // A second unbind throws because the first one nulled target. Nulling every field afterwards
    // leaves the item holding no views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHead = null;
    target.itemName = null;
    target.itemInfo = null;
    target.itemBtn = null;
    target.itemIcon = null;
  }
}
