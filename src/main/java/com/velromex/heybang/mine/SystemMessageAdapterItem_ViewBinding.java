/*
 * Fills the three text views of a system message row from its inflated layout and clears them
 * again on unbind. One binding object serves one target, and unbind may be called once.
 */
package com.velromex.heybang.mine;

import com.velromex.heybang.R;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SystemMessageAdapterItem_ViewBinding implements Unbinder {
  public SystemMessageAdapterItem target;

  public SystemMessageAdapterItem_ViewBinding(SystemMessageAdapterItem target, View source) {
    this.target = target;

    // ButterKnife's required lookup fails with an exception naming the field if the id is missing
    // or the view is not a TextView, so a layout change surfaces at bind time.
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.itemTitle, "field 'itemTitle'", TextView.class);
    target.itemTime = Utils.findRequiredViewAsType(source, R.id.itemTime, "field 'itemTime'", TextView.class);
    target.itemText = Utils.findRequiredViewAsType(source, R.id.itemText, "field 'itemText'", TextView.class);
  }

  @Override
  public final void unbind() {
    SystemMessageAdapterItem target = this.target;
    // A second unbind throws, because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the row's views be collected while the item object is
    // still held.
    target.itemTitle = null;
    target.itemTime = null;
    target.itemText = null;
  }
}
