/*
 * Wires the six click targets of PayDrinksOrderActivity. The constructor looks up each required
 * view in source, keeps it in a field and attaches a PayDrinksOrderClickListener that carries the
 * activity and an index from 0 to 5: first the five panel sections, then the action button. unbind
 * clears the target, detaches every listener and drops each view reference.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class PayDrinksOrderActivity_ViewBinding implements Unbinder {
  public PayDrinksOrderActivity target;

  public View viewSource;

  public View viewSource_1;

  public View viewSource_2;

  public View viewSource_3;

  public View viewSource_4;

  public View viewSource_5;

  public PayDrinksOrderActivity_ViewBinding(PayDrinksOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source, and the string only names the
    // handler in that failure message.
    view = Utils.findRequiredView(source, R.id.panelSection1, "method 'onPanel3Section1Clicked'");
    viewSource = view;
    view.setOnClickListener(new PayDrinksOrderClickListener(target, 0));
    view = Utils.findRequiredView(source, R.id.panelSection2, "method 'onPanel3Section2Clicked'");
    viewSource_1 = view;
    view.setOnClickListener(new PayDrinksOrderClickListener(target, 1));
    view = Utils.findRequiredView(source, R.id.panelSection3, "method 'onPanel3Section3Clicked'");
    viewSource_2 = view;
    view.setOnClickListener(new PayDrinksOrderClickListener(target, 2));
    view = Utils.findRequiredView(source, R.id.panelSection4, "method 'onPanel3Section4Clicked'");
    viewSource_3 = view;
    view.setOnClickListener(new PayDrinksOrderClickListener(target, 3));
    view = Utils.findRequiredView(source, R.id.panelSection5, "method 'onPanel3Section5Clicked'");
    viewSource_4 = view;
    view.setOnClickListener(new PayDrinksOrderClickListener(target, 4));
    view = Utils.findRequiredView(source, R.id.actionBtn, "method 'onActionBtnClicked'");
    viewSource_5 = view;
    view.setOnClickListener(new PayDrinksOrderClickListener(target, 5));
  }

  @Override
  public final void unbind() {
    // A second unbind throws instead of touching views that have already been released.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource_1.setOnClickListener(null);
    viewSource_1 = null;
    viewSource_2.setOnClickListener(null);
    viewSource_2 = null;
    viewSource_3.setOnClickListener(null);
    viewSource_3 = null;
    viewSource_4.setOnClickListener(null);
    viewSource_4 = null;
    viewSource_5.setOnClickListener(null);
    viewSource_5 = null;
  }
}
