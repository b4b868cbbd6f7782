/*
 * Binds StoreEntryFragment1's region and next-button taps to debounced listeners that call the
 * fragment's handlers. unbind clears the target, listeners and view fields; a second call throws
 * IllegalStateException.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class StoreEntryFragment1_ViewBinding implements Unbinder {
  public StoreEntryFragment1 target;

  public View viewRegion;

  public View viewNextBtn;

  public StoreEntryFragment1_ViewBinding(StoreEntryFragment1 target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout, naming the bound method in the message.
    view = Utils.findRequiredView(source, R.id.ssx, "method 'onRegionClicked'");
    viewRegion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onRegionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.next_button, "method 'onNextBtnClicked'");
    viewNextBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onNextBtnClicked();
      }
    });
  }

  @Override
  public final void unbind() {
    // A repeated unbind fails here before the nulled views are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewRegion.setOnClickListener(null);
    viewRegion = null;
    viewNextBtn.setOnClickListener(null);
    viewNextBtn = null;
  }
}
