/*
 * Attaches the fragment's two buttons. The constructor finds actionBtn and actionBtn2 and gives
 * each a DistributionCenterClickListener with the fragment and code 0 or 1, matching
 * onActionBtnClicked and onActionBtn2Clicked. unbind detaches both listeners.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class DistributionCenterFragment1_ViewBinding implements Unbinder {

  public DistributionCenterFragment1 target;

  public View actionBtnView;
  public View actionBtn2View;

  public DistributionCenterFragment1_ViewBinding(DistributionCenterFragment1 target,
                                                 View source) {
    this.target = target;

    actionBtnView = Utils.findRequiredView(source, R.id.actionBtn, "method 'onActionBtnClicked'");
    actionBtnView.setOnClickListener(new DistributionCenterClickListener(target, 0));
    actionBtn2View = Utils.findRequiredView(source, R.id.actionBtn2, "method 'onActionBtn2Clicked'");
    actionBtn2View.setOnClickListener(new DistributionCenterClickListener(target, 1));
  }

  @Override
  public final void unbind() {
    // A second unbind throws; the views are kept as fields so their listeners can be removed here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    actionBtnView.setOnClickListener(null);
    actionBtnView = null;
    actionBtn2View.setOnClickListener(null);
    actionBtn2View = null;
  }
}
