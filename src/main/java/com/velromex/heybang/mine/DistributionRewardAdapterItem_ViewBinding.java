/*
 * Binds the status, cover, title and amount views of a DistributionRewardAdapterItem row from the
 * source view, and nulls them on unbind.
 */
package com.velromex.heybang.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class DistributionRewardAdapterItem_ViewBinding implements Unbinder {
  public DistributionRewardAdapterItem target;

  public DistributionRewardAdapterItem_ViewBinding(DistributionRewardAdapterItem target,
      View source) {
    this.target = target;

    // Every lookup is required, so a layout missing any of the four ids makes construction fail
    // with the quoted field name.
    target.itemStatus = Utils.findRequiredViewAsType(source, R.id.item_status, "field 'itemStatus'", TextView.class);
    target.itemCover = Utils.findRequiredViewAsType(source, R.id.itemCover, "field 'itemCover'", ImageView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.itemTitle, "field 'itemTitle'", TextView.class);
    target.itemText2 = Utils.findRequiredViewAsType(source, R.id.itemText2, "field 'itemText2'", TextView.class);
  }

  @Override
  public final void unbind() {
    DistributionRewardAdapterItem target = this.target;
    // target is cleared before the fields are released, so a second unbind throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemStatus = null;
    target.itemCover = null;
    target.itemTitle = null;
    target.itemText2 = null;
  }
}
