/*
 * Generated ButterKnife binding for CateOrderAdapterItem. The constructor fills the item's view
 * fields from the inflated row and unbind nulls them, covering the same twenty-two fields as the
 * binding for CateOrderAdapterItem1.
 */
package com.velromex.heybang.cate;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

/**
 * Holds the item until unbind; a null target means the views have been released.
 */
public class CateOrderAdapterItem_ViewBinding implements Unbinder {
  public CateOrderAdapterItem target;

  /**
   * Each lookup throws IllegalStateException if the id is absent from source or the view isn't of
   * the given class, so the row layout must contain all these ids with matching widget types.
   */
  public CateOrderAdapterItem_ViewBinding(CateOrderAdapterItem target, View source) {
    this.target = target;

    target.itemCover = Utils.findRequiredViewAsType(source, R.id.itemCover, "field 'itemCover'", ImageView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.itemName, "field 'itemName'", TextView.class);
    target.itemStatus = Utils.findRequiredViewAsType(source, R.id.item_status, "field 'itemStatus'", TextView.class);
    // Unlike the CateOrderAdapterItem1 binding, this one looks up the description and more views
    // by R.id.itemDescription and R.id.itemMore, so layouts bound with this class need those ids
    // rather than item_description and item_more.
    target.itemDescription = Utils.findRequiredViewAsType(source, R.id.itemDescription, "field 'itemDescription'", TextView.class);
    target.itemLayout2 = Utils.findRequiredViewAsType(source, R.id.itemLayout2, "field 'itemLayout2'", LinearLayout.class);
    target.itemMask = Utils.findRequiredViewAsType(source, R.id.itemMask, "field 'itemMask'", RelativeLayout.class);
    target.itemPrice = Utils.findRequiredViewAsType(source, R.id.itemPrice, "field 'itemPrice'", TextView.class);
    target.itemCount = Utils.findRequiredViewAsType(source, R.id.itemCount, "field 'itemCount'", TextView.class);
    target.actionLayout = Utils.findRequiredViewAsType(source, R.id.actionLayout, "field 'actionLayout'", LinearLayout.class);
    target.itemMore = Utils.findRequiredViewAsType(source, R.id.itemMore, "field 'itemMore'", TextView.class);
    target.itemBtn1 = Utils.findRequiredViewAsType(source, R.id.item_btn1, "field 'itemBtn1'", Button.class);
    target.itemBtn2 = Utils.findRequiredViewAsType(source, R.id.item_btn2, "field 'itemBtn2'", Button.class);
    target.itemBtn3 = Utils.findRequiredViewAsType(source, R.id.item_btn3, "field 'itemBtn3'", Button.class);
    target.itemLayout1 = Utils.findRequiredViewAsType(source, R.id.itemLayout1, "field 'itemLayout1'", RelativeLayout.class);
    target.itemOneCover = Utils.findRequiredViewAsType(source, R.id.itemOneCover, "field 'itemOneCover'", ImageView.class);
    target.itemOneIcon = Utils.findRequiredViewAsType(source, R.id.itemOneIcon, "field 'itemOneIcon'", ImageView.class);
    target.itemOneTitle = Utils.findRequiredViewAsType(source, R.id.itemOneTitle, "field 'itemOneTitle'", TextView.class);
    target.itemOneText = Utils.findRequiredViewAsType(source, R.id.itemOneText, "field 'itemOneText'", TextView.class);
    target.itemOneOriginalPrice = Utils.findRequiredViewAsType(source, R.id.itemOneOriginalPrice, "field 'itemOneOriginalPrice'", TextView.class);
    target.itemOnePrice = Utils.findRequiredViewAsType(source, R.id.itemOnePrice, "field 'itemOnePrice'", TextView.class);
    target.itemOneCount = Utils.findRequiredViewAsType(source, R.id.itemOneCount, "field 'itemOneCount'", TextView.class);
    target.itemOneAmount = Utils.findRequiredViewAsType(source, R.id.itemOneAmount, "field 'itemOneAmount'", TextView.class);
  }

  /**
   * One-shot: the target is cleared before the fields, and calling unbind again throws.
   */
  @Override
  public final void unbind() {
    CateOrderAdapterItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the item's view fields are null, so callbacks that outlive the binding must
    // null-check them.
    target.itemCover = null;
    target.itemName = null;
    target.itemStatus = null;
    target.itemDescription = null;
    target.itemLayout2 = null;
    target.itemMask = null;
    target.itemPrice = null;
    target.itemCount = null;
    target.actionLayout = null;
    target.itemMore = null;
    target.itemBtn1 = null;
    target.itemBtn2 = null;
    target.itemBtn3 = null;
    target.itemLayout1 = null;
    target.itemOneCover = null;
    target.itemOneIcon = null;
    target.itemOneTitle = null;
    target.itemOneText = null;
    target.itemOneOriginalPrice = null;
    target.itemOnePrice = null;
    target.itemOneCount = null;
    target.itemOneAmount = null;
  }
}
