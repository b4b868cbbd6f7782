/*
 * Looks up the row's views by resource id inside the given source view and stores each one in a
 * field of a CateMealAdapterItem, then clears those fields again on unbind. The constructor fills
 * all ten fields at once. unbind works once only: it drops its own target reference first, so a
 * second call throws.
 */
package com.velromex.heybang.cate;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class CateMealAdapterItem_ViewBinding implements Unbinder {
  public CateMealAdapterItem target;

  /**
   * Each lookup finds the view by id and casts it to the stated class, failing at once if the
   * layout lacks that id; the quoted field name only appears in that failure message.
   */
  public CateMealAdapterItem_ViewBinding(CateMealAdapterItem target, View source) {
    this.target = target;

    target.itemCover = Utils.findRequiredViewAsType(source, R.id.itemCover, "field 'itemCover'", ImageView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.itemTitle, "field 'itemTitle'", TextView.class);
    target.itemText = Utils.findRequiredViewAsType(source, R.id.itemText, "field 'itemText'", TextView.class);
    target.itemVolume = Utils.findRequiredViewAsType(source, R.id.item_volume, "field 'itemVolume'", TextView.class);
    target.itemPrice = Utils.findRequiredViewAsType(source, R.id.itemPrice, "field 'itemPrice'", TextView.class);
    target.actionLayout = Utils.findRequiredViewAsType(source, R.id.actionLayout, "field 'actionLayout'", LinearLayout.class);
    target.itemBtn = Utils.findRequiredViewAsType(source, R.id.item_btn, "field 'itemBtn'", ImageButton.class);
    target.itemBtn2 = Utils.findRequiredViewAsType(source, R.id.item_btn2, "field 'itemBtn2'", ImageButton.class);
    target.itemNum = Utils.findRequiredViewAsType(source, R.id.item_num, "field 'itemNum'", TextView.class);
    target.itemAction = Utils.findRequiredViewAsType(source, R.id.itemAction, "field 'itemAction'", TextView.class);
  }

  @Override
  public final void unbind() {
    CateMealAdapterItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields is what makes a repeated unbind fail fast with the
    // exception above, instead of writing to an item that was already released.
    this.target = null;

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
  }
}
