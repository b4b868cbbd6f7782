/*
 * Connects CateRefundActivity's reason row and action button to click listeners when constructed,
 * keeping references so unbind can detach them.
 */
package com.velromex.heybang.cate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class CateRefundActivity_ViewBinding implements Unbinder {
  public CateRefundActivity target;

  public View reasonLayout;

  public View actionButton;

  /**
   * findRequiredView throws if either view is absent from the source layout.
   */
  public CateRefundActivity_ViewBinding(CateRefundActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.reasonLayout, "method 'onReasonLayoutClicked'");
    reasonLayout = view;
    view.setOnClickListener(new CateRefundClickListener(target, 0));
    view = Utils.findRequiredView(source, R.id.actionBtn, "method 'onActionBtnClicked'");
    actionButton = view;
    view.setOnClickListener(new CateRefundClickListener(target, 1));
  }

  /**
   * A second call throws because target was nulled on the first. Listeners are removed so the
   * views no longer reference the activity.
   */
  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    reasonLayout.setOnClickListener(null);
    reasonLayout = null;
    actionButton.setOnClickListener(null);
    actionButton = null;
  }
}
