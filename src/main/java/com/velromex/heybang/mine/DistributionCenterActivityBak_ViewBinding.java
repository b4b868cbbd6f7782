package com.velromex.heybang.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class DistributionCenterActivityBak_ViewBinding implements Unbinder {
  private final View[] views = new View[6];

  public DistributionCenterActivityBak_ViewBinding(DistributionCenterActivityBak target,
                                                   View source) {
    // target is not used. Each view gets an AddressPickListener with its own code, 19 through 24.
    // The views are stored so unbind can detach these listeners.
    (views[0] = Utils.findRequiredView(source, R.id.panelText4, "method 'onPanel1Text4Clicked'")).setOnClickListener(new AddressPickListener(19));
    (views[1] = Utils.findRequiredView(source, R.id.panel_layout12, "method 'onPanel2Layout12Clicked'")).setOnClickListener(new AddressPickListener(20));
    (views[2] = Utils.findRequiredView(source, R.id.panel_layout21, "method 'onPanel2Layout21Clicked'")).setOnClickListener(new AddressPickListener(21));
    (views[3] = Utils.findRequiredView(source, R.id.panel_layout22, "method 'onPanel2Layout22Clicked'")).setOnClickListener(new AddressPickListener(22));
    (views[4] = Utils.findRequiredView(source, R.id.panel_layout41, "method 'onPanel2Layout41Clicked'")).setOnClickListener(new AddressPickListener(23));
    (views[5] = Utils.findRequiredView(source, R.id.actionBtn, "method 'onActionBtnClicked'")).setOnClickListener(new AddressPickListener(24));
  }

  // No target is kept; unbinding detaches the stored listeners.
  @Override
  public final void unbind() {
    for (int i = 0; i < views.length; i++) {
      if (views[i] != null) {
        views[i].setOnClickListener(null);
        views[i] = null;
      }
    }
  }
}
