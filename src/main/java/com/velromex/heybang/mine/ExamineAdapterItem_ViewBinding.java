/*
 * Connects the six views of a review-record card to ExamineAdapterItem's fields and releases them
 * again. The constructor fills the fields from the card's root view, and unbind clears them, at
 * most once.
 */
package com.velromex.heybang.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.library.glue.component.image.SelfAdaptionImageView;
import com.velromex.heybang.R;

public class ExamineAdapterItem_ViewBinding implements Unbinder {
  public ExamineAdapterItem target;

  /**
   * Each lookup is made by id under source and fails with an exception naming the quoted field if
   * the view is absent or of another type, so the layout must contain all six ids.
   */
  public ExamineAdapterItem_ViewBinding(ExamineAdapterItem target, View source) {
    this.target = target;

    target.itemCover = Utils.findRequiredViewAsType(source, R.id.itemCover, "field 'itemCover'", SelfAdaptionImageView.class);
    target.itemSticky = Utils.findRequiredViewAsType(source, R.id.item_sticky, "field 'itemSticky'", TextView.class);
    target.itemPlay = Utils.findRequiredViewAsType(source, R.id.itemPlay, "field 'itemPlay'", ImageView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.itemTitle, "field 'itemTitle'", TextView.class);
    target.itemTime = Utils.findRequiredViewAsType(source, R.id.itemTime, "field 'itemTime'", TextView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    // target is cleared before the fields, so a second call throws IllegalStateException rather
    // than nulling the fields again.
    ExamineAdapterItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCover = null;
    target.itemSticky = null;
    target.itemPlay = null;
    target.itemTitle = null;
    target.itemTime = null;
    target.itemLayout = null;
  }
}
