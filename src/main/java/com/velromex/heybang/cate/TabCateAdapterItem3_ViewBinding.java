/*
 * Wires a tab_cate_item_3 row's views into a TabCateAdapterItem3 and clears them again, following
 * ButterKnife's binder contract. It covers the same views as the item 2 binder plus the root
 * LinearLayout, the mask RelativeLayout and the time text. A binder is built once the row is
 * inflated and unbound once.
 */
package com.velromex.heybang.cate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class TabCateAdapterItem3_ViewBinding implements Unbinder {

  /**
   * Holds the bound item until unbind; unbind sets it back to null.
   */
  public TabCateAdapterItem3 target;

  /**
   * Assignments run in declaration order through Utils.findRequiredViewAsType, which in
   * ButterKnife throws on a missing id or a view of another class. The field-name string appears
   * only in that exception's message.
   */
  public TabCateAdapterItem3_ViewBinding(TabCateAdapterItem3 target, View source) {
    this.target = target;

    // The root layout is bound here but never read by TabCateAdapterItem3.onUpdateViews.
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", LinearLayout.class);
    target.itemCover = Utils.findRequiredViewAsType(source, R.id.itemCover, "field 'itemCover'", ImageView.class);
    target.itemFascia = Utils.findRequiredViewAsType(source, R.id.item_fascia, "field 'itemFascia'", ImageView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.itemName, "field 'itemName'", TextView.class);
    target.itemScope = Utils.findRequiredViewAsType(source, R.id.item_scope, "field 'itemScope'", TextView.class);
    target.itemScore1 = Utils.findRequiredViewAsType(source, R.id.item_score1, "field 'itemScore1'", ImageView.class);
    target.itemScore2 = Utils.findRequiredViewAsType(source, R.id.item_score2, "field 'itemScore2'", ImageView.class);
    target.itemScore3 = Utils.findRequiredViewAsType(source, R.id.item_score3, "field 'itemScore3'", ImageView.class);
    target.itemScore4 = Utils.findRequiredViewAsType(source, R.id.item_score4, "field 'itemScore4'", ImageView.class);
    target.itemScore5 = Utils.findRequiredViewAsType(source, R.id.item_score5, "field 'itemScore5'", ImageView.class);
    target.itemScore = Utils.findRequiredViewAsType(source, R.id.item_score, "field 'itemScore'", TextView.class);
    target.itemCount = Utils.findRequiredViewAsType(source, R.id.itemCount, "field 'itemCount'", TextView.class);
    target.itemPrice = Utils.findRequiredViewAsType(source, R.id.itemPrice, "field 'itemPrice'", TextView.class);
    target.itemDesc = Utils.findRequiredViewAsType(source, R.id.item_desc, "field 'itemDesc'", TextView.class);
    target.itemInterval = Utils.findRequiredViewAsType(source, R.id.item_interval, "field 'itemInterval'", TextView.class);
    target.itemMask = Utils.findRequiredViewAsType(source, R.id.itemMask, "field 'itemMask'", RelativeLayout.class);
    target.itemTime = Utils.findRequiredViewAsType(source, R.id.itemTime, "field 'itemTime'", TextView.class);
  }

  @Override
  public final void unbind() {
    TabCateAdapterItem3 target = this.target;
    // Unbinding twice throws IllegalStateException, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the binder's own reference first means it releases the item even while the field
    // loop below runs.
    this.target = null;

    // Every injected field is nulled, so the item stops referencing the row; its onUpdateViews
    // must not run after this point.
    target.itemLayout = null;
    target.itemCover = null;
    target.itemFascia = null;
    target.itemName = null;
    target.itemScope = null;
    target.itemScore1 = null;
    target.itemScore2 = null;
    target.itemScore3 = null;
    target.itemScore4 = null;
    target.itemScore5 = null;
    target.itemScore = null;
    target.itemCount = null;
    target.itemPrice = null;
    target.itemDesc = null;
    target.itemInterval = null;
    target.itemMask = null;
    target.itemTime = null;
  }
}
