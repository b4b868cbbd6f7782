/*
 * Connects a WaresAdapterItem2's view fields to child views of a given root, and later disconnects
 * them. The constructor finds each view by id inside source and casts it to the field's type, so
 * the item layout with all these ids must already be inflated. unbind reverses this once: it
 * clears the stored target and nulls every field, so a second call throws.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.R;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.library.glue.component.FlowLayout;
import com.library.glue.component.SwipeLayout;

public class WaresAdapterItem2_ViewBinding implements Unbinder {

  public WaresAdapterItem2 target;

  /**
   * Each lookup passes a field description that Butter Knife's Utils uses in the exception it
   * throws when an id has no view or the view has another type. One failure stops the constructor,
   * leaving the earlier fields set and the later ones unset.
   */
  public WaresAdapterItem2_ViewBinding(WaresAdapterItem2 target, View source) {
    this.target = target;

    // SwipeLayout and FlowLayout come from the component library, so the swipe_layout and
    // flowLayout ids must point to views of those classes for the cast to succeed.
    target.swipeLayout = Utils
        .findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'",
            SwipeLayout.class);
    target.rootLayout = Utils
        .findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'",
            RelativeLayout.class);
    target.itemCheckBox = Utils
        .findRequiredViewAsType(source, R.id.item_checkBox, "field 'itemCheckBox'",
            CheckBox.class);
    target.itemCover = Utils
        .findRequiredViewAsType(source, R.id.itemCover, "field 'itemCover'", ImageView.class);
    target.itemStatus = Utils
        .findRequiredViewAsType(source, R.id.item_status, "field 'itemStatus'", TextView.class);
    target.itemTitle = Utils
        .findRequiredViewAsType(source, R.id.itemTitle, "field 'itemTitle'", TextView.class);
    target.itemWares = Utils
        .findRequiredViewAsType(source, R.id.itemWares, "field 'itemWares'", TextView.class);
    target.flowLayout = Utils
        .findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", FlowLayout.class);
    target.itemPrice = Utils
        .findRequiredViewAsType(source, R.id.itemPrice, "field 'itemPrice'", TextView.class);
    target.itemBtn = Utils
        .findRequiredViewAsType(source, R.id.item_btn, "field 'itemBtn'", Button.class);
    target.itemText = Utils
        .findRequiredViewAsType(source, R.id.itemText, "field 'itemText'", TextView.class);
    target.bottomLayout = Utils
        .findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'",
            RelativeLayout.class);
    target.bottomLayout2 = Utils
        .findRequiredViewAsType(source, R.id.bottomLayout2, "field 'bottomLayout2'",
            LinearLayout.class);
    target.itemSub = Utils
        .findRequiredViewAsType(source, R.id.item_sub, "field 'itemSub'", ImageView.class);
    target.itemNum = Utils
        .findRequiredViewAsType(source, R.id.item_num, "field 'itemNum'", TextView.class);
    target.itemAdd = Utils
        .findRequiredViewAsType(source, R.id.item_add, "field 'itemAdd'", ImageView.class);

    // These two views are looked up in the same source as the rest, so action_item1 and
    // action_item2 must sit inside this item's layout.
    target.actionItem1 = Utils
        .findRequiredViewAsType(source, R.id.action_item1, "field 'actionItem1'", TextView.class);
    target.actionItem2 = Utils
        .findRequiredViewAsType(source, R.id.action_item2, "field 'actionItem2'", TextView.class);
  }

  @Override
  public final void unbind() {
    // Copying target into a local lets the field be cleared first while the bound object is still
    // reachable for nulling.
    WaresAdapterItem2 target = this.target;
    // A null target means unbind already ran, and a repeated call fails instead of passing
    // silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the fields makes any later call hit the check above.
    this.target = null;

    // The eighteen fields nulled here match the eighteen set in the constructor, so the item keeps
    // no reference to the old view tree.
    target.swipeLayout = null;
    target.rootLayout = null;
    target.itemCheckBox = null;
    target.itemCover = null;
    target.itemStatus = null;
    target.itemTitle = null;
    target.itemWares = null;
    target.flowLayout = null;
    target.itemPrice = null;
    target.itemBtn = null;
    target.itemText = null;
    target.bottomLayout = null;
    target.bottomLayout2 = null;
    target.itemSub = null;
    target.itemNum = null;
    target.itemAdd = null;

    target.actionItem1 = null;
    target.actionItem2 = null;
  }
}
