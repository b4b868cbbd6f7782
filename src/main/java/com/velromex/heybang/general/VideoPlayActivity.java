/*
 * Plays the single video URL passed in "param1", resuming from a cached position when one is
 * stored. onPostInit binds the player to the activity lifecycle and its back button, and initViews
 * configures the player's controls and gives it a new id. onFirstResume checks that the native
 * player libraries load. It then takes any matching MediaInfoModel out of
 * MediaCache.mediaInfoList, loads a thumbnail frame, and starts playback with a seek to the cached
 * position. setupTransparentStatusBar enables content transitions with a shared-element move.
 */
package com.velromex.heybang.general;

import app.click.ClickDispatcher;

import app.binding.VideoPlayerBinding;

import android.text.TextUtils;
import android.transition.TransitionInflater;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.lifecycle.LifecycleObserver;

import app.helper.MediaCache;

import com.library.player.VideoPlayer;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.model.MediaInfoModel;

import app.media3.PlayerUtils;

import java.util.ArrayList;

import app.util3.AppUtils2;

import app.helper.AppUtils;

public class VideoPlayActivity extends BaseActivity<VideoPlayerBinding> {
    /**
     * Null when "param1" is missing; a non-String extra makes the cast in onBindCompleted throw
     * ClassCastException.
     */
    public String videoUrl = null;

    @Override
    public final void onPostInit() {
        LifecycleObserver lifecycleObserver = this.binding.videoPlayer.getLifecycleObserver();
        getLifecycle().addObserver(lifecycleObserver);
        this.binding.videoPlayer.setBackButtonOnClickListener(new ClickDispatcher(this, 22));
    }

    @Override
    public final void onBindCompleted() {
        videoUrl = (String) getIntentSerializable("param1");
    }

    @Override
    public final void setupTransparentStatusBar() {
        Window window = getWindow();
        window.setSharedElementsUseOverlay(true);
        Window window2 = getWindow();
        // Android accepts requestFeature only before the window content is set.
        window2.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        TransitionInflater from = TransitionInflater.from(this);
        getWindow().setSharedElementEnterTransition(from.inflateTransition(android.R.transition.move));
    }

    @Override
    public final void onFirstResume() {
        // If the libraries fail to load, only a toast appears and the player is never set up.
        if (!PlayerUtils.loadNativeLibraries()) {
            AppUtils2.showToast(this, R.string.video_unsupport_prompt, Toast.LENGTH_SHORT);
            return;
        }
        // take the cached playback info for this url out of the cache
        String url = videoUrl;
        MediaInfoModel mediaInfo = null;
        // Searching and removing under the MediaCache.class lock means the first matching entry is
        // consumed once and cannot be read again by a later play.
        synchronized (MediaCache.class) {
            // An empty or null URL skips the search, so playback starts from position 0.
            if (!TextUtils.isEmpty(url)) {
                ArrayList list = MediaCache.mediaInfoList;
                for (int i = 0; i < list.size(); i++) {
                    MediaInfoModel model = (MediaInfoModel) list.get(i);
                    if (TextUtils.equals(model.getUrl(), url)) {
                        list.remove(i);
                        mediaInfo = model;
                        break;
                    }
                }
            }
        }
        long position;
        if (mediaInfo != null) {
            position = mediaInfo.getPosition();
        } else {
            position = 0L;
        }
        // Thumbnail frame time: the position times 1000, but at least 1,000,000; a position of 5
        // gives 1,000,000, and a position of 2000 gives 2,000,000.
        long maxValue = Math.max(1000L * position, 1000000L);
        VideoPlayer videoPlayer = this.binding.videoPlayer;

        ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
        // Creates a thumbnail view if the player has none yet, so the lines below never see null.
        if (videoPlayer.thumbImageView == null) {
            videoPlayer.thumbImageView = new ImageView(videoPlayer.getContext());
        }
        videoPlayer.thumbImageView.setScaleType(scaleType);
        AppUtils.loadVideoFrame(this, videoUrl, maxValue, R.drawable.rounded_all_light_gray_4dp, videoPlayer.thumbImageView);
        videoPlayer.setThumbImageView(videoPlayer.thumbImageView);
        videoPlayer.showThumbIfNeeded();
        videoPlayer.thumbImageSet = true;
        this.binding.videoPlayer.setUp(videoUrl, true, null, "");
        // position is positive only when mediaInfo was found, so mediaInfo is not null here; -1 is
        // passed when there is nothing to resume.
        if (position > 0L) {
            this.binding.videoPlayer.setSeekOnStart(mediaInfo.getPosition());
        } else {
            this.binding.videoPlayer.setSeekOnStart(-1L);
        }
        this.binding.videoPlayer.startPlayback();
    }

    @Override
    public final void initViews() {
        this.binding.videoPlayer.setPlayTag("VideoPlayAct");
        this.binding.videoPlayer.setCanFullscreen(this);
        this.binding.videoPlayer.setCanTouchControl(true);
        this.binding.videoPlayer.setNeedShowWifiTip(false);
        this.binding.videoPlayer.setCanRotateScreenDirection(true);
        this.binding.videoPlayer.setBackButtonVisibility(0);
        // Each screen gets a fresh id from MediaCache.generateId.
        this.binding.videoPlayer.setPlayPosition(MediaCache.generateId());
    }
}
