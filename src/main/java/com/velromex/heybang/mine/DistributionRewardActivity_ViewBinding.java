/*
 * Binds the seven clickable views of DistributionRewardActivity. Each is looked up as a required
 * view, kept in a field and given a DistributionRewardClickListener built from the activity and
 * its own index from 0 to 6. unbind removes every listener and drops the view references, so this
 * object no longer holds the activity or its views.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class DistributionRewardActivity_ViewBinding implements Unbinder {
  public DistributionRewardActivity target;

  public View actionLayoutBackground;

  public View actionPanel;

  public View closeButton;

  public View panel2Layout11;

  public View panel2Layout12;

  public View panel2Layout21;

  public View actionButton;

  public DistributionRewardActivity_ViewBinding(DistributionRewardActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the handler method and appears in the error if the view id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.action_layout_background, "method 'onActionLayoutClicked'");
    actionLayoutBackground = view;
    // Indexes follow the order of the lookups: backdrop 0, panel 1, close button 2, the three
    // panel rows 3 to 5, and actionBtn 6. Turning an index into a handler call is left to
    // DistributionRewardClickListener.
    view.setOnClickListener(new DistributionRewardClickListener(target, 0));
    view = Utils.findRequiredView(source, R.id.action_panel, "method 'onActionLayoutClicked'");
    actionPanel = view;
    view.setOnClickListener(new DistributionRewardClickListener(target, 1));
    view = Utils.findRequiredView(source, R.id.action_close_button, "method 'onActionCloseClicked'");
    closeButton = view;
    view.setOnClickListener(new DistributionRewardClickListener(target, 2));
    view = Utils.findRequiredView(source, R.id.panel2_layout_11, "method 'onPanel2Layout11Clicked'");
    panel2Layout11 = view;
    view.setOnClickListener(new DistributionRewardClickListener(target, 3));
    view = Utils.findRequiredView(source, R.id.panel2_layout_12, "method 'onPanel2Layout12Clicked'");
    panel2Layout12 = view;
    view.setOnClickListener(new DistributionRewardClickListener(target, 4));
    view = Utils.findRequiredView(source, R.id.panel2_layout_21, "method 'onPanel2Layout21Clicked'");
    panel2Layout21 = view;
    view.setOnClickListener(new DistributionRewardClickListener(target, 5));
    view = Utils.findRequiredView(source, R.id.actionBtn, "method 'onActionBtnClicked'");
    actionButton = view;
    view.setOnClickListener(new DistributionRewardClickListener(target, 6));
  }

  @Override
  public final void unbind() {
    // This binding checks and clears its own target field directly, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is set to null before its field is dropped, so the views no longer reach the
    // activity through a listener.
    actionLayoutBackground.setOnClickListener(null);
    actionLayoutBackground = null;
    actionPanel.setOnClickListener(null);
    actionPanel = null;
    closeButton.setOnClickListener(null);
    closeButton = null;
    panel2Layout11.setOnClickListener(null);
    panel2Layout11 = null;
    panel2Layout12.setOnClickListener(null);
    panel2Layout12 = null;
    panel2Layout21.setOnClickListener(null);
    panel2Layout21 = null;
    actionButton.setOnClickListener(null);
    actionButton = null;
  }
}
