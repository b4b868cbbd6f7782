/*
 * Binds the avatar and masked-phone views of a DistributionDetailAdapterItem3 row, and releases
 * them on unbind.
 */
package com.velromex.heybang.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class DistributionDetailAdapterItem3_ViewBinding implements Unbinder {
  public DistributionDetailAdapterItem3 target;

  public DistributionDetailAdapterItem3_ViewBinding(DistributionDetailAdapterItem3 target,
      View source) {
    this.target = target;

    target.itemHead = Utils.findRequiredViewAsType(source, R.id.itemHead, "field 'itemHead'", ImageView.class);
    target.itemMobile = Utils.findRequiredViewAsType(source, R.id.item_mobile, "field 'itemMobile'", TextView.class);
  }

  @Override
  public final void unbind() {
    DistributionDetailAdapterItem3 target = this.target;
    // Throws on a second call, because the stored target is cleared before the two fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHead = null;
    target.itemMobile = null;
  }
}
