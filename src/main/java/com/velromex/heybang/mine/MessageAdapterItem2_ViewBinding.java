/*
 * Binds a conversation row in two steps. The constructor looks up each view by id in source and
 * stores it in the matching field of target. unbind then clears those fields. The pair runs once
 * each, in that order.
 */
package com.velromex.heybang.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.library.glue.component.SwipeLayout;
import com.velromex.heybang.R;

/** Writes a conversation row's views into MessageAdapterItem2's @BindView fields (also MessageAdapterItem3's). */
public class MessageAdapterItem2_ViewBinding implements Unbinder {
  public MessageAdapterItem2 target;

  /**
   * findRequiredViewAsType throws when an id is missing from source or the view has another type.
   * The row layout must therefore hold all nine ids, swipe_layout among them.
   */
  public MessageAdapterItem2_ViewBinding(MessageAdapterItem2 target, View source) {
    this.target = target;

    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", RelativeLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeLayout.class);
    target.itemBadge = Utils.findRequiredViewAsType(source, R.id.item_badge, "field 'itemBadge'", TextView.class);
    target.itemCover = Utils.findRequiredViewAsType(source, R.id.itemCover, "field 'itemCover'", ImageView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.itemTitle, "field 'itemTitle'", TextView.class);
    target.itemTime = Utils.findRequiredViewAsType(source, R.id.itemTime, "field 'itemTime'", TextView.class);
    target.itemText = Utils.findRequiredViewAsType(source, R.id.itemText, "field 'itemText'", TextView.class);
    target.actionItem1 = Utils.findRequiredViewAsType(source, R.id.action_item1, "field 'actionItem1'", TextView.class);
    target.actionItem2 = Utils.findRequiredViewAsType(source, R.id.action_item2, "field 'actionItem2'", TextView.class);
  }

  @Override
  public final void unbind() {
    MessageAdapterItem2 target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the row's references to its views once the row is unbound.
    target.itemLayout = null;
    target.swipeLayout = null;
    target.itemBadge = null;
    target.itemCover = null;
    target.itemTitle = null;
    target.itemTime = null;
    target.itemText = null;
    target.actionItem1 = null;
    target.actionItem2 = null;
  }
}
