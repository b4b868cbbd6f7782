/*
 * Debounced click listener for PartnerCenterFragment2. Index 0 calls onActionBtn1Clicked and any
 * other index calls onActionBtnClicked; the handler is fixed by the index passed at construction.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PartnerCenterActionListener extends DebouncingOnClickListener {
  public final int index;

  public final PartnerCenterFragment2 fragment;

  public PartnerCenterActionListener(PartnerCenterFragment2 fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    switch (index) {
      case 0:
        fragment.onActionBtn1Clicked();
        break;
      default:
        fragment.onActionBtnClicked();
        break;
    }
  }
}
