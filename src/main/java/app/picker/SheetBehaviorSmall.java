/*
 * Dialog fragment configured like the large sheet but with gravity 17: cancelable by back press or
 * outside touch, width ratio 0.5, with synchronized show and dismiss.
 */
package app.picker;

import app.dialog2.GlueDialogFragment;

import androidx.fragment.app.FragmentManager;

public class SheetBehaviorSmall extends GlueDialogFragment {
  @Override
  public synchronized void dismissSafely() {
    super.dismissSafely();
  }

  @Override
  public void onDialogReady() {
    gravity = 17;
    canceledOnTouchOutside = true;
    cancelable = true;
    widthRatio = 0.5F;
  }

  @Override
  public synchronized void showSafely(FragmentManager provider) {
    super.showSafely(provider);
  }
}
