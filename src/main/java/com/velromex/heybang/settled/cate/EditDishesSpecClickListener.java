/*
 * Handles debounced clicks on the video part of the dish-spec screen. Index 0 picks a cover image,
 * index 1 either plays the current video or opens the camera, and any other index clears the
 * upload view.
 */
package com.velromex.heybang.settled.cate;

import app.decor.DebouncedClickListener;
import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;

import android.view.View;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.lang.UriString;

public final class EditDishesSpecClickListener extends DebouncedClickListener {
  public final int index;
  public final EditDishesSpecFragment fragment;

  public EditDishesSpecClickListener(EditDishesSpecFragment fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final void onDebouncedClick(View v) {
    switch (index) {
      // The two launches use different request numbers, 100 here and 101 below, so whatever
      // receives their results can tell the cover pick apart from the video capture.
      case HYBRID_MODE_0:
        ActivityLauncher.launchPhotoPicker(fragment.requireActivity(), fragment.getString(
            R.string.please_select_video_cover), 100, true);
        break;
      case HYBRID_MODE_1:
        final UriString uriString = fragment.binding.panel1UploadView2.getUriString();
        // If the upload view already holds a video, it is played through the navigator. Only an
        // empty view opens the camera.
        if (uriString != null) {
          ActivityNavigator.openVideoPlay(uriString.toString());
        } else {
          ActivityLauncher.launchCamera(fragment.requireActivity(), fragment.getString(
                  R.string.select_video), 101);
        }
        break;
      // Hides the delete icon before clearing what panel1UploadView2 has stored.
      default:
        fragment.binding.panel1UploadView2.setIconVisibility(View.GONE);
        fragment.binding.panel1UploadView2.clearUpload();
        break;
    }
  }

  private static final int HYBRID_MODE_0 = 0;
  private static final int HYBRID_MODE_1 = 1;
}
