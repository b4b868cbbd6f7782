/*
 * Wires clicks for HomeSearchHelpActivity's background frame and action text. Each required view
 * gets a HomeSearchHelpClickListener for the activity, told apart by mode 0 or 1, and is kept so
 * unbind can detach it.
 */
package com.velromex.heybang.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HomeSearchHelpActivity_ViewBinding implements Unbinder {
  public HomeSearchHelpActivity target;
  public View frameLayoutView;
  public View actionTextView;

  public HomeSearchHelpActivity_ViewBinding(HomeSearchHelpActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, 2131362334, "method 'onFrameLayoutClicked'");
    frameLayoutView = view;
    view.setOnClickListener(new HomeSearchHelpClickListener(target,0));
    view = Utils.findRequiredView(source, 2131361924, "method 'onActionTextClicked'");
    actionTextView = view;
    view.setOnClickListener(new HomeSearchHelpClickListener(target,1));
  }

  @Override
  public final void unbind() {
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    frameLayoutView.setOnClickListener(null);
    frameLayoutView = null;
    actionTextView.setOnClickListener(null);
    actionTextView = null;
  }
}
