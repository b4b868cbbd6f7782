package com.velromex.heybang.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class DistributionCenterActivityBak_ViewBinding implements Unbinder {

  public DistributionCenterActivityBak_ViewBinding(DistributionCenterActivityBak target,
                                                   View source) {
    // target is not used. Each view gets an AddressPickListener with its own code, 19 through 24.
    // The views are not stored, so unbind cannot detach these listeners.
    Utils.findRequiredView(source, R.id.panelText4, "method 'onPanel1Text4Clicked'").setOnClickListener(new AddressPickListener(19));
    Utils.findRequiredView(source, R.id.panel_layout12, "method 'onPanel2Layout12Clicked'").setOnClickListener(new AddressPickListener(20));
    Utils.findRequiredView(source, R.id.panel_layout21, "method 'onPanel2Layout21Clicked'").setOnClickListener(new AddressPickListener(21));
    Utils.findRequiredView(source, R.id.panel_layout22, "method 'onPanel2Layout22Clicked'").setOnClickListener(new AddressPickListener(22));
    Utils.findRequiredView(source, R.id.panel_layout41, "method 'onPanel2Layout41Clicked'").setOnClickListener(new AddressPickListener(23));
    Utils.findRequiredView(source, R.id.actionBtn, "method 'onActionBtnClicked'").setOnClickListener(new AddressPickListener(24));
  }

  // No target is kept, so unbinding always reports cleared bindings.
  @Override
  public final void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
