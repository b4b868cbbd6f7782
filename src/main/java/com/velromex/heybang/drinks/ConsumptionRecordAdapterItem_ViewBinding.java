/*
 * Butterknife-style binder for ConsumptionRecordAdapterItem. The constructor looks up each view in
 * the inflated row by id and assigns it to the item's matching field, and unbind clears those
 * fields again. Construction must come before onUpdateViews uses the views.
 */
package com.velromex.heybang.drinks;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class ConsumptionRecordAdapterItem_ViewBinding implements Unbinder {
  public ConsumptionRecordAdapterItem target;

  public ConsumptionRecordAdapterItem_ViewBinding(ConsumptionRecordAdapterItem target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the view is missing or of another type,
    // so a layout change that drops an id shows up at bind time.
    target.itemName = Utils.findRequiredViewAsType(source, R.id.itemName, "field 'itemName'", TextView.class);
    target.itemIcon = Utils.findRequiredViewAsType(source, R.id.itemIcon, "field 'itemIcon'", ImageView.class);
    target.itemPrice = Utils.findRequiredViewAsType(source, R.id.itemPrice, "field 'itemPrice'", TextView.class);
    target.itemCover = Utils.findRequiredViewAsType(source, R.id.itemCover, "field 'itemCover'", ImageView.class);
    target.itemText = Utils.findRequiredViewAsType(source, R.id.itemText, "field 'itemText'", TextView.class);
    target.itemAmount1 = Utils.findRequiredViewAsType(source, R.id.itemAmount1, "field 'itemAmount1'", TextView.class);
    target.itemTime = Utils.findRequiredViewAsType(source, R.id.itemTime, "field 'itemTime'", TextView.class);
    target.itemAmount2 = Utils.findRequiredViewAsType(source, R.id.itemAmount2, "field 'itemAmount2'", TextView.class);
    target.itemDetail = Utils.findRequiredViewAsType(source, R.id.itemDetail, "field 'itemDetail'", LinearLayout.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", LinearLayout.class);
    target.itemAmount = Utils.findRequiredViewAsType(source, R.id.itemAmount, "field 'itemAmount'", TextView.class);
  }

  @Override
  public final void unbind() {
    ConsumptionRecordAdapterItem target = this.target;
    // A second call to unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the row views be released while the item lives on.
    target.itemName = null;
    target.itemIcon = null;
    target.itemPrice = null;
    target.itemCover = null;
    target.itemText = null;
    target.itemAmount1 = null;
    target.itemTime = null;
    target.itemAmount2 = null;
    target.itemDetail = null;
    target.itemLayout = null;
    target.itemAmount = null;
  }
}
