/*
 * Connects six views of SelectDiningTableActivity to its click handlers by id. Each view gets a
 * SelectDiningTableClickListener holding the activity and an index from 0 to 5, in the order
 * actionBtn1, actionBtn2, panelLayout1, panelLayout2, panelLayout3, actionBtn. unbind detaches all
 * six.
 */
package com.velromex.heybang.cate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class SelectDiningTableActivity_ViewBinding implements Unbinder {
  public SelectDiningTableActivity activity;

  public View actionBtn1;

  public View actionBtn2;

  public View panelLayout1;

  public View panelLayout2;

  public View panelLayout3;

  public View actionBtn;

  public SelectDiningTableActivity_ViewBinding(SelectDiningTableActivity activity, View source) {
    this.activity = activity;
    View view;
    // findRequiredView fails when the id is not found in source; the description string names the
    // handler the view was meant for.
    view = Utils.findRequiredView(source, R.id.actionBtn1, "method 'onActionBtn1Clicked'");
    actionBtn1 = view;
    // The index alone tells these listeners apart; the description strings pair 0 with
    // onActionBtn1Clicked, and so on up to 5 with onActionBtnClicked.
    view.setOnClickListener(new SelectDiningTableClickListener(activity, 0));
    view = Utils.findRequiredView(source, R.id.actionBtn2, "method 'onActionBtn2Clicked'");
    actionBtn2 = view;
    view.setOnClickListener(new SelectDiningTableClickListener(activity, 1));
    view = Utils.findRequiredView(source, R.id.panelLayout1, "method 'onPanelLayout1Clicked'");
    panelLayout1 = view;
    view.setOnClickListener(new SelectDiningTableClickListener(activity, 2));
    view = Utils.findRequiredView(source, R.id.panelLayout2, "method 'onPanelLayout2Clicked'");
    panelLayout2 = view;
    view.setOnClickListener(new SelectDiningTableClickListener(activity, 3));
    view = Utils.findRequiredView(source, R.id.panelLayout3, "method 'onPanelLayout3Clicked'");
    panelLayout3 = view;
    view.setOnClickListener(new SelectDiningTableClickListener(activity, 4));
    view = Utils.findRequiredView(source, R.id.actionBtn, "method 'onActionBtnClicked'");
    actionBtn = view;
    view.setOnClickListener(new SelectDiningTableClickListener(activity, 5));
  }

  @Override
  public void unbind() {
    // Because activity is cleared first, a second call to unbind throws.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;
    // Each listener is removed before its field is cleared, so the view no longer calls into the
    // activity.
    actionBtn1.setOnClickListener(null);
    actionBtn1 = null;
    actionBtn2.setOnClickListener(null);
    actionBtn2 = null;
    panelLayout1.setOnClickListener(null);
    panelLayout1 = null;
    panelLayout2.setOnClickListener(null);
    panelLayout2 = null;
    panelLayout3.setOnClickListener(null);
    panelLayout3 = null;
    actionBtn.setOnClickListener(null);
    actionBtn = null;
  }
}
