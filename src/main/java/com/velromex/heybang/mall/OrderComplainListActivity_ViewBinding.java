/*
 * Binds the action button of OrderComplainListActivity, found by R.id.actionBtn, to a
 * CateActionClickListener built with the activity and 20, and keeps the view so unbind can remove
 * that listener.
 */
package com.velromex.heybang.mall;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;
import com.velromex.heybang.cate.CateActionClickListener;

public class OrderComplainListActivity_ViewBinding implements Unbinder {
  public OrderComplainListActivity target;

  public View actionButton;

  public OrderComplainListActivity_ViewBinding(final OrderComplainListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.actionBtn, "method 'onActionBtnClicked'");
    actionButton = view;
    view.setOnClickListener(new CateActionClickListener(target, 20));
  }

  @Override
  public final void unbind() {
    // unbind works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    actionButton.setOnClickListener(null);
    actionButton = null;
  }
}
