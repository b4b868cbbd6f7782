/*
 * Binds the nine views of HomeTabAdapterItem from its root view and nulls them on unbind. Every
 * lookup is required: a missing view, or one of the wrong type, makes the constructor fail with
 * the field named in the message. unbind clears target first, so a second call throws
 * IllegalStateException instead of nulling the fields again.
 */
package com.velromex.heybang.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.library.glue.component.image.SelfAdaptionImageView;

public class HomeTabAdapterItem_ViewBinding implements Unbinder {
  public HomeTabAdapterItem target;

  public HomeTabAdapterItem_ViewBinding(HomeTabAdapterItem target, View source) {
    this.target = target;

    // itemCover is looked up as SelfAdaptionImageView because onUpdateViews sets its ratio fields,
    // which a plain ImageView does not have.
    target.itemCover = Utils.findRequiredViewAsType(source, 2131362537, "field 'itemCover'", SelfAdaptionImageView.class);
    target.itemSticky = Utils.findRequiredViewAsType(source, 2131362659, "field 'itemSticky'", TextView.class);
    target.itemPlay = Utils.findRequiredViewAsType(source, 2131362624, "field 'itemPlay'", ImageView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, 2131362684, "field 'itemTitle'", TextView.class);
    target.itemHead = Utils.findRequiredViewAsType(source, 2131362567, "field 'itemHead'", ImageView.class);
    target.itemName = Utils.findRequiredViewAsType(source, 2131362604, "field 'itemName'", TextView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, 2131362584, "field 'itemLayout'", LinearLayout.class);
    target.itemIcon = Utils.findRequiredViewAsType(source, 2131362570, "field 'itemIcon'", ImageView.class);
    target.itemCount = Utils.findRequiredViewAsType(source, 2131362534, "field 'itemCount'", TextView.class);
  }

  @Override
  public final void unbind() {
    // The local copy lets the fields be cleared after this.target has been set to null.
    HomeTabAdapterItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCover = null;
    target.itemSticky = null;
    target.itemPlay = null;
    target.itemTitle = null;
    target.itemHead = null;
    target.itemName = null;
    target.itemLayout = null;
    target.itemIcon = null;
    target.itemCount = null;
  }
}
