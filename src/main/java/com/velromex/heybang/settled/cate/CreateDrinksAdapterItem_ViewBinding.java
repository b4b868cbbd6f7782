/*
 * Connects the six view fields of a CreateDrinksAdapterItem, one image and five text views, to
 * views found by id in a source view. Each lookup is required and typed, so a layout without one
 * of these ids, or with the wrong view type, fails here. unbind releases them once and throws if
 * called again.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class CreateDrinksAdapterItem_ViewBinding implements Unbinder {
  public CreateDrinksAdapterItem target;

  public CreateDrinksAdapterItem_ViewBinding(CreateDrinksAdapterItem target,
      View source) {
    this.target = target;

    // The ids mix two naming styles. itemCover, itemName and itemText2 are camel case, while
    // item_text1, item_text3 and item_text4 use underscores. The layout must match each one
    // exactly.
    target.itemCover = Utils.findRequiredViewAsType(source, R.id.itemCover, "field 'itemCover'", ImageView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.itemName, "field 'itemName'", TextView.class);
    target.itemText1 = Utils.findRequiredViewAsType(source, R.id.item_text1, "field 'itemText1'", TextView.class);
    target.itemText2 = Utils.findRequiredViewAsType(source, R.id.itemText2, "field 'itemText2'", TextView.class);
    target.itemText3 = Utils.findRequiredViewAsType(source, R.id.item_text3, "field 'itemText3'", TextView.class);
    target.itemText4 = Utils.findRequiredViewAsType(source, R.id.item_text4, "field 'itemText4'", TextView.class);
  }

  @Override
  public final void unbind() {
    CreateDrinksAdapterItem target = this.target;
    // target is cleared before the fields are nulled, so a second call throws at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the references from the row to the views.
    target.itemCover = null;
    target.itemName = null;
    target.itemText1 = null;
    target.itemText2 = null;
    target.itemText3 = null;
    target.itemText4 = null;
  }
}
