/*
 * Finds the share button in DeductCardHolderActivity's view and attaches a click listener bound to
 * that activity; unbind detaches the listener and drops the references.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class DeductCardHolderActivity_ViewBinding implements Unbinder {
  public DeductCardHolderActivity target;

  public View shareBtn;

  public DeductCardHolderActivity_ViewBinding(final DeductCardHolderActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the layout lacks this id; the description string names the
    // handler in that error.
    view = Utils.findRequiredView(source, R.id.shareBtn, "method 'onShareBtnClicked'");
    shareBtn = view;
    view.setOnClickListener(new ActionClickListener2(target, 5));
  }

  @Override
  public final void unbind() {
    DeductCardHolderActivity target = this.target;
    // Unbinding is single-use: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    shareBtn.setOnClickListener(null);
    shareBtn = null;
  }
}
