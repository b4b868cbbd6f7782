/*
 * Finds the close view in the inflated layout and gives it an ActionClickListener2 for the
 * fragment, tagged 9. unbind removes the listener and clears the references.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class MyFollowFragment3_ViewBinding implements Unbinder {
  public MyFollowFragment3 target;
  public View closeView;

  public MyFollowFragment3_ViewBinding(MyFollowFragment3 target, View source) {
    this.target = target;
    closeView = Utils.findRequiredView(source, R.id.actionClose, "method 'onaActionCloseClicked'");
    closeView.setOnClickListener(new ActionClickListener2(target, 9));
  }

  @Override
  public final void unbind() {
    // target is nulled first, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
