/*
 * Handles the two click actions of the drinks detail screen in onSafeClick, which
 * DebouncedClickListener calls. Action 0 opens full video play for the activity's shareTitle,
 * first caching the floating player's position when it is paused partway through. Any other action
 * stops and tears down the floating drag player. Both branches read and write state on the shared
 * DrinksDetailActivity and its binding.
 */
package com.velromex.heybang.drinks;

import app.timer.DebouncedClickListener;
import app.lock.ActivityNavigator;
import app.helper.MediaCache;

import android.text.TextUtils;
import android.view.View;

import com.library.player.VideoPlayer;
import com.velromex.heybang.framework.component2.CustomDragVideoView;
import com.velromex.heybang.framework.repository.model.MediaInfoModel;

public final class DrinksDetailClickListener extends DebouncedClickListener {
    /**
     * Chooses the branch in onSafeClick: 0 opens the video, and every other value closes the
     * floating player.
     */
    public final int action;
    public final DrinksDetailActivity activity;

    public DrinksDetailClickListener(DrinksDetailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onSafeClick(View view) {
        switch (action) {
            case 0:
                if (!TextUtils.isEmpty(activity.shareTitle)) {
                    CustomDragVideoView dragView = activity.binding.dragView;
                    // A position is saved only when a player exists, is in its playing state and
                    // the view's paused flag is set; a position of 0 caches nothing.
                    if (dragView.player != null && dragView.player.isInPlayingState() && dragView.paused) {
                        long position = activity.binding.dragView.getCurrentPlayingPosition();
                        if (position > 0) {
                            MediaInfoModel mediaSource = new MediaInfoModel();
                            mediaSource.setUrl(activity.shareTitle);
                            mediaSource.setPosition(position);
                            MediaCache.cacheMedia(mediaSource);
                        }
                    }
                    // Navigation happens whether or not a position was cached; an empty or null
                    // shareTitle skips both steps.
                    ActivityNavigator.openVideoPlay(activity, view, activity.shareTitle);
                }
                break;
            default:

                // stop playback and hide the floating player
                CustomDragVideoView dragView = activity.binding.dragView;
                // Clearing paused and pausing the player under the view's monitor keeps the two in
                // step for any other code that locks dragView.
                synchronized (dragView) {
                    dragView.paused = false;
                    VideoPlayer player = dragView.player;
                    if (player != null) {
                        player.pausePlayback();
                    }
                }
                // The player is released before the view and its container are hidden, and
                // headLayout is switched to auto-pause.
                activity.binding.dragView.onDestroy(activity);
                activity.binding.dragView.setVisibility(View.GONE);
                activity.binding.dragLayout.setVisibility(View.GONE);
                activity.binding.headLayout.setAutoPause(true);

                // BANNER mode survives closing the floating player; any other mode, including
                // null, becomes NONE.
                if (!TextUtils.equals(activity.playMode, "BANNER"))
                    activity.playMode = "NONE";
                break;
        }
    }
}
