/*
 * Connects the views of a cooking-step list item to the fields of a CookingStepAdapterItem, and
 * disconnects them again. The constructor looks up each view by id inside the source view and
 * assigns it to the matching field. The unbind method clears those same fields and can succeed
 * only once.
 */
package com.velromex.heybang.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class CookingStepAdapterItem_ViewBinding implements Unbinder {
  public CookingStepAdapterItem target;

  public CookingStepAdapterItem_ViewBinding(CookingStepAdapterItem target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is of a different type; the
    // quoted field name goes into that error message.
    target.itemDelete = Utils.findRequiredViewAsType(source, R.id.item_delete, "field 'itemDelete'", ImageView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.itemTitle, "field 'itemTitle'", TextView.class);
    target.cardView1 = Utils.findRequiredViewAsType(source, R.id.cover_layout1, "field 'cardView1'", CardView.class);
    target.itemCover1 = Utils.findRequiredViewAsType(source, R.id.cover_img1, "field 'itemCover1'", ImageView.class);
    target.cardView2 = Utils.findRequiredViewAsType(source, R.id.cover_layout2, "field 'cardView2'", CardView.class);
    target.itemCover2 = Utils.findRequiredViewAsType(source, R.id.cover_img2, "field 'itemCover2'", ImageView.class);
    target.itemText = Utils.findRequiredViewAsType(source, R.id.itemContent, "field 'itemText'", TextView.class);
  }

  @Override
  public final void unbind() {
    CookingStepAdapterItem target = this.target;
    // The target is cleared before the fields, so a second unbind finds null here and throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemDelete = null;
    target.itemTitle = null;
    target.cardView1 = null;
    target.itemCover1 = null;
    target.cardView2 = null;
    target.itemCover2 = null;
    target.itemText = null;
  }
}
