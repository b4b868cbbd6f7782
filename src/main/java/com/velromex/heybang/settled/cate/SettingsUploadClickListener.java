/*
 * Handles debounced clicks on the upload panels of the dining table settings screen. Actions 0 and
 * 3 pick an image. Actions 1 and 4 play the video already in panelUploadView2 or panelUploadView4,
 * or pick one if there is none. Action 2 and every other value clear those two video panels.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;

import app.decor.DebouncedClickListener;
import app.nav.ActivityLauncher;
import app.lock.ActivityNavigator;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.lang.UriString;

/**
 * 餐桌设置页图片与视频上传的点击回调
 */
public final class SettingsUploadClickListener extends DebouncedClickListener {

    public final int actionType;
    public final DiningTableSettingsActivity activity;

    public SettingsUploadClickListener(DiningTableSettingsActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View v) {
        switch (this.actionType) {
            case 0: {
                // Each of the request codes 100 to 103 is used by one action only, so the activity
                // can tell the results apart.
                ActivityLauncher.pickImage(this.activity, this.activity.getString(R.string.ui_pick_image), 100, true);
                break;
            }
            case 1: {
                UriString uriString = this.activity.binding.panelUploadView2.getUriString();
                // A panel that already holds a video plays it; an empty panel opens the video
                // picker.
                if (uriString != null) {
                    ActivityNavigator.openVideoPlay(uriString.toString());
                } else {
                    ActivityLauncher.pickVideo(this.activity, this.activity.getString(R.string.ui_pick_video), 101);
                }
                break;
            }
            case 2: {
                // Hides the panel icon and clears its upload.
                this.activity.binding.panelUploadView2.setIconVisibility(View.GONE);
                this.activity.binding.panelUploadView2.clearUpload();
                break;
            }
            case 3: {
                ActivityLauncher.pickImage(this.activity, this.activity.getString(R.string.ui_pick_image), 102, true);
                break;
            }
            case 4: {
                UriString uriString = this.activity.binding.panelUploadView4.getUriString();
                if (uriString != null) {
                    ActivityNavigator.openVideoPlay(uriString.toString());
                } else {
                    ActivityLauncher.pickVideo(this.activity, this.activity.getString(R.string.ui_pick_video), 103);
                }
                break;
            }
            // Any actionType other than 0 to 4 clears the second video panel.
            default: {
                this.activity.binding.panelUploadView4.setIconVisibility(View.GONE);
                this.activity.binding.panelUploadView4.clearUpload();
                break;
            }
        }
    }
}
