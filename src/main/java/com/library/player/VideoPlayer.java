/*
 * Extends the GSY standard player so one view can run in three UI modes and can follow an Android
 * lifecycle. Every changeUiTo* override checks the modes in the same order: pureMode first, then
 * touchEnabled, which hands the state to the base class, and otherwise a fixed non-touch layout
 * that keeps the start button but no top or bottom bars. The playbackCompleted flag is raised by
 * the completion and seek callbacks and cleared by the prepare, error and playing-show paths. The
 * UI methods read it to skip buffering UI during a looped restart and to hide the start button
 * after a completed run. Once a thumbnail is set, setViewShowState refuses to hide the thumbnail
 * layout, so only the surface callbacks hide it, by calling setVisibility directly.
 */
package com.library.player;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import app.web.AiChatViewModel;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.io.File;

import moe.codeest.enviews.ENDownloadView;

public class VideoPlayer extends StandardGSYVideoPlayer implements DefaultLifecycleObserver {

    /**
     * Gates every touch, gesture, seek-bar and lock override below, and when pureMode is off it
     * picks the base-class UI branch. It changes together with the base touch flags only through
     * setCanTouchControl.
     */
    public boolean touchEnabled = true;
    /**
     * When true, every UI state hides the top and bottom bars, the start button and the lock
     * screen. It takes precedence over touchEnabled in each changeUiTo* method.
     */
    public boolean pureMode = false;
    /**
     * Set by either thumbnail setter and never cleared in this class. While true, setViewShowState
     * ignores requests to hide the thumbnail layout, and changeUiToCompleteShow shows that layout
     * again.
     */
    public boolean thumbImageSet = false;
    /**
     * True after completion, auto-completion or a finished seek, and false again after prepare,
     * start-prepare, error, preparing-show or playing-show. Read by the buffering-show and
     * playing-show UI methods.
     */
    public boolean playbackCompleted = false;
    /**
     * Built lazily by setThumbImage. The setThumbImageView override sets it back to null right
     * after passing the view to the base class, so each setThumbImage call ends with this field
     * null.
     */
    public ImageView thumbImageView = null;
    /**
     * Picks VISIBLE or GONE for the loading view in the two buffering states, in the pure and
     * non-touch branches only. The touch branch leaves the loading view to the base class.
     */
    public boolean showLoadingWhileBuffering = true;
    /**
     * Same choice as above, applied by changeUiToPreparingShow in its pure and non-touch branches.
     */
    public boolean showLoadingWhilePreparing = true;
    /**
     * Created on the first setCanFullscreen call and reused by later calls. onDestroy releases its
     * listener and drops it, so a later setCanFullscreen builds a new one.
     */
    public OrientationUtils orientationUtils = null;

    public VideoPlayer(Context context) {
        super(context);
    }

    public VideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Hides the bottom progress bar and then nulls the field, so the null check runs this step at
     * most once for each bar reference; later UI calls pass null for that bar. Play position and
     * tag are then re-applied before the base resume.
     */
    @Override
    public final void onResume(LifecycleOwner owner) {
        if (mBottomProgressBar != null) {
            setViewShowState(mBottomProgressBar, View.INVISIBLE);
            mBottomProgressBar = null;
        }
        restorePlayState();
        super.onVideoResume();
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        restorePlayState();
        super.onVideoPause();
    }

    /**
     * When the owner reports creation, this drops the bottom progress bar, turns off the Wi-Fi
     * prompt and enables playing by tapping the thumbnail. A later setPureMode(true) turns
     * thumbnail play back off.
     */
    @Override
    public final void onCreate(LifecycleOwner owner) {
        setViewShowState(mBottomProgressBar, View.INVISIBLE);
        mBottomProgressBar = null;
        setNeedShowWifiTip(false);
        setThumbPlay(true);
    }

    /**
     * The four control methods starting here are synchronized on this player, so they never
     * interleave with each other. The lifecycle callbacks are not synchronized.
     */
    public final synchronized void startPlayback() {
        restorePlayState();
        super.startPlayLogic();
    }

