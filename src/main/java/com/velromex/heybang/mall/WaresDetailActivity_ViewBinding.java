/*
 * Binds click handling for the product detail screen. Eleven required views are found in the
 * inflated source, each stored in its own field and given a WaresDetailClickListener3 built from
 * the activity and a per-view integer. Keeping the views lets unbind detach every listener later.
 * The constructor must run before unbind, unbind may run only once, and target doubles as the
 * bound flag.
 */
package com.velromex.heybang.mall;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class WaresDetailActivity_ViewBinding implements Unbinder {

  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  public WaresDetailActivity target;

  /**
   * view2 to view12 follow binding order, from panel2Section1 to bottomActionBtn2, and are held
   * only so unbind can reach them.
   */
  public View view2;

  public View view3;

  public View view4;

  public View view5;

  public View view6;

  public View view7;

  public View view8;

  public View view9;

  public View view10;

  public View view11;

  public View view12;

  public WaresDetailActivity_ViewBinding(WaresDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the source lacks the id, and the quoted method name appears in that
    // error.
    view = Utils.findRequiredView(source, R.id.panel2Section1, "method 'onPanel2Section1Clicked'");
    view2 = view;
    view.setOnClickListener(new WaresDetailClickListener3(target, 2));
    view = Utils.findRequiredView(source, R.id.panel1Layout2, "method 'onPanel1Layout2Clicked'");
    view3 = view;
    view.setOnClickListener(new WaresDetailClickListener3(target, 3));
    view = Utils.findRequiredView(source, R.id.panel2Section2, "method 'onPanel2Section2Clicked'");
    view4 = view;
    view.setOnClickListener(new WaresDetailClickListener3(target, 4));
    view = Utils.findRequiredView(source, R.id.panel3Title1, "method 'onPanelEvaluateClicked'");
    view5 = view;
    view.setOnClickListener(new WaresDetailClickListener3(target, 5));
    view = Utils.findRequiredView(source, R.id.panel3Evaluate, "method 'onPanelEvaluateClicked'");
    view6 = view;
    view.setOnClickListener(new WaresDetailClickListener3(target, 6));
    view = Utils.findRequiredView(source, R.id.panel3Title2, "method 'onPanelNoteClicked'");
    view7 = view;
    view.setOnClickListener(new WaresDetailClickListener3(target, 7));
    view = Utils.findRequiredView(source, R.id.panel4Btn, "method 'onPanel4BtnClicked'");
    view8 = view;
    view.setOnClickListener(new WaresDetailClickListener3(target, 8));
    view = Utils.findRequiredView(source, R.id.panel5Layout, "method 'onPanel5LayoutClicked'");
    view9 = view;
    view.setOnClickListener(new WaresDetailClickListener3(target, 9));
    view = Utils.findRequiredView(source, R.id.promptAction, "method 'onPromptActionClicked'");
    view10 = view;
    view.setOnClickListener(new WaresDetailClickListener3(target, 10));
    view = Utils.findRequiredView(source, R.id.bottomActionBtn1, "method 'onBottomActionBtn1Clicked'");
    view11 = view;
    view.setOnClickListener(new WaresDetailClickListener3(target, 0));
    view = Utils.findRequiredView(source, R.id.bottomActionBtn2, "method 'onBottomActionBtn2Clicked'");
    view12 = view;
    view.setOnClickListener(new WaresDetailClickListener3(target, 1));
  }

  @Override
  public final void unbind() {
    // Checking and clearing target first makes a second call throw before it reaches the view
    // fields, which are null by then.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    // Passing null drops each listener, and with it the activity reference the listener was built
    // with, before the field itself is cleared.
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
    view8.setOnClickListener(null);
    view8 = null;
    view9.setOnClickListener(null);
    view9 = null;
    view10.setOnClickListener(null);
    view10 = null;
    view11.setOnClickListener(null);
    view11 = null;
    view12.setOnClickListener(null);
    view12 = null;
  }
}
