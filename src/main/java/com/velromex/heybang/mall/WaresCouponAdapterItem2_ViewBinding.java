/*
 * Binds the two extra fields of a WaresCouponAdapterItem2 after the parent constructor has set the
 * inherited ones, and clears them before delegating to the parent unbind.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

public class WaresCouponAdapterItem2_ViewBinding extends WaresCouponAdapterItem1_ViewBinding {

  /**
   * This field is separate from the parent's target and typed to reach the subclass fields;
   * super.unbind clears the parent's copy.
   */
  public WaresCouponAdapterItem2 target;

  public WaresCouponAdapterItem2_ViewBinding(WaresCouponAdapterItem2 target, View source) {
    super(target, source);
    this.target = target;

    target.itemReason = Utils
        .findRequiredViewAsType(source, R.id.item_reason, "field 'itemReason'", TextView.class);
    target.itemIcon = Utils
        .findRequiredViewAsType(source, R.id.itemIcon, "field 'itemIcon'", ImageView.class);
  }

  @Override
  public final void unbind() {
    WaresCouponAdapterItem2 target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.itemReason = null;
    target.itemIcon = null;

    super.unbind();
  }
}
