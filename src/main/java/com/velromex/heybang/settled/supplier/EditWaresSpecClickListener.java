/*
 * Handles taps on the video upload view of the spec fragment, chosen by action code. Code 0 opens
 * a video picker. Code 1 plays the video already set or, when none is set, starts recording one.
 * Any other code hides the view's icon and clears the upload. The picker and recorder calls pass
 * different request codes, 100 and 101.
 */
package com.velromex.heybang.settled.supplier;

import com.velromex.heybang.R;

import android.view.View;

import app.decor.DebouncedClickListener;
import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;

import com.velromex.heybang.framework.lang.UriString;

public final class EditWaresSpecClickListener extends DebouncedClickListener {

    public final EditWaresSpecFragment fragment;
    public final int action;

    public EditWaresSpecClickListener(EditWaresSpecFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onDebouncedClick(View v) {
        switch (action) {
            case 0:
                ActivityLauncher.pickVideo(fragment.requireActivity(), fragment.getString(R.string.dialog_video_type),
                        100, true);
                break;
            case 1:
                UriString uriString = fragment.binding.panel1UploadView2.getUriString();
                // A null UriString means no video is on the view yet, so the tap records a new one
                // instead of playing.
                if (uriString != null) {
                    ActivityNavigator.openVideoPlay(uriString.toString());
                } else {
                    ActivityLauncher.recordVideo(fragment.requireActivity(),
                            fragment.getString(R.string.dialog_camera_video_title), 101);
                }
                break;
            default:
                fragment.binding.panel1UploadView2.setIconVisibility(View.GONE);
                fragment.binding.panel1UploadView2.clearUpload();
                break;
        }
    }
}
