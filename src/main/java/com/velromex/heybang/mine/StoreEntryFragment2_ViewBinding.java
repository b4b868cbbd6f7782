/*
 * Binds StoreEntryFragment2's previous and next buttons to debounced listeners that call the
 * fragment's handlers. unbind clears the target, listeners and view fields; a second call throws
 * IllegalStateException.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class StoreEntryFragment2_ViewBinding implements Unbinder {
  public StoreEntryFragment2 target;

  public View viewPrevBtn;

  public View viewNextBtn;

  public StoreEntryFragment2_ViewBinding(StoreEntryFragment2 target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout, naming the bound method in the message.
    view = Utils.findRequiredView(source, R.id.prev_button, "method 'onPrevBtnClicked'");
    viewPrevBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onPrevBtnClicked();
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

    viewPrevBtn.setOnClickListener(null);
    viewPrevBtn = null;
    viewNextBtn.setOnClickListener(null);
    viewNextBtn = null;
  }
}
