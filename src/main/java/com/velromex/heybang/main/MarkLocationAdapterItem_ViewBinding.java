/*
 * Looks up six child views of an adapter item's layout and stores them in the item's fields, then
 * clears those fields again on unbind. The constructor needs the inflated item view, and unbind
 * may be called once only.
 */
package com.velromex.heybang.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.library.glue.component.SwipeLayout;
import com.velromex.heybang.R;

public class MarkLocationAdapterItem_ViewBinding implements Unbinder {
  public MarkLocationAdapterItem target;

  public MarkLocationAdapterItem_ViewBinding(MarkLocationAdapterItem target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class. The quoted
    // text names the field in that error, so a layout without one of these ids fails at bind time
    // rather than later as a null field.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeLayout.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", RelativeLayout.class);
    target.itemCover = Utils.findRequiredViewAsType(source, R.id.itemCover, "field 'itemCover'", ImageView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.itemTitle, "field 'itemTitle'", TextView.class);
    target.itemText = Utils.findRequiredViewAsType(source, R.id.itemText, "field 'itemText'", TextView.class);
    target.actionItem = Utils.findRequiredViewAsType(source, R.id.action_item, "field 'actionItem'", TextView.class);
  }

  @Override
  public final void unbind() {
    MarkLocationAdapterItem target = this.target;
    // Clearing this.target first makes a second unbind throw. The item's fields are then cleared
    // through the local copy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeLayout = null;
    target.itemLayout = null;
    target.itemCover = null;
    target.itemTitle = null;
    target.itemText = null;
    target.actionItem = null;
  }
}
