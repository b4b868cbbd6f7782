/*
 * Finds the eight views of a receipt row in the inflated layout and assigns them to the item's
 * fields, then sets them all to null on unbind so the item no longer references the views.
 */
package com.velromex.heybang.cate;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.library.glue.component.SwipeLayout;
import com.velromex.heybang.R;

public class MemberReceiptAdapterItem_ViewBinding implements Unbinder {
  public MemberReceiptAdapterItem target;

  public MemberReceiptAdapterItem_ViewBinding(MemberReceiptAdapterItem target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so the item never
    // starts with a wrong or missing view. The field names in the strings appear only in that
    // exception message.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
    target.itemEmblem = Utils.findRequiredViewAsType(source, R.id.itemEmblem, "field 'itemEmblem'", TextView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.itemTitle, "field 'itemTitle'", TextView.class);
    target.itemText = Utils.findRequiredViewAsType(source, R.id.itemText, "field 'itemText'", TextView.class);
    target.itemIcon = Utils.findRequiredViewAsType(source, R.id.itemIcon, "field 'itemIcon'", FrameLayout.class);
    target.actionItem1 = Utils.findRequiredViewAsType(source, R.id.actionItem1, "field 'actionItem1'", TextView.class);
    target.actionItem2 = Utils.findRequiredViewAsType(source, R.id.actionItem2, "field 'actionItem2'", TextView.class);
  }

  @Override
  public final void unbind() {
    MemberReceiptAdapterItem target = this.target;
    // The target is cleared before the fields, so any later unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeLayout = null;
    target.rootLayout = null;
    target.itemEmblem = null;
    target.itemTitle = null;
    target.itemText = null;
    target.itemIcon = null;
    target.actionItem1 = null;
    target.actionItem2 = null;
  }
}
