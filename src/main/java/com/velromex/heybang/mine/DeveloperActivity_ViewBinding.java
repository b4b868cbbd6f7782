/*
 * Finds DeveloperActivity's two action buttons and attaches two click listeners and one long-click
 * listener bound to the activity, then detaches all of them on unbind.
 */
package com.velromex.heybang.mine;

import android.view.View;

import app.callback.ItemLongClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class DeveloperActivity_ViewBinding implements Unbinder {
  public DeveloperActivity target;

  public View actionBtn1;

  public View actionBtn2;

  public DeveloperActivity_ViewBinding(final DeveloperActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.actionBtn1, "method 'onActionBtn1Clicked'");
    actionBtn1 = view;
    // DeveloperClickListener gets id 0 for the first button and 1 for the second.
    view.setOnClickListener(new DeveloperClickListener(target, 0));
    view = Utils.findRequiredView(source, R.id.actionBtn2, "method 'onActionBtn2Clicked' and method 'onActionBtn2LongClicked'");
    actionBtn2 = view;
    view.setOnClickListener(new DeveloperClickListener(target, 1));
    // The second button also takes a long-click listener with id 9.
    view.setOnLongClickListener(new ItemLongClickListener(target, 9));
  }

  @Override
  public final void unbind() {
    DeveloperActivity target = this.target;
    // Unbinding is single-use: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    actionBtn1.setOnClickListener(null);
    actionBtn1 = null;
    actionBtn2.setOnClickListener(null);
    // Both listeners on the second button are cleared before its reference is dropped.
    actionBtn2.setOnLongClickListener(null);
    actionBtn2 = null;
  }
}
