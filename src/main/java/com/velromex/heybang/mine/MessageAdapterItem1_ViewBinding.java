/*
 * Fills nine view fields of a MessageAdapterItem1 from one item view, each looked up by id and
 * checked against its class, and unbind sets them back to null. A second unbind throws
 * IllegalStateException.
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

public class MessageAdapterItem1_ViewBinding implements Unbinder {
  public MessageAdapterItem1 target;

  public MessageAdapterItem1_ViewBinding(MessageAdapterItem1 target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not of the given class, naming the field in the
    // message.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeLayout.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", RelativeLayout.class);
    target.itemCover = Utils.findRequiredViewAsType(source, R.id.itemCover, "field 'itemCover'", ImageView.class);
    target.itemBadge = Utils.findRequiredViewAsType(source, R.id.item_badge, "field 'itemBadge'", TextView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.itemTitle, "field 'itemTitle'", TextView.class);
    target.itemText = Utils.findRequiredViewAsType(source, R.id.itemText, "field 'itemText'", TextView.class);
    target.itemTime = Utils.findRequiredViewAsType(source, R.id.itemTime, "field 'itemTime'", TextView.class);
    target.actionItem1 = Utils.findRequiredViewAsType(source, R.id.action_item_1, "field 'actionItem1'", TextView.class);
    target.actionItem2 = Utils.findRequiredViewAsType(source, R.id.action_item_2, "field 'actionItem2'", TextView.class);
  }

  @Override
  public final void unbind() {
    // Kept in a local so the item's fields can still be cleared after this.target is reset.
    MessageAdapterItem1 target = this.target;
    // A repeated unbind fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeLayout = null;
    target.itemLayout = null;
    target.itemCover = null;
    target.itemBadge = null;
    target.itemTitle = null;
    target.itemText = null;
    target.itemTime = null;
    target.actionItem1 = null;
    target.actionItem2 = null;
  }
}
