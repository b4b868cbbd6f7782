/*
 * Attaches a click listener to the activity's action button when the layout is bound, and detaches
 * it again on unbind.
 */
package com.velromex.heybang.cate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class IncreaseMemberReceiptActivity_ViewBinding implements Unbinder {
  public IncreaseMemberReceiptActivity target;

  public View actionBtnView;

  public IncreaseMemberReceiptActivity_ViewBinding(final IncreaseMemberReceiptActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message if the layout has no actionBtn.
    view = Utils.findRequiredView(source, R.id.actionBtn, "method 'onActionBtnClicked'");
    actionBtnView = view;
    view.setOnClickListener(new CateActionClickListener(target, 9));
  }

  @Override
  public final void unbind() {
    // A second unbind throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener stops the button from keeping a reference to the activity.
    actionBtnView.setOnClickListener(null);
    actionBtnView = null;
  }
}
