/*
 * Generated binder that looks up the cover image and caption text of the older discarded-draft
 * row, and nulls both references on unbind.
 */
package com.velromex.heybang.mine;

import com.velromex.heybang.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TabDiscardDraftAdapterItemBak_ViewBinding implements Unbinder {
  public TabDiscardDraftAdapterItemBak target;

  public TabDiscardDraftAdapterItemBak_ViewBinding(TabDiscardDraftAdapterItemBak target,
      View source) {
    this.target = target;

    // Each lookup also checks the view type. A missing id or a view of the wrong class throws,
    // naming the field.
    target.itemCover = Utils.findRequiredViewAsType(source, R.id.itemCover, "field 'itemCover'", ImageView.class);
    target.itemText = Utils.findRequiredViewAsType(source, R.id.itemText, "field 'itemText'", TextView.class);
  }

  @Override
  public final void unbind() {
    TabDiscardDraftAdapterItemBak target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCover = null;
    target.itemText = null;
  }
}
