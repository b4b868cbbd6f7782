/*
 * Wires DiningTableDetailActivity's panel view to a click listener with code 8 and removes it on
 * unbind.
 */
package com.velromex.heybang.cate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class DiningTableDetailActivity_ViewBinding implements Unbinder {
  public DiningTableDetailActivity target;

  public View panelLayout;

  public DiningTableDetailActivity_ViewBinding(DiningTableDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.panelLayout, "method 'onPanelLayoutClicked'");
    panelLayout = view;
    view.setOnClickListener(new CateActionClickListener(target, 8));
  }

  @Override
  public final void unbind() {
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    panelLayout.setOnClickListener(null);
    panelLayout = null;
  }
}
