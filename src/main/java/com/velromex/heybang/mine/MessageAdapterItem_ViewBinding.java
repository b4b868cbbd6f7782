/*
 * Binds the system entry's six views into MessageAdapterItem in the constructor and clears them in
 * unbind. It has no swipe layout or action items, unlike the conversation row binding.
 */
package com.velromex.heybang.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

/** Writes the system entry's views into MessageAdapterItem's @BindView fields. */
public class MessageAdapterItem_ViewBinding implements Unbinder {
  public MessageAdapterItem target;

  /**
   * Each lookup throws if its id is missing from source or holds another view type, so binding
   * fails at once.
   */
  public MessageAdapterItem_ViewBinding(MessageAdapterItem target, View source) {
    this.target = target;

    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", RelativeLayout.class);
    target.itemBadge = Utils.findRequiredViewAsType(source, R.id.item_badge, "field 'itemBadge'", TextView.class);
    target.itemCover = Utils.findRequiredViewAsType(source, R.id.itemCover, "field 'itemCover'", ImageView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.itemTitle, "field 'itemTitle'", TextView.class);
    target.itemTime = Utils.findRequiredViewAsType(source, R.id.itemTime, "field 'itemTime'", TextView.class);
    target.itemText = Utils.findRequiredViewAsType(source, R.id.itemText, "field 'itemText'", TextView.class);
  }

  @Override
  public final void unbind() {
    MessageAdapterItem target = this.target;
    // unbind works once only; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLayout = null;
    target.itemBadge = null;
    target.itemCover = null;
    target.itemTitle = null;
    target.itemTime = null;
    target.itemText = null;
  }
}
