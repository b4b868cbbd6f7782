/*
 * Debounced click listener for the upload view of PartnerCenterFragment3, with three actions
 * chosen by index. Index 0 hides the upload view's icon and clears the current upload. Index 1
 * starts requestData on the view model and observes it with a PartnerCenterCallback2 of index 2.
 */
package com.velromex.heybang.mine;

import app.binding.StatePanelBinding;

import android.view.View;

import app.decor.DebouncedClickListener;
import keyboard.KeyboardUtils;
import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.lang.UriString;

import java.util.ArrayList;

public final class PartnerUploadClickListener extends DebouncedClickListener {
  public final int index;

  public final PartnerCenterFragment3 fragment;

  public PartnerUploadClickListener(PartnerCenterFragment3 fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final void onDebouncedClick(View view) {
    switch (index) {
      case 0:
        final PartnerCenterFragment3 instance0;
        instance0 = fragment;
        instance0.binding.uploadView.setIconVisibility(View.GONE);
        instance0.binding.uploadView.clearUpload();
        break;
      case 1:
        final PartnerCenterFragment3 instance1;
        instance1 = fragment;
        final PartnerCenterViewModel p0;
        p0 = instance1.viewModel;
        p0.requestData().observe(instance1, new PartnerCenterCallback2(instance1, 2));
        break;
      default:
        final PartnerCenterFragment3 instance2;
        instance2 = fragment;
        final UriString u0;
        u0 = instance2.binding.uploadView.getUriString();
        // Any other index: if an image is uploaded, its URI string is previewed as a one-item list
        // opened at position 0. If not, the soft keyboard is hidden and a please-wait message is
        // shown.
        if (u0 != null) {
          final ArrayList a0;
          a0 = new ArrayList();
          final String s0;
          s0 = u0.toString();
          a0.add(s0);
          ActivityNavigator.previewImages(a0, 0);
        } else {
          final PartnerCenterFragment3 f0;
          f0 = instance2;
          KeyboardUtils.hideSoftInput(f0.requireActivity().getWindow());
          ActivityLauncher.showMessage(f0.requireActivity(), f0.getString(R.string.please_wait), false);
        }
        break;
    }
  }
}
