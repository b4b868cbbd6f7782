/*
 * Finds the two pill views in the inflated layout and gives each one a FollowActionClickListener
 * for the fragment, tagged 0 and 1. unbind removes both listeners and drops every reference.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class MyFollowFragment2_ViewBinding implements Unbinder {
  public MyFollowFragment2 target;
  public View actionText1View;
  public View actionText2View;

  public MyFollowFragment2_ViewBinding(MyFollowFragment2 target, View source) {
    this.target = target;
    actionText1View = Utils.findRequiredView(source, R.id.actionText1, "method 'onActionText1Clicked'");
    actionText1View.setOnClickListener(new FollowActionClickListener(target, 0));
    actionText2View = Utils.findRequiredView(source, R.id.actionText2, "method 'onActionText2Clicked'");
    actionText2View.setOnClickListener(new FollowActionClickListener(target, 1));
  }

  @Override
  public final void unbind() {
    // target is cleared first, so calling unbind a second time throws instead of running the
    // cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    actionText1View.setOnClickListener(null);
    actionText1View = null;
    actionText2View.setOnClickListener(null);
    actionText2View = null;
  }
}
