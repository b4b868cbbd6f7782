/*
 * Finds the three action views in the inflated layout and gives each one a
 * MySubordinateClickListener for the activity, tagged 0, 1 and 2. The description strings name
 * onActionBtnClicked for all three. unbind detaches every listener and clears the references.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class MySubordinateActivity_ViewBinding implements Unbinder {
  public MySubordinateActivity target;
  public View actionView1View;
  public View actionView2View;
  public View actionView3View;

  public MySubordinateActivity_ViewBinding(MySubordinateActivity target, View source) {
    this.target = target;
    // findRequiredView is given a description naming the handler method; these lookups require
    // each view to be present in the source layout.
    actionView1View = Utils.findRequiredView(source, R.id.actionView1, "method 'onActionBtnClicked'");
    actionView1View.setOnClickListener(new MySubordinateClickListener(target, 0));
    actionView2View = Utils.findRequiredView(source, R.id.actionView2, "method 'onActionBtnClicked'");
    actionView2View.setOnClickListener(new MySubordinateClickListener(target, 1));
    actionView3View = Utils.findRequiredView(source, R.id.actionView3, "method 'onActionBtnClicked'");
    actionView3View.setOnClickListener(new MySubordinateClickListener(target, 2));
  }

  @Override
  public final void unbind() {
    // target is nulled before the listeners are removed, so a second unbind call throws rather
    // than touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    actionView1View.setOnClickListener(null);
    actionView1View = null;
    actionView2View.setOnClickListener(null);
    actionView2View = null;
    actionView3View.setOnClickListener(null);
    actionView3View = null;
  }
}
