/*
 * Connects the app bar instructions view of PartnerCenterActivity to a click listener when bound,
 * and detaches it on unbind.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class PartnerCenterActivity_ViewBinding implements Unbinder {
  public PartnerCenterActivity target;

  public View appbarActionLayoutView;

  public PartnerCenterActivity_ViewBinding(final PartnerCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView looks the view up by id; the string names the bound method for the error
    // raised if the view is absent.
    view = Utils.findRequiredView(source, R.id.appbarActionLayout, "method 'onAppbarActionLayoutClicked'");
    appbarActionLayoutView = view;
    view.setOnClickListener(new ActionClickListener2(target, 10));
  }

  @Override
  public final void unbind() {
    PartnerCenterActivity target = this.target;
    // unbind works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    appbarActionLayoutView.setOnClickListener(null);
    appbarActionLayoutView = null;
  }
}