    public final synchronized void pausePlayback() {
        restorePlayState();
        super.pauseLogic(null, true);
    }

    /**
     * Returns without changing anything while the base reports a playing state, so repeated calls
     * do not restart the video. Otherwise it runs the base startButtonLogic.
     */
    public final synchronized void startPlayIfIdle() {
        if (isInPlayingState()) {
            return;
        }
        restorePlayState();
        super.startButtonLogic();
    }

    /**
     * Stops the current item so the player can take a new one, as EnhanceBanner does before it
     * rebuilds its pages. Unlike the destroy path, the callback stays attached.
     */
    public final synchronized void releaseForReuse() {
        restorePlayState();
        super.release();
    }

    /**
     * Returns this player so a caller can add it to a Lifecycle. The onCreate, onResume, onPause
     * and onDestroy overrides then run as the owner moves through its states.
     */
    public LifecycleObserver getLifecycleObserver() {
        return this;
    }

    @Override
    public int getPlayPosition() {
        return super.getPlayPosition();
    }

    @Override
    public String getPlayTag() {
        return super.getPlayTag();
    }

    /**
     * Passes the values already held in mPlayPosition and mPlayTag back through the base setters,
     * not the overrides further down. Every lifecycle and control entry point calls it before
     * delegating to the base logic.
     */
    public final void restorePlayState() {
        super.setPlayPosition(mPlayPosition);
        super.setPlayTag(mPlayTag);
    }

