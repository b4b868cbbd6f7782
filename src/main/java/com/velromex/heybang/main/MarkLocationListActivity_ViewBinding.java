/*
 * Finds the add button in the activity's layout and attaches a CateActionClickListener built from
 * the activity and code 15. unbind detaches it again.
 */
package com.velromex.heybang.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;
import com.velromex.heybang.cate.CateActionClickListener;

public class MarkLocationListActivity_ViewBinding implements Unbinder {
  public MarkLocationListActivity target;

  public View actionButtonView;

  public MarkLocationListActivity_ViewBinding(MarkLocationListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout. The method name string only
    // appears in that error message.
    view = Utils.findRequiredView(source, R.id.actionBtn, "method 'onClicked'");
    actionButtonView = view;
    view.setOnClickListener(new CateActionClickListener(target, 15));
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A repeated unbind throws here because target is already null.
    target = null;

    actionButtonView.setOnClickListener(null);
    actionButtonView = null;
  }
}
