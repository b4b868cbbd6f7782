/*
 * Finds the app-bar text view in DeductCardListActivity's view, attaches a click listener bound to
 * the activity, and removes it on unbind.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class DeductCardListActivity_ViewBinding implements Unbinder {
  public DeductCardListActivity target;

  public View appbarRightText;

  public DeductCardListActivity_ViewBinding(final DeductCardListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the layout has no view with this id; the description string
    // names the handler in that error.
    view = Utils.findRequiredView(source, R.id.appbarRText, "method 'onAppbarRTextClicked'");
    appbarRightText = view;
    view.setOnClickListener(new ActionClickListener2(target, 6));
  }

  @Override
  public final void unbind() {
    DeductCardListActivity target = this.target;
    // Unbinding is single-use: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    appbarRightText.setOnClickListener(null);
    appbarRightText = null;
  }
}
