/*
 * Finds nine clickable views in the activity's content view by resource id, keeps each in a field
 * and attaches a SearchWaterBillClickListener built from the activity and a distinct index from 0
 * to 8. unbind reverses this: it may run only once, drops the activity reference, detaches every
 * listener and clears every field.
 */
package com.velromex.heybang.settled.supplier;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SearchWaterBillActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here as its already-cleared marker.
   */
  public SearchWaterBillActivity target;

  public View panel2Btn1;

  public View panel2Btn2;

  public View panel2Btn3;

  public View panel2Btn4;

  public View panel2Layout;

  public View panel3Layout;

  public View actionBtn1;

  public View actionBtn2;

  public View outsideArea;

  /**
   * Views are looked up in source, not in target, so source must already hold the inflated layout.
   * Utils.findRequiredView throws when an id is absent, and its message uses the description
   * string, which names the click method.
   */
  public SearchWaterBillActivity_ViewBinding(SearchWaterBillActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, 2131362914, "method 'onPanel2Btn1Clicked'");
    panel2Btn1 = view;
    view.setOnClickListener(new SearchWaterBillClickListener(target, 0));
    view = Utils.findRequiredView(source, 2131362915, "method 'onPanel2Btn2Clicked'");
    panel2Btn2 = view;
    view.setOnClickListener(new SearchWaterBillClickListener(target, 1));
    view = Utils.findRequiredView(source, 2131362916, "method 'onPanel2Btn3Clicked'");
    panel2Btn3 = view;
    view.setOnClickListener(new SearchWaterBillClickListener(target, 2));
    view = Utils.findRequiredView(source, 2131362917, "method 'onPanel2Btn4Clicked'");
    panel2Btn4 = view;
    view.setOnClickListener(new SearchWaterBillClickListener(target, 3));
    view = Utils.findRequiredView(source, 2131363100, "method 'onPanel2LayoutClicked'");
    panel2Layout = view;
    view.setOnClickListener(new SearchWaterBillClickListener(target, 4));
    view = Utils.findRequiredView(source, 2131363218, "method 'onPanel3LayoutClicked'");
    panel3Layout = view;
    view.setOnClickListener(new SearchWaterBillClickListener(target, 5));
    view = Utils.findRequiredView(source, 2131361859, "method 'onActionBtn1Clicked'");
    actionBtn1 = view;
    view.setOnClickListener(new SearchWaterBillClickListener(target, 6));
    view = Utils.findRequiredView(source, 2131361860, "method 'onActionBtn2Clicked'");
    actionBtn2 = view;
    view.setOnClickListener(new SearchWaterBillClickListener(target, 7));
    view = Utils.findRequiredView(source, 2131362879, "method 'onOutsideAreaClicked'");
    outsideArea = view;
    view.setOnClickListener(new SearchWaterBillClickListener(target, 8));
  }

  @Override
  public final void unbind() {
    // A second call fails here, before any listener is touched, because the first call already
    // nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener releases that listener's reference to the activity, and nulling the
    // field means this binding keeps no view either.
    panel2Btn1.setOnClickListener(null);
    panel2Btn1 = null;
    panel2Btn2.setOnClickListener(null);
    panel2Btn2 = null;
    panel2Btn3.setOnClickListener(null);
    panel2Btn3 = null;
    panel2Btn4.setOnClickListener(null);
    panel2Btn4 = null;
    panel2Layout.setOnClickListener(null);
    panel2Layout = null;
    panel3Layout.setOnClickListener(null);
    panel3Layout = null;
    actionBtn1.setOnClickListener(null);
    actionBtn1 = null;
    actionBtn2.setOnClickListener(null);
    actionBtn2 = null;
    outsideArea.setOnClickListener(null);
    outsideArea = null;
  }
}
