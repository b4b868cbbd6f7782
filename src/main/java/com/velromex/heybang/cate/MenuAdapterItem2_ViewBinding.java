/*
 * Binds each MenuAdapterItem2 view field to its view in the row by id, casting where a field has a
 * specific type, and nulls every field on unbind. Each lookup uses findRequiredView or
 * findRequiredViewAsType, so a layout missing one of these ids, or holding another view type,
 * fails at bind time. Without that check the failure would come later, when the field is first
 * used in onSetViews or onUpdateViews.
 */
package com.velromex.heybang.cate;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class MenuAdapterItem2_ViewBinding implements Unbinder {
  public MenuAdapterItem2 target;

  public MenuAdapterItem2_ViewBinding(MenuAdapterItem2 target, View source) {
    this.target = target;

    target.itemRoot = Utils.findRequiredView(source, R.id.item_root, "field 'itemRoot'");
    target.itemLayout = Utils.findRequiredView(source, R.id.itemLayout, "field 'itemLayout'");
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.itemCover = Utils.findRequiredViewAsType(source, R.id.itemCover, "field 'itemCover'", ImageView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.itemTitle, "field 'itemTitle'", TextView.class);
    target.itemText = Utils.findRequiredViewAsType(source, R.id.itemText, "field 'itemText'", TextView.class);
    target.itemVolume = Utils.findRequiredViewAsType(source, R.id.item_volume, "field 'itemVolume'", TextView.class);
    target.itemPrice = Utils.findRequiredViewAsType(source, R.id.itemPrice, "field 'itemPrice'", TextView.class);
    target.actionLayout = Utils.findRequiredViewAsType(source, R.id.actionLayout, "field 'actionLayout'", LinearLayout.class);
    // itemBtn, itemBtn2 and itemAction come from the plusGoodsView, reducedGoodsView and
    // orderProductView ids, so those ids must exist in the row layout.
    target.itemBtn = Utils.findRequiredViewAsType(source, R.id.plusGoodsView, "field 'itemBtn'", ImageButton.class);
    target.itemBtn2 = Utils.findRequiredViewAsType(source, R.id.reducedGoodsView, "field 'itemBtn2'", ImageButton.class);
    target.itemNum = Utils.findRequiredViewAsType(source, R.id.item_num, "field 'itemNum'", TextView.class);
    target.itemAction = Utils.findRequiredViewAsType(source, R.id.orderProductView, "field 'itemAction'", TextView.class);
    target.actionBadge = Utils.findRequiredViewAsType(source, R.id.action_badge, "field 'actionBadge'", TextView.class);
  }

  @Override
  public final void unbind() {
    MenuAdapterItem2 target = this.target;
    // Throws on a second unbind, because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the row's views from the item once it is unbound.
    target.itemRoot = null;
    target.itemLayout = null;
    target.cardView = null;
    target.itemCover = null;
    target.itemTitle = null;
    target.itemText = null;
    target.itemVolume = null;
    target.itemPrice = null;
    target.actionLayout = null;
    target.itemBtn = null;
    target.itemBtn2 = null;
    target.itemNum = null;
    target.itemAction = null;
    target.actionBadge = null;
  }
}
