/*
 * Binds a drinks detail fragment's four action buttons to ActionClickListener with indexes 0 to 3,
 * and detaches them on unbind.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class SendDrinksDetailFragment_ViewBinding implements Unbinder {
  public SendDrinksDetailFragment target;

  public View actionBtn1;

  public View actionBtn2;

  public View actionBtn3;

  public View actionBtn4;

  /**
   * findRequiredView throws if a button id is absent from source. The method string serves only to
   * describe that lookup in the error.
   */
  public SendDrinksDetailFragment_ViewBinding(SendDrinksDetailFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.actionBtn1, "method 'onActionBtn1Clicked'");
    actionBtn1 = view;
    // The index passed with the target tells the shared listener which button was pressed.
    view.setOnClickListener(new ActionClickListener(target, 0));
    view = Utils.findRequiredView(source, R.id.actionBtn2, "method 'onActionBtn2Clicked'");
    actionBtn2 = view;
    view.setOnClickListener(new ActionClickListener(target, 1));
    view = Utils.findRequiredView(source, R.id.actionBtn3, "method 'onActionBtn3Clicked'");
    actionBtn3 = view;
    view.setOnClickListener(new ActionClickListener(target, 2));
    view = Utils.findRequiredView(source, R.id.actionBtn4, "method 'onActionBtn4Clicked'");
    actionBtn4 = view;
    view.setOnClickListener(new ActionClickListener(target, 3));
  }

  @Override
  public final void unbind() {
    // A cleared target marks the binding as released, so a second unbind throws rather than
    // dereferencing null views.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each listener before nulling its field stops the views from keeping the target
    // reachable.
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
