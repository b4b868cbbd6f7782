/*
 * Attaches click listeners to the two buttons of PartnerCenterFragment2 at bind time and detaches
 * them on unbind.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class PartnerCenterFragment2_ViewBinding implements Unbinder {
  public PartnerCenterFragment2 target;

  public View actionBtn1View;

  public View actionBtnView;

  public PartnerCenterFragment2_ViewBinding(PartnerCenterFragment2 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.actionBtn1, "method 'onActionBtn1Clicked'");
    actionBtn1View = view;
    // Both buttons share the listener class; it is built with 0 for actionBtn1 and 1 for
    // actionBtn.
    view.setOnClickListener(new PartnerCenterActionListener(target, 0));
    view = Utils.findRequiredView(source, R.id.actionBtn, "method 'onActionBtnClicked'");
    actionBtnView = view;
    view.setOnClickListener(new PartnerCenterActionListener(target, 1));
  }

  @Override
  public final void unbind() {
    PartnerCenterFragment2 target = this.target;
    // Clearing target first makes a repeated unbind throw rather than touch views already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    actionBtn1View.setOnClickListener(null);
    actionBtn1View = null;
    actionBtnView.setOnClickListener(null);
    actionBtnView = null;
  }
}
