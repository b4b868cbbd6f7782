package app.picker;

import app.dialog2.GlueDialogFragment;

import androidx.fragment.app.N_2;

/**
 * Same as SheetBehaviorLarge except gravity 17; show and dismiss lock the instance.
 */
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
  public synchronized void showSafely(N_2 provider) {
    super.showSafely(provider);
  }
}
