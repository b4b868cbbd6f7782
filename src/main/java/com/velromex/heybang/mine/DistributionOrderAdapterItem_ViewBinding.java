/*
 * Binds the status, cover, title and commission views of a DistributionOrderAdapterItem row from
 * the source view, and nulls them on unbind.
 */
package com.velromex.heybang.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class DistributionOrderAdapterItem_ViewBinding implements Unbinder {
  public DistributionOrderAdapterItem target;

  public DistributionOrderAdapterItem_ViewBinding(DistributionOrderAdapterItem target,
      View source) {
    this.target = target;

    // Each lookup is required, so a layout lacking item_status, itemCover, itemTitle or itemText2
    // makes construction fail and names the missing field.
    target.itemStatus = Utils.findRequiredViewAsType(source, R.id.item_status, "field 'itemStatus'", TextView.class);
    target.itemCover = Utils.findRequiredViewAsType(source, R.id.itemCover, "field 'itemCover'", ImageView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.itemTitle, "field 'itemTitle'", TextView.class);
    target.itemText2 = Utils.findRequiredViewAsType(source, R.id.itemText2, "field 'itemText2'", TextView.class);
  }

  @Override
  public final void unbind() {
    DistributionOrderAdapterItem target = this.target;
    // target is cleared before the four fields are released, so calling unbind twice throws
    // instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemStatus = null;
    target.itemCover = null;
    target.itemTitle = null;
    target.itemText2 = null;
  }
}
