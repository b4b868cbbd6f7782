/*
 * Connects DistributionCenterActivity's six click handlers to views under the given root. Each
 * view is found by id, kept in a field and given a DebouncingOnClickListener that calls the
 * matching method on the activity. unbind undoes this by clearing the target, every listener and
 * every view field; a second call throws IllegalStateException.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class DistributionCenterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a repeated call.
   */
  public DistributionCenterActivity target;

  public View viewPanel1Text4;

  public View viewPanel2Layout12;

  public View viewPanel2Layout21;

  public View viewPanel2Layout22;

  public View viewPanel2Layout41;

  public View viewActionBtn;

  public DistributionCenterActivity_ViewBinding(DistributionCenterActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout, naming this description in the message.
    view = Utils.findRequiredView(source, R.id.panel1_text4, "method 'onPanel1Text4Clicked'");
    viewPanel1Text4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        // Calls through the constructor parameter, not the field, so clearing the field in unbind
        // does not affect a listener still attached.
        target.onPanel1Text4Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.panel2Layout12, "method 'onPanel2Layout12Clicked'");
    viewPanel2Layout12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onPanel2Layout12Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.panel2Layout21, "method 'onPanel2Layout21Clicked'");
    viewPanel2Layout21 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onPanel2Layout21Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.panel2Layout22, "method 'onPanel2Layout22Clicked'");
    viewPanel2Layout22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onPanel2Layout22Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.panel2Layout41, "method 'onPanel2Layout41Clicked'");
    viewPanel2Layout41 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onPanel2Layout41Clicked();
      }
    });
    // operation_button maps to onActionBtnClicked, the reapply or upgrade action.
    view = Utils.findRequiredView(source, R.id.operation_button, "method 'onActionBtnClicked'");
    viewActionBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onActionBtnClicked();
      }
    });
  }

  @Override
  public final void unbind() {
    // Clearing the target first makes any later unbind call fail here before touching the already
    // nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewPanel1Text4.setOnClickListener(null);
    viewPanel1Text4 = null;
    viewPanel2Layout12.setOnClickListener(null);
    viewPanel2Layout12 = null;
    viewPanel2Layout21.setOnClickListener(null);
    viewPanel2Layout21 = null;
    viewPanel2Layout22.setOnClickListener(null);
    viewPanel2Layout22 = null;
    viewPanel2Layout41.setOnClickListener(null);
    viewPanel2Layout41 = null;
    viewActionBtn.setOnClickListener(null);
    viewActionBtn = null;
  }
}
