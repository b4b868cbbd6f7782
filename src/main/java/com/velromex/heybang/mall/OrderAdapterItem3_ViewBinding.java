/*
 * Binds the view fields of an OrderAdapterItem3 to views found inside a source view, and clears
 * them again on unbind. The constructor looks up each required view by resource id and expected
 * type and stores it directly on the target's fields. unbind drops the target reference and then
 * nulls every field it set, so the item stops holding the views. A second unbind call throws,
 * because the target reference is already gone.
 */
package com.velromex.heybang.mall;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OrderAdapterItem3_ViewBinding implements Unbinder {
  public OrderAdapterItem3 target;

  public OrderAdapterItem3_ViewBinding(OrderAdapterItem3 target, View source) {
    this.target = target;

    // Each lookup is a required one: ButterKnife throws here if the source has no view with that
    // id or the view is of another type, so a layout change fails at bind time rather than later.
    target.itemCount = Utils.findRequiredViewAsType(source, 2131362534, "field 'itemCount'", TextView.class);
    target.itemStatus = Utils.findRequiredViewAsType(source, 2131362657, "field 'itemStatus'", TextView.class);
    target.itemPrice = Utils.findRequiredViewAsType(source, 2131362627, "field 'itemPrice'", TextView.class);
    target.actionLayout = Utils.findRequiredViewAsType(source, 2131361886, "field 'actionLayout'", LinearLayout.class);
    target.itemIcon = Utils.findRequiredViewAsType(source, 2131362570, "field 'itemIcon'", ImageView.class);
    target.itemBtn3 = Utils.findRequiredViewAsType(source, 2131362520, "field 'itemBtn3'", Button.class);
    target.itemBtn2 = Utils.findRequiredViewAsType(source, 2131362517, "field 'itemBtn2'", Button.class);
    target.itemBtn1 = Utils.findRequiredViewAsType(source, 2131362514, "field 'itemBtn1'", Button.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, 2131362584, "field 'itemLayout'", LinearLayout.class);
    // The five star images are bound one by one as separate fields, in the same order as their
    // ids.
    target.itemStar1 = Utils.findRequiredViewAsType(source, 2131362652, "field 'itemStar1'", ImageView.class);
    target.itemStar2 = Utils.findRequiredViewAsType(source, 2131362653, "field 'itemStar2'", ImageView.class);
    target.itemStar3 = Utils.findRequiredViewAsType(source, 2131362654, "field 'itemStar3'", ImageView.class);
    target.itemStar4 = Utils.findRequiredViewAsType(source, 2131362655, "field 'itemStar4'", ImageView.class);
    target.itemStar5 = Utils.findRequiredViewAsType(source, 2131362656, "field 'itemStar5'", ImageView.class);
  }

  @Override
  public final void unbind() {
    OrderAdapterItem3 target = this.target;
    // This guard is what makes unbind usable only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields are nulled, so a second call hits the
    // guard even if nulling fails partway.
    this.target = null;

    target.itemCount = null;
    target.itemStatus = null;
    target.itemPrice = null;
    target.actionLayout = null;
    target.itemIcon = null;
    target.itemBtn3 = null;
    target.itemBtn2 = null;
    target.itemBtn1 = null;
    target.itemLayout = null;
    target.itemStar1 = null;
    target.itemStar2 = null;
    target.itemStar3 = null;
    target.itemStar4 = null;
    target.itemStar5 = null;
  }
}
