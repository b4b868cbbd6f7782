/*
 * Binds and later clears the single cover view of the discarded-draft row.
 */
package com.velromex.heybang.mine;

import com.velromex.heybang.R;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TabDiscardDraftAdapterItem_ViewBinding implements Unbinder {
  public TabDiscardDraftAdapterItem target;

  public TabDiscardDraftAdapterItem_ViewBinding(TabDiscardDraftAdapterItem target, View source) {
    this.target = target;

    // A required lookup, so the layout must hold an ImageView with this id.
    target.itemCover = Utils.findRequiredViewAsType(source, R.id.itemCover, "field 'itemCover'", ImageView.class);
  }

  @Override
  public final void unbind() {
    TabDiscardDraftAdapterItem target = this.target;
    // The guard makes unbind usable only once per binding object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCover = null;
  }
}
