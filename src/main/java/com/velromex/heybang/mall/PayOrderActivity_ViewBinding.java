/*
 * Binds PayOrderActivity's five payment sections and its pay button to PayOrderClickListener
 * instances, and undoes this in unbind. The constructor assigns ids 0 to 5 in order.
 * PayOrderClickListener maps 0 to 4 to the section handlers and 5 to onActionBtnClicked, so the
 * two sequences must stay aligned.
 */
package com.velromex.heybang.mall;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class PayOrderActivity_ViewBinding implements Unbinder {
  public PayOrderActivity target;

  public View panel3Section1;

  public View panel3Section2;

  public View panel3Section3;

  public View panel3Section4;

  public View panel3Section5;

  public View actionBtn;

  public PayOrderActivity_ViewBinding(final PayOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the quoted method, when a view is missing from the layout,
    // so every one of these ids must exist in the bound layout.
    view = Utils.findRequiredView(source, R.id.panelSection1, "method 'onPanel3Section1Clicked'");
    panel3Section1 = view;
    view.setOnClickListener(new PayOrderClickListener(target, 0));
    view = Utils.findRequiredView(source, R.id.panelSection2, "method 'onPanel3Section2Clicked'");
    panel3Section2 = view;
    view.setOnClickListener(new PayOrderClickListener(target, 1));
    view = Utils.findRequiredView(source, R.id.panelSection3, "method 'onPanel3Section3Clicked'");
    panel3Section3 = view;
    view.setOnClickListener(new PayOrderClickListener(target, 2));
    view = Utils.findRequiredView(source, R.id.panelSection4, "method 'onPanel3Section4Clicked'");
    panel3Section4 = view;
    view.setOnClickListener(new PayOrderClickListener(target, 3));
    view = Utils.findRequiredView(source, R.id.panelSection5, "method 'onPanel3Section5Clicked'");
    panel3Section5 = view;
    view.setOnClickListener(new PayOrderClickListener(target, 4));
    view = Utils.findRequiredView(source, R.id.actionBtn, "method 'onActionBtnClicked'");
    actionBtn = view;
    view.setOnClickListener(new PayOrderClickListener(target, 5));
  }

  @Override
  public final void unbind() {
    // A second unbind throws because target is already null. Each listener is then detached, so
    // the views no longer reach the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    panel3Section1.setOnClickListener(null);
    panel3Section1 = null;
    panel3Section2.setOnClickListener(null);
    panel3Section2 = null;
    panel3Section3.setOnClickListener(null);
    panel3Section3 = null;
    panel3Section4.setOnClickListener(null);
    panel3Section4 = null;
    panel3Section5.setOnClickListener(null);
    panel3Section5 = null;
    actionBtn.setOnClickListener(null);
    actionBtn = null;
  }
}
