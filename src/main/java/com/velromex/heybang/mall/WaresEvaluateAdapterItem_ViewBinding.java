/*
 * Connects a review row item to its inflated layout. The constructor looks up twenty-four views by
 * id, checks each against its expected class and assigns it to the matching field of the item.
 * unbind releases them all by setting those fields to null. The item's onUpdateViews reads these
 * fields, so it needs the constructor to have run and must not run after unbind. The binding holds
 * the item in target until unbind, and a second unbind throws.
 */
package com.velromex.heybang.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.library.glue.component.FlowLayout;
import com.velromex.heybang.R;

public class WaresEvaluateAdapterItem_ViewBinding implements Unbinder {

  /**
   * Null means already unbound; set once in the constructor.
   */
  public WaresEvaluateAdapterItem target;

  public WaresEvaluateAdapterItem_ViewBinding(WaresEvaluateAdapterItem target, View source) {
    this.target = target;

	target.itemHead = Utils.findRequiredViewAsType(source, R.id.itemHead, "field 'itemHead'", ImageView.class);
	target.itemName = Utils.findRequiredViewAsType(source, R.id.itemName, "field 'itemName'", TextView.class);
	target.itemLevel = Utils.findRequiredViewAsType(source, R.id.item_level, "field 'itemLevel'", TextView.class);
	target.itemScore1 = Utils.findRequiredViewAsType(source, R.id.item_score1, "field 'itemScore1'", ImageView.class);
	target.itemScore2 = Utils.findRequiredViewAsType(source, R.id.item_score2, "field 'itemScore2'", ImageView.class);
	target.itemScore3 = Utils.findRequiredViewAsType(source, R.id.item_score3, "field 'itemScore3'", ImageView.class);
	target.itemScore4 = Utils.findRequiredViewAsType(source, R.id.item_score4, "field 'itemScore4'", ImageView.class);
	target.itemScore5 = Utils.findRequiredViewAsType(source, R.id.item_score5, "field 'itemScore5'", ImageView.class);
	target.itemSpec = Utils.findRequiredViewAsType(source, R.id.item_spec, "field 'itemSpec'", TextView.class);
	target.itemContent = Utils.findRequiredViewAsType(source, R.id.itemContent, "field 'itemContent'", TextView.class);
	// itemLayout, itemLayout1 and itemLayout2 must be FlowLayouts in the layout XML, since the
	// item adds album images to them.
	target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", FlowLayout.class);
	target.itemTime = Utils.findRequiredViewAsType(source, R.id.itemTime, "field 'itemTime'", TextView.class);
	target.itemPanel1 = Utils.findRequiredViewAsType(source, R.id.item_panel_1, "field 'itemPanel1'", LinearLayout.class);
	target.itemContent1 = Utils.findRequiredViewAsType(source, R.id.item_content_1, "field 'itemContent1'", TextView.class);
	target.itemLayout1 = Utils.findRequiredViewAsType(source, R.id.item_layout_1, "field 'itemLayout1'", FlowLayout.class);
	target.itemTime1 = Utils.findRequiredViewAsType(source, R.id.item_time_1, "field 'itemTime1'", TextView.class);
	target.itemPanel2 = Utils.findRequiredViewAsType(source, R.id.item_panel_2, "field 'itemPanel2'", LinearLayout.class);
	target.itemContent2 = Utils.findRequiredViewAsType(source, R.id.item_content_2, "field 'itemContent2'", TextView.class);
	target.itemLayout2 = Utils.findRequiredViewAsType(source, R.id.item_layout_2, "field 'itemLayout2'", FlowLayout.class);
	target.itemTime2 = Utils.findRequiredViewAsType(source, R.id.item_time_2, "field 'itemTime2'", TextView.class);
	target.itemLayout3 = Utils.findRequiredViewAsType(source, R.id.item_layout_3, "field 'itemLayout3'", LinearLayout.class);
	target.itemLayout4 = Utils.findRequiredViewAsType(source, R.id.item_layout_4, "field 'itemLayout4'", LinearLayout.class);
	target.itemLike = Utils.findRequiredViewAsType(source, R.id.itemLike, "field 'itemLike'", ImageView.class);
	target.itemCount = Utils.findRequiredViewAsType(source, R.id.itemCount, "field 'itemCount'", TextView.class);
  }

  @Override
  public final void unbind() {
    // Copies target before clearing the field, so the item's views can still be nulled after the
    // binding stops referring to it; clearing it first makes any later call throw at the check.
    WaresEvaluateAdapterItem target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling every field drops the item's references to the row's views; an onUpdateViews call
    // after this would fail on the first view field it touches.
    target.itemHead = null;
	target.itemName = null;
	target.itemLevel = null;
	target.itemScore1 = null;
	target.itemScore2 = null;
	target.itemScore3 = null;
	target.itemScore4 = null;
	target.itemScore5 = null;
	target.itemSpec = null;
	target.itemContent = null;
	target.itemLayout = null;
	target.itemTime = null;
	target.itemPanel1 = null;
	target.itemContent1 = null;
	target.itemLayout1 = null;
	target.itemTime1 = null;
	target.itemPanel2 = null;
	target.itemContent2 = null;
	target.itemLayout2 = null;
	target.itemTime2 = null;
	target.itemLayout3 = null;
	target.itemLayout4 = null;
	target.itemLike = null;
	target.itemCount = null;
  }
}
