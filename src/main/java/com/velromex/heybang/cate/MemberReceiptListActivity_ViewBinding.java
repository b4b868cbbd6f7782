/*
 * Attaches a click listener, built around MemberReceiptListActivity, to the view with the same id
 * as that activity's @OnClick method, and detaches it on unbind.
 */
package com.velromex.heybang.cate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MemberReceiptListActivity_ViewBinding implements Unbinder {
  public MemberReceiptListActivity target;

  public View clickView;

  public MemberReceiptListActivity_ViewBinding(MemberReceiptListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, 2131361858, "method 'onClicked'");
    clickView = view;
    view.setOnClickListener(new CateActionClickListener(target, 10));
  }

  @Override
  public final void unbind() {
    // A second unbind throws, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listener drops the view's reference to the listener created with the activity.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
