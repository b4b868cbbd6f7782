/*
 * Binds the four action buttons of a drinks detail activity to click listeners, using indexes 0 to
 * 3, and detaches them again on unbind.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class SendDrinksDetailActivity_ViewBinding implements Unbinder {
  public SendDrinksDetailActivity target;

  public View actionBtn1;

  public View actionBtn2;

  public View actionBtn3;

  public View actionBtn4;

  /**
   * findRequiredView throws if an id is missing from source, and the method string only names what
   * the lookup was for in that error.
   */
  public SendDrinksDetailActivity_ViewBinding(SendDrinksDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.actionBtn1, "method 'onActionBtn1Clicked'");
    actionBtn1 = view;
    // Each listener gets the target and its button's position, 0 for actionBtn1 through 3 for
    // actionBtn4.
    view.setOnClickListener(new SendDrinksActionClickListener(target, 0));
    view = Utils.findRequiredView(source, R.id.actionBtn2, "method 'onActionBtn2Clicked'");
    actionBtn2 = view;
    view.setOnClickListener(new SendDrinksActionClickListener(target, 1));
    view = Utils.findRequiredView(source, R.id.actionBtn3, "method 'onActionBtn3Clicked'");
    actionBtn3 = view;
    view.setOnClickListener(new SendDrinksActionClickListener(target, 2));
    view = Utils.findRequiredView(source, R.id.actionBtn4, "method 'onActionBtn4Clicked'");
    actionBtn4 = view;
    view.setOnClickListener(new SendDrinksActionClickListener(target, 3));
  }

  @Override
  public final void unbind() {
    // target doubles as the bound flag, so a second unbind call throws instead of touching views
    // that are already null.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners are removed before the fields are cleared, so the views no longer point back at
    // the target.
    this.actionBtn1.setOnClickListener(null);
    this.actionBtn1 = null;
    this.actionBtn2.setOnClickListener(null);
    this.actionBtn2 = null;
    this.actionBtn3.setOnClickListener(null);
    this.actionBtn3 = null;
    this.actionBtn4.setOnClickListener(null);
    this.actionBtn4 = null;
  }
}
