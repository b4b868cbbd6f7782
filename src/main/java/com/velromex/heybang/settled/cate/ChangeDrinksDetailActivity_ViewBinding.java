/*
 * Connects the action button of a ChangeDrinksDetailActivity found in a source view by id. It
 * attaches an ActionClickListener2 built with the activity and code 15, and removes that listener
 * again on unbind. The view is kept in a field only so unbind can detach it.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;
import com.velromex.heybang.mine.ActionClickListener2;

public class ChangeDrinksDetailActivity_ViewBinding implements Unbinder {
  public ChangeDrinksDetailActivity target;

  public View actionButtonView;

  public ChangeDrinksDetailActivity_ViewBinding(final ChangeDrinksDetailActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.actionBtn, "method 'onActionBtnClicked'");
    actionButtonView = view;
    // The listener receives the activity and the fixed code 15. The string above names
    // onActionBtnClicked as the method this lookup is meant for.
    view.setOnClickListener(new ActionClickListener2(target, 15));
  }

  @Override
  public final void unbind() {
    // Here target is checked and cleared directly on the field, so a second unbind throws before
    // it touches the already-null view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    actionButtonView.setOnClickListener(null);
    actionButtonView = null;
  }
}
