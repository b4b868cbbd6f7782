/*
 * Connects ChangeBindingMobileActivity's actionBtn to an ActionClickListener2 with id 4 and
 * removes it in unbind.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class ChangeBindingMobileActivity_ViewBinding implements Unbinder {
  public ChangeBindingMobileActivity target;

  public View actionBtnView;

  public ChangeBindingMobileActivity_ViewBinding(final ChangeBindingMobileActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.actionBtn, "method 'onActionBtnClicked'");
    actionBtnView = view;
    // ActionClickListener2 also serves BindingDeductCardActivity with id 3; id 4 is this screen's.
    view.setOnClickListener(new ActionClickListener2(this.target,4));
  }

  @Override
  public final void unbind() {
    // Calling unbind twice throws, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    actionBtnView.setOnClickListener(null);
    actionBtnView = null;
  }
}
