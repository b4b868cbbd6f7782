/*
 * Attaches click listeners to the two action areas of PartnerCenterFragment1 at bind time and
 * removes them again on unbind.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class PartnerCenterFragment1_ViewBinding implements Unbinder {
  public PartnerCenterFragment1 target;

  public View actionLayout1View;

  public View actionLayout2View;

  public PartnerCenterFragment1_ViewBinding(PartnerCenterFragment1 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.actionLayout1, "method 'onActionLayout1Clicked'");
    actionLayout1View = view;
    // The same listener class serves both areas; it is built with 0 here and with 1 for the second
    // area.
    view.setOnClickListener(new PartnerCenterLayoutClickListener(target, 0));
    view = Utils.findRequiredView(source, R.id.actionLayout2, "method 'onActionLayout2Clicked'");
    actionLayout2View = view;
    view.setOnClickListener(new PartnerCenterLayoutClickListener(target, 1));
  }

  @Override
  public final void unbind() {
    PartnerCenterFragment1 target = this.target;
    // A second unbind finds target null and throws instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view's listener is cleared before its reference is dropped.
    actionLayout1View.setOnClickListener(null);
    actionLayout1View = null;
    actionLayout2View.setOnClickListener(null);
    actionLayout2View = null;
  }
}