    // 仅在初始、完成、正常、出错状态下显示缩略图
    public final void showThumbIfNeeded() {
        // Only ever makes the layout visible and never hides it. With a null layout, or with any
        // state other than the four listed, it does nothing.
        if (mThumbImageViewLayout != null && (mCurrentState == -1 || mCurrentState == CURRENT_STATE_AUTO_COMPLETE || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Entering pure mode also turns off touch control, which clears touchEnabled and both base
     * touch flags. It then turns off the Wi-Fi prompt and thumbnail play and hides all widgets.
     * Leaving pure mode only restores thumbnail play; touch control stays off until
     * setCanTouchControl(true) is called.
     */
    public void setPureMode(boolean mode) {
        pureMode = mode;
        if (pureMode) {
            setCanTouchControl(false);
            setNeedShowWifiTip(false);
            setThumbPlay(false);
            hideAllWidget();
        } else {
            setThumbPlay(true);
        }
    }

    /**
     * The pure and non-touch branches differ only in the start button: GONE in pure mode,
     * INVISIBLE in non-touch mode. The touch branch returns early, so the ENDownloadView step at
     * the end runs only for the two custom branches. With thumbImageSet true, the GONE request for
     * the thumbnail layout is dropped and the layout keeps its current visibility.
     */
    @Override
    public final void changeUiToClear() {
        if (pureMode) {
            setViewShowState(mTopContainer, View.GONE);
            setViewShowState(mBottomContainer, View.GONE);
            setViewShowState(mStartButton, View.GONE);
            setViewShowState(mLoadingProgressBar, View.INVISIBLE);
            setViewShowState(mThumbImageViewLayout, View.GONE);
            setViewShowState(mBottomProgressBar, View.GONE);
            setViewShowState(mLockScreen, View.GONE);
        } else if (touchEnabled) {
            super.changeUiToClear();
            return;
        } else {
            setViewShowState(mTopContainer, View.GONE);
            setViewShowState(mBottomContainer, View.GONE);
            setViewShowState(mStartButton, View.INVISIBLE);
            setViewShowState(mLoadingProgressBar, View.INVISIBLE);
            setViewShowState(mThumbImageViewLayout, View.GONE);
            setViewShowState(mBottomProgressBar, View.GONE);
            setViewShowState(mLockScreen, View.GONE);
        }
        if (mLoadingProgressBar instanceof ENDownloadView) {
            ((ENDownloadView) mLoadingProgressBar).b();
        }
    }

    /**
     * In the non-touch branch the start button and thumbnail are shown and the start icon is
     * refreshed. Pure mode shows only the thumbnail.
     */
    @Override
    public final void changeUiToCompleteClear() {
        if (pureMode) {
            setViewShowState(mTopContainer, View.GONE);
            setViewShowState(mBottomContainer, View.GONE);
            setViewShowState(mStartButton, View.GONE);
            setViewShowState(mLoadingProgressBar, View.INVISIBLE);
            setViewShowState(mThumbImageViewLayout, View.VISIBLE);
            setViewShowState(mBottomProgressBar, View.GONE);
            setViewShowState(mLockScreen, View.GONE);
        } else if (touchEnabled) {
            super.changeUiToCompleteClear();
            return;
        } else {
            setViewShowState(mTopContainer, View.GONE);
            setViewShowState(mBottomContainer, View.GONE);
            setViewShowState(mStartButton, View.VISIBLE);
            setViewShowState(mLoadingProgressBar, View.INVISIBLE);
            setViewShowState(mThumbImageViewLayout, View.VISIBLE);
            setViewShowState(mBottomProgressBar, View.GONE);
            setViewShowState(mLockScreen, View.GONE);
            updateStartImage();
        }
        if (mLoadingProgressBar instanceof ENDownloadView) {
            ((ENDownloadView) mLoadingProgressBar).b();
        }
    }

    /**
     * Marks completion before anything else. With looping on, it returns at once and leaves the
     * current UI as it was, so the ENDownloadView and thumbnail steps are skipped too.
     */
    @Override
    public final void changeUiToCompleteShow() {
        playbackCompleted = true;
        if (isLooping()) {
            return;
        }
        if (pureMode) {
            setViewShowState(mTopContainer, View.GONE);
            setViewShowState(mBottomContainer, View.GONE);
            setViewShowState(mStartButton, View.GONE);
            setViewShowState(mLoadingProgressBar, View.INVISIBLE);
            setViewShowState(mThumbImageViewLayout, View.VISIBLE);
            setViewShowState(mBottomProgressBar, View.GONE);
            setViewShowState(mLockScreen, View.GONE);
        } else if (touchEnabled) {
            super.changeUiToCompleteShow();
            return;
        } else {
            setViewShowState(mTopContainer, View.GONE);
            setViewShowState(mBottomContainer, View.GONE);
            setViewShowState(mStartButton, View.VISIBLE);
            setViewShowState(mLoadingProgressBar, View.INVISIBLE);
            setViewShowState(mThumbImageViewLayout, View.VISIBLE);
            setViewShowState(mBottomProgressBar, View.GONE);
            setViewShowState(mLockScreen, View.GONE);
            updateStartImage();
        }
        if (mLoadingProgressBar instanceof ENDownloadView) {
            ((ENDownloadView) mLoadingProgressBar).b();
        }
        // 播放完成时,若设置了缩略图则重新显示缩略图布局
        if (thumbImageSet) {
            showThumbIfNeeded();
        }
    }

    /**
     * Both custom branches request GONE for the thumbnail layout. Only the non-touch branch shows
     * the start button and refreshes its icon.
     */
    @Override
    public final void changeUiToError() {
        if (pureMode) {
            setViewShowState(mTopContainer, View.GONE);
            setViewShowState(mBottomContainer, View.GONE);
            setViewShowState(mStartButton, View.GONE);
            setViewShowState(mLoadingProgressBar, View.INVISIBLE);
            setViewShowState(mThumbImageViewLayout, View.GONE);
            setViewShowState(mBottomProgressBar, View.GONE);
            setViewShowState(mLockScreen, View.GONE);
        } else if (touchEnabled) {
            super.changeUiToError();
            return;
        } else {
            setViewShowState(mTopContainer, View.GONE);
            setViewShowState(mBottomContainer, View.GONE);
            setViewShowState(mStartButton, View.VISIBLE);
            setViewShowState(mLoadingProgressBar, View.INVISIBLE);
            setViewShowState(mThumbImageViewLayout, View.GONE);
            setViewShowState(mBottomProgressBar, View.GONE);
            setViewShowState(mLockScreen, View.GONE);
            updateStartImage();
        }
        if (mLoadingProgressBar instanceof ENDownloadView) {
            ((ENDownloadView) mLoadingProgressBar).b();
        }
    }

    /**
     * Both custom branches set the same visibilities as changeUiToCompleteClear, including a
     * visible thumbnail layout.
     */
    @Override
    public final void changeUiToNormal() {
        if (pureMode) {
            setViewShowState(mTopContainer, View.GONE);
            setViewShowState(mBottomContainer, View.GONE);
            setViewShowState(mStartButton, View.GONE);
            setViewShowState(mLoadingProgressBar, View.INVISIBLE);
            setViewShowState(mThumbImageViewLayout, View.VISIBLE);
            setViewShowState(mBottomProgressBar, View.GONE);
            setViewShowState(mLockScreen, View.GONE);
        } else if (touchEnabled) {
            super.changeUiToNormal();
            return;
        } else {
            setViewShowState(mTopContainer, View.GONE);
            setViewShowState(mBottomContainer, View.GONE);
            setViewShowState(mStartButton, View.VISIBLE);
            setViewShowState(mLoadingProgressBar, View.INVISIBLE);
            setViewShowState(mThumbImageViewLayout, View.VISIBLE);
            setViewShowState(mBottomProgressBar, View.GONE);
            setViewShowState(mLockScreen, View.GONE);
            updateStartImage();
        }
        if (mLoadingProgressBar instanceof ENDownloadView) {
            ((ENDownloadView) mLoadingProgressBar).b();
        }
    }

    /**
     * The custom branches reuse this class's changeUiToClear, which checks pureMode and
     * touchEnabled again; with touchEnabled false it lands in the matching pure or non-touch
     * branch. Only the non-touch branch then refreshes the pause cover.
     */
    @Override
    public final void changeUiToPauseClear() {
        if (pureMode) {
            changeUiToClear();
            setViewShowState(mBottomProgressBar, View.GONE);
        } else if (touchEnabled) {
            super.changeUiToPauseClear();
        } else {
            changeUiToClear();
            setViewShowState(mBottomProgressBar, View.GONE);
            updatePauseCover();
        }
    }

    /**
     * Non-touch pause shows the start button and refreshes both the start icon and the pause
     * cover. Pure mode shows nothing but leaves the loading view invisible.
     */
    @Override
    public final void changeUiToPauseShow() {
        if (pureMode) {
            setViewShowState(mTopContainer, View.GONE);
            setViewShowState(mBottomContainer, View.GONE);
            setViewShowState(mStartButton, View.GONE);
            setViewShowState(mLoadingProgressBar, View.INVISIBLE);
            setViewShowState(mThumbImageViewLayout, View.GONE);
            setViewShowState(mBottomProgressBar, View.GONE);
            setViewShowState(mLockScreen, View.GONE);
        } else if (touchEnabled) {
            super.changeUiToPauseShow();
            return;
        } else {
            setViewShowState(mTopContainer, View.GONE);
            setViewShowState(mBottomContainer, View.GONE);
            setViewShowState(mStartButton, View.VISIBLE);
            setViewShowState(mLoadingProgressBar, View.INVISIBLE);
            setViewShowState(mThumbImageViewLayout, View.GONE);
            setViewShowState(mBottomProgressBar, View.GONE);
            setViewShowState(mLockScreen, View.GONE);
            updateStartImage();
            updatePauseCover();
        }
        if (mLoadingProgressBar instanceof ENDownloadView) {
            ((ENDownloadView) mLoadingProgressBar).b();
        }
    }

    @Override
    public final void changeUiToPlayingBufferingClear() {
        if (pureMode) {
            setViewShowState(mTopContainer, View.GONE);
            setViewShowState(mBottomContainer, View.GONE);
            setViewShowState(mStartButton, View.GONE);
            // Unlike the non-loading states, this uses GONE rather than INVISIBLE when
            // showLoadingWhileBuffering is false, so the hidden loading view takes no layout
            // space.
            setViewShowState(mLoadingProgressBar, showLoadingWhileBuffering ? View.VISIBLE : View.GONE);
            setViewShowState(mThumbImageViewLayout, View.GONE);
            setViewShowState(mBottomProgressBar, View.GONE);
            setViewShowState(mLockScreen, View.GONE);
        } else if (touchEnabled) {
            super.changeUiToPlayingBufferingClear();
            return;
        } else {
            setViewShowState(mTopContainer, View.GONE);
            setViewShowState(mBottomContainer, View.GONE);
            setViewShowState(mStartButton, View.INVISIBLE);
            setViewShowState(mLoadingProgressBar, showLoadingWhileBuffering ? View.VISIBLE : View.GONE);
            setViewShowState(mThumbImageViewLayout, View.GONE);
            setViewShowState(mBottomProgressBar, View.GONE);
            setViewShowState(mLockScreen, View.GONE);
            updateStartImage();
        }
        // The buffering and preparing states call c() only when getCurrentState() returns 0, while
        // the other states call b() on an ENDownloadView without that check.
        if (mLoadingProgressBar instanceof ENDownloadView && ((ENDownloadView) mLoadingProgressBar).getCurrentState() == 0) {
            ((ENDownloadView) mLoadingProgressBar).c();
        }
    }

    @Override
    public final void changeUiToPlayingBufferingShow() {
        // With looping on, a buffering show that arrives after completion is ignored and the UI
        // stays as it is. This lasts until prepare, start-prepare, error, preparing-show or
        // playing-show clears the flag.
        if (isLooping() && playbackCompleted) {
            return;
        }
        if (pureMode) {
            setViewShowState(mTopContainer, View.GONE);
            setViewShowState(mBottomContainer, View.GONE);
            setViewShowState(mStartButton, View.GONE);
            setViewShowState(mLoadingProgressBar, showLoadingWhileBuffering ? View.VISIBLE : View.GONE);
            setViewShowState(mThumbImageViewLayout, View.GONE);
            setViewShowState(mBottomProgressBar, View.GONE);
            setViewShowState(mLockScreen, View.GONE);
        } else if (touchEnabled) {
            super.changeUiToPlayingBufferingShow();
            return;
        } else {
            setViewShowState(mTopContainer, View.GONE);
            setViewShowState(mBottomContainer, View.GONE);
            setViewShowState(mStartButton, View.INVISIBLE);
            setViewShowState(mLoadingProgressBar, showLoadingWhileBuffering ? View.VISIBLE : View.GONE);
            setViewShowState(mThumbImageViewLayout, View.GONE);
            setViewShowState(mBottomProgressBar, View.GONE);
            setViewShowState(mLockScreen, View.GONE);
        }
        if (mLoadingProgressBar instanceof ENDownloadView && ((ENDownloadView) mLoadingProgressBar).getCurrentState() == 0) {
            ((ENDownloadView) mLoadingProgressBar).c();
        }
    }

    @Override
    public final void changeUiToPlayingClear() {
        if (pureMode) {
            changeUiToClear();
            setViewShowState(mBottomProgressBar, View.GONE);
        } else if (touchEnabled) {
            super.changeUiToPlayingClear();
        } else {
            changeUiToClear();
            setViewShowState(mBottomProgressBar, View.GONE);
        }
    }

    @Override
    public final void changeUiToPlayingShow() {
        // Reads and clears the flag in one step: after a completed run playButtonState is
        // INVISIBLE, otherwise VISIBLE. Only the non-touch branch uses it, so after a loop restart
        // the start button stays hidden, while an ordinary start shows it.
        int playButtonState = playbackCompleted ? View.INVISIBLE : View.VISIBLE;
        playbackCompleted = false;
        if (pureMode) {
            setViewShowState(mTopContainer, View.GONE);
            setViewShowState(mBottomContainer, View.GONE);
            setViewShowState(mStartButton, View.GONE);
            setViewShowState(mLoadingProgressBar, View.INVISIBLE);
            setViewShowState(mThumbImageViewLayout, View.GONE);
            setViewShowState(mBottomProgressBar, View.GONE);
            setViewShowState(mLockScreen, View.GONE);
        } else if (touchEnabled) {
            super.changeUiToPlayingShow();
            return;
        } else {
            setViewShowState(mTopContainer, View.GONE);
            setViewShowState(mBottomContainer, View.GONE);
            setViewShowState(mStartButton, playButtonState);
            setViewShowState(mLoadingProgressBar, View.INVISIBLE);
            setViewShowState(mThumbImageViewLayout, View.GONE);
            setViewShowState(mBottomProgressBar, View.GONE);
            setViewShowState(mLockScreen, View.GONE);
            updateStartImage();
        }
        if (mLoadingProgressBar instanceof ENDownloadView) {
            ((ENDownloadView) mLoadingProgressBar).b();
        }
    }

    @Override
    public final void changeUiToPrepareingClear() {
        if (pureMode) {
            setViewShowState(mTopContainer, View.GONE);
            setViewShowState(mBottomContainer, View.GONE);
            setViewShowState(mStartButton, View.GONE);
            setViewShowState(mLoadingProgressBar, View.INVISIBLE);
            setViewShowState(mThumbImageViewLayout, View.GONE);
            setViewShowState(mBottomProgressBar, View.GONE);
            setViewShowState(mLockScreen, View.GONE);
        } else if (touchEnabled) {
            super.changeUiToPrepareingClear();
            return;
        } else {
            setViewShowState(mTopContainer, View.GONE);
            setViewShowState(mBottomContainer, View.GONE);
            setViewShowState(mStartButton, View.INVISIBLE);
            setViewShowState(mLoadingProgressBar, View.INVISIBLE);
            setViewShowState(mThumbImageViewLayout, View.GONE);
            setViewShowState(mBottomProgressBar, View.GONE);
            setViewShowState(mLockScreen, View.GONE);
        }
        if (mLoadingProgressBar instanceof ENDownloadView) {
            ((ENDownloadView) mLoadingProgressBar).b();
        }
    }

    /**
     * Clears the flag so that, after a new preparation, a later buffering show is not skipped as a
     * loop restart. The start button is GONE in both custom branches.
     */
    @Override
    public final void changeUiToPreparingShow() {
        playbackCompleted = false;
        if (pureMode) {
            setViewShowState(mTopContainer, View.GONE);
            setViewShowState(mBottomContainer, View.GONE);
            setViewShowState(mStartButton, View.GONE);
            setViewShowState(mLoadingProgressBar, showLoadingWhilePreparing ? View.VISIBLE : View.GONE);
            setViewShowState(mThumbImageViewLayout, View.GONE);
            setViewShowState(mBottomProgressBar, View.GONE);
            setViewShowState(mLockScreen, View.GONE);
        } else if (touchEnabled) {
            super.changeUiToPreparingShow();
            return;
        } else {
            setViewShowState(mTopContainer, View.GONE);
            setViewShowState(mBottomContainer, View.GONE);
            setViewShowState(mStartButton, View.GONE);
            setViewShowState(mLoadingProgressBar, showLoadingWhilePreparing ? View.VISIBLE : View.GONE);
            setViewShowState(mThumbImageViewLayout, View.GONE);
            setViewShowState(mBottomProgressBar, View.GONE);
            setViewShowState(mLockScreen, View.GONE);
        }
        if (mLoadingProgressBar instanceof ENDownloadView && ((ENDownloadView) mLoadingProgressBar).getCurrentState() == 0) {
            ((ENDownloadView) mLoadingProgressBar).c();
        }
    }

    /**
     * With touch off, lock toggling does nothing; every custom layout also keeps the lock screen
     * GONE.
     */
    @Override
    public final void lockTouchLogic() {
        if (touchEnabled) {
            super.lockTouchLogic();
        }
    }

    /**
     * The flag is set after the base callback returns, so code that runs inside the base callback
     * still sees the previous value. changeUiToCompleteShow also sets the flag itself.
     */
    @Override
    public final void onAutoCompletion() {
        super.onAutoCompletion();
        playbackCompleted = true;
    }

    @Override
    public final void onCompletion() {
        super.onCompletion();
        playbackCompleted = true;
    }

    /**
     * The order of steps: position and tag are re-applied, the callback is detached, and then the
     * player is released. Last, the orientation listener is released and the helper is dropped.
     */
    @Override
    public final void onDestroy(LifecycleOwner owner) {
        restorePlayState();
        super.setVideoAllCallBack(null);
        super.release();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
            orientationUtils = null;
        }
    }

    /**
     * Cleared after the base error handling, so a failed run never counts as completed.
     */
    @Override
    public final void onError(int what, int extra) {
        super.onError(what, extra);
        playbackCompleted = false;
    }

    @Override
    public final void onPrepared() {
        super.onPrepared();
        playbackCompleted = false;
    }

    /**
     * A finished seek also counts as completed here. With looping on, the next buffering show is
     * therefore skipped, and in non-touch mode the next playing show hides the start button.
     */
    @Override
    public final void onSeekComplete() {
        super.onSeekComplete();
        playbackCompleted = true;
    }

    /**
     * With touch off, the base seek handling neither starts nor ends when the user drags.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        if (touchEnabled) {
            super.onStartTrackingTouch(seekBar);
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        if (touchEnabled) {
            super.onStopTrackingTouch(seekBar);
        }
    }

    /**
     * Hides the thumbnail with setVisibility directly rather than through setViewShowState,
     * because the override would drop a hide request once thumbImageSet is true. For the TEXTURE
     * render type, hiding waits for onSurfaceUpdated.
     */
    @Override
    public final void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == View.VISIBLE) {
                mThumbImageViewLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public final void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        // Runs for every render type and acts only when the layout is VISIBLE. Because it uses
        // INVISIBLE, the layout keeps its space and can be shown again later by showThumbIfNeeded.
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == View.VISIBLE) {
            mThumbImageViewLayout.setVisibility(View.INVISIBLE);
        }
    }

