/*
 * Dialog fragment that, once ready, sets gravity 80, lets a back press or an outside touch cancel
 * it, and takes half the width ratio; show and dismiss are synchronized on the instance.
 */
package app.picker;

import app.dialog2.GlueDialogFragment;

import androidx.fragment.app.FragmentManager;

public class SheetBehaviorLarge extends GlueDialogFragment
{

  @Override
  public final synchronized void dismissSafely()
  {
    super.dismissSafely();
  }

  @Override
  public void onDialogReady()
  {
    gravity = 80;
    canceledOnTouchOutside = true;
    cancelable = true;
    widthRatio = 0.5F;
  }

  @Override
  public final synchronized void showSafely(FragmentManager activityUiProvider)
  {
    super.showSafely(activityUiProvider);
  }
}
