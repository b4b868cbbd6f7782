/*
 * Wires click handling for a product detail layout. Ten required views are looked up in the
 * inflated source, and each gets a new ClickListener built from its own integer. No view or
 * listener reference is kept, so unbind only records that it ran and throws on a second call.
 */
package com.velromex.heybang.mall;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;
import com.velromex.heybang.drinks.ClickListener;

public class WaresDetailActivityBak_ViewBinding implements Unbinder {
  /**
   * False until the first unbind; a second unbind sees true and throws.
   */
  private boolean unbound;

  /**
   * Each findRequiredView call throws when the source lacks that id, so the layout must contain
   * all ten views; the quoted method name only labels that error message.
   */
  public WaresDetailActivityBak_ViewBinding(WaresDetailActivityBak target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.panel2Section1, "method 'onPanel2Section1Clicked'");
    view.setOnClickListener(new ClickListener(13));
    view = Utils.findRequiredView(source, R.id.panel1Layout2, "method 'onPanel1Layout2Clicked'");
    view.setOnClickListener(new ClickListener(14));
    view = Utils.findRequiredView(source, R.id.panel2_section2, "method 'onPanel2Section2Clicked'");
    view.setOnClickListener(new ClickListener(15));
    view = Utils.findRequiredView(source, R.id.panel_evaluate, "method 'onPanelEvaluateClicked'");
    view.setOnClickListener(new ClickListener(16));
    view = Utils.findRequiredView(source, R.id.panel_evaluate_2, "method 'onPanelEvaluateClicked'");
    view.setOnClickListener(new ClickListener(17));
    view = Utils.findRequiredView(source, R.id.panel_note, "method 'onPanelNoteClicked'");
    view.setOnClickListener(new ClickListener(18));
    view = Utils.findRequiredView(source, R.id.panel4Btn, "method 'onPanel4BtnClicked'");
    view.setOnClickListener(new ClickListener(19));
    view = Utils.findRequiredView(source, R.id.panel5Layout, "method 'onPanel5LayoutClicked'");
    view.setOnClickListener(new ClickListener(20));
    view = Utils.findRequiredView(source, R.id.bottom_action_btn_1, "method 'onBottomActionBtn1Clicked'");
    view.setOnClickListener(new ClickListener(21));
    view = Utils.findRequiredView(source, R.id.bottom_action_btn_2, "method 'onBottomActionBtn2Clicked'");
    view.setOnClickListener(new ClickListener(12));
  }

  @Override
  public final void unbind() {
    // With no references stored, there is nothing to clear; only a repeated unbind throws.
    if (unbound) throw new IllegalStateException("Bindings already cleared.");
    unbound = true;
  }
}