    public void setBackButtonOnClickListener(View.OnClickListener listener) {
        super.getBackButton().setOnClickListener(listener);
    }

    public void setBackButtonVisibility(int visibility) {
        super.getBackButton().setVisibility(visibility);
    }

    /**
     * The OrientationUtils is bound to the activity passed on the first call; later calls keep it
     * even if a different activity is passed. The fullscreen button's click listener is replaced
     * on every call.
     */
    public void setCanFullscreen(Activity activity) {
        if (orientationUtils == null) {
            orientationUtils = new OrientationUtils(activity, this);
        }
        super.getFullscreenButton().setOnClickListener(new AiChatViewModel(this, 6));
    }

    public void setCanRotateScreenDirection(boolean canRotate) {
        super.setNeedOrientationUtils(canRotate);
    }

    /**
     * Keeps touchEnabled and both base touch flags, for normal and fullscreen, in step. Calling
     * setIsTouchWiget alone changes only the base flag, so the touch overrides here stay gated by
     * touchEnabled.
     */
    public void setCanTouchControl(boolean touch) {
        touchEnabled = touch;
        super.setIsTouchWiget(touch);
        super.setIsTouchWigetFull(touch);
    }

    @Override
    public void setIsTouchWiget(boolean isTouchWiget) {
        super.setIsTouchWiget(isTouchWiget);
    }

