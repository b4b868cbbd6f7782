/*
 * Finds the icon and button views under the root view and gives each one a
 * VerifyPasswordClickListener for the activity, kind 0 for the icon and kind 1 for the button.
 * unbind() removes both listeners and drops the references.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class VerifyPasswordActivity_ViewBinding implements Unbinder {
  public VerifyPasswordActivity activity;

  public View actionIconView;

  public View actionBtnView;

  /**
   * @param activity The activity class which needs to be bound.
   * @param source The root view to find the views in.
   */
  public VerifyPasswordActivity_ViewBinding(VerifyPasswordActivity activity, View source) {
    this.activity = activity;
    // findRequiredView throws if the id is missing, and the message names the method that was
    // expecting the view.
    actionIconView = Utils.findRequiredView(source, R.id.actionIcon, "method 'onActionIconClicked'");
    actionIconView.setOnClickListener(new VerifyPasswordClickListener(activity, 0));
    actionBtnView = Utils.findRequiredView(source, R.id.actionBtn, "method 'onActionBtnClicked'");
    actionBtnView.setOnClickListener(new VerifyPasswordClickListener(activity, 1));
  }

  @Override
  public final void unbind() {
    // A second unbind() throws, because activity is set to null on the first call.
    if (this.activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    actionIconView.setOnClickListener(null);
    actionIconView = null;
    actionBtnView.setOnClickListener(null);
    actionBtnView = null;
  }
}
