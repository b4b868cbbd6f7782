/*
 * Stand-in for GSYVideoPlayer's OrientationUtils (com.shuyu.gsyvideoplayer, not on Maven
 * Central): while the player's screen is open, turns it to landscape when the device is turned on
 * its side and back to portrait when it is held upright, until releaseListener.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

public class OrientationUtils {
    private final Activity activity;
    private OrientationEventListener orientationEventListener;

    public OrientationUtils(Activity activity, GSYVideoView videoPlayer) {
        this.activity = activity;
        orientationEventListener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                if (rotation == ORIENTATION_UNKNOWN) {
                    return;
                }
                if (rotation <= 15 || rotation >= 345) {
                    request(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else if (rotation >= 75 && rotation <= 105) {
                    request(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                } else if (rotation >= 255 && rotation <= 285) {
                    request(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
            }
        };
        orientationEventListener.enable();
    }

    private void request(int orientation) {
        if (activity.getRequestedOrientation() != orientation) {
            activity.setRequestedOrientation(orientation);
        }
    }

    public void releaseListener() {
        if (orientationEventListener != null) {
            orientationEventListener.disable();
            orientationEventListener = null;
        }
    }
}