    @Override
    public void setIsTouchWigetFull(boolean isTouchWigetFull) {
        super.setIsTouchWigetFull(isTouchWigetFull);
    }

    @Override
    public void setLooping(boolean isLooping) {
        super.setLooping(isLooping);
    }

    @Override
    public void setNeedShowWifiTip(boolean isNeedShowWifiTip) {
        super.setNeedShowWifiTip(isNeedShowWifiTip);
    }

    @Override
    public void setPlayPosition(int playPosition) {
        super.setPlayPosition(playPosition);
    }

    @Override
    public void setPlayTag(String playTag) {
        super.setPlayTag(playTag);
    }

    @Override
    public void setStateAndUi(int state) {
        super.setStateAndUi(state);
    }

    /**
     * Reuses thumbImageView when it is set and otherwise creates a new one. It applies FIT_CENTER
     * and the resource, then passes the view to the setThumbImageView override, which nulls the
     * field.
     */
    public void setThumbImage(int resId) {
        ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
        if (thumbImageView == null) {
            thumbImageView = new ImageView(getContext());
        }
        thumbImageView.setScaleType(scaleType);
        thumbImageView.setImageResource(resId);
        setThumbImageView(thumbImageView);
        showThumbIfNeeded();
        thumbImageSet = true;
    }

