/*
 * Wires the preview screen's cover and save button to CookbookDetailClickListener, the cover with
 * code 0 and the save button with code 1. unbind removes both listeners again.
 */
package com.velromex.heybang.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class PartakeCookbookDetailActivity_ViewBinding implements Unbinder {
  public PartakeCookbookDetailActivity target;

  public View panelCoverView;

  public View actionBtnView;

  public PartakeCookbookDetailActivity_ViewBinding(PartakeCookbookDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws at bind time if either id is missing from the layout, naming the
    // method in the message.
    view = Utils.findRequiredView(source, R.id.panelCover, "method 'onPanelCoverClicked'");
    panelCoverView = view;
    view.setOnClickListener(new CookbookDetailClickListener(target, 0));
    view = Utils.findRequiredView(source, R.id.actionBtn, "method 'onActionBtnClicked'");
    actionBtnView = view;
    view.setOnClickListener(new CookbookDetailClickListener(target, 1));
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A repeated unbind throws because target is cleared first. Afterwards neither view has a
    // listener.
    target = null;

    panelCoverView.setOnClickListener(null);
    panelCoverView = null;
    actionBtnView.setOnClickListener(null);
    actionBtnView = null;
  }
}