    /**
     * After the base class takes the view, the layout is shown if the state allows it, and from
     * then on requests to hide it are blocked. Clearing the field means it no longer refers to the
     * view that was just set.
     */
    @Override
    public void setThumbImageView(View thumbImageView) {
        super.setThumbImageView(thumbImageView);
        showThumbIfNeeded();
        thumbImageSet = true;
        this.thumbImageView = null;
    }

    @Override
    public final boolean setUp(String url, boolean changeState, String title) {
        // Goes through the four-argument overload with a null cache path, so the title-visibility
        // rule applies to both forms.
        return setUp(url, changeState, null, title);
    }

    @Override
    public void setVideoAllCallBack(VideoAllCallBack callback) {
        super.setVideoAllCallBack(callback);
    }

    // 设置缩略图后,不再隐藏缩略图布局
    @Override
    public final void setViewShowState(View view, int visibility) {
        // Only hide requests for the thumbnail layout are dropped; VISIBLE still passes, and every
        // other view goes straight to the base. For example, after setThumbImage the GONE request
        // in changeUiToError is ignored, while the VISIBLE request in changeUiToNormal goes
        // through.
        if (thumbImageSet && view == mThumbImageViewLayout && visibility != View.VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    @Override
    public final void startPrepare() {
        super.startPrepare();
        // Cleared after the base starts preparing, so the new run begins as not completed.
        playbackCompleted = false;
    }

    /**
     * Each surface gesture hook from here on forwards to the base only while touchEnabled is true.
     * With it false, double taps, long presses, presses, drags and releases on the surface go no
     * further than this class.
     */
    @Override
    public final void touchDoubleUp(MotionEvent event) {
        if (touchEnabled) {
            super.touchDoubleUp(event);
        }
    }

    @Override
    public final void touchLongPress(MotionEvent event) {
        if (touchEnabled) {
            super.touchLongPress(event);
        }
    }

    @Override
    public final void touchSurfaceDown(float x, float y) {
        if (touchEnabled) {
            super.touchSurfaceDown(x, y);
        }
    }

    @Override
    public final void touchSurfaceMove(float deltaX, float deltaY, float y) {
        if (touchEnabled) {
            super.touchSurfaceMove(deltaX, deltaY, y);
        }
    }

    @Override
    public final void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        if (touchEnabled) {
            super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        }
    }

    @Override
    public final void touchSurfaceUp() {
        if (touchEnabled) {
            super.touchSurfaceUp();
        }
    }

    @Override
    public final boolean setUp(String url, boolean changeState, File cachePath, String title) {
        // TextUtils.isEmpty is true for both null and "", so either value makes the title view
        // GONE, while "Intro" makes it VISIBLE. This runs before the base setUp, and the base
        // result is returned unchanged.
        getTitleTextView().setVisibility(!TextUtils.isEmpty(title) ? View.VISIBLE : View.GONE);
        return super.setUp(url, changeState, cachePath, title);
    }
}
