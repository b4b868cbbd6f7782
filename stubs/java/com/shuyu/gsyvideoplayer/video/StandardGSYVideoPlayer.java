/*
 * Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer, not on Maven
 * Central): the player view with its standard controls, built in code: the thumbnail layer, a top
 * bar (back button, title), the start button, the loading view, a bottom bar (seek bar, full
 * screen button), a thin progress bar and the lock button. Each state shows its controls through
 * the changeUiTo methods, which subclasses override. A tap shows or hides the controls, a double
 * tap plays or pauses, the start button starts, pauses or resumes. There is no seeking (nothing is
 * decoded) and no full-screen window of its own.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import java.io.File;

import moe.codeest.enviews.ENDownloadView;

/**
 * Keeps one flag, mControlsShown, for whether the current state's controls are up. setStateAndUi
 * sets it and calls the state's "show" method. A touch that ends without a drag calls
 * onClickUiToggle, which calls the state's "clear" method. The next such tap shows the controls
 * again. While the lock is on, onTouchEvent takes every touch on the view itself and does nothing
 * with it. Unlike GSYVideoPlayer, which inflates its controls from a layout and also shows current
 * and total time, this view builds only the controls named above and shows no time.
 */
public class StandardGSYVideoPlayer extends GSYVideoView implements SeekBar.OnSeekBarChangeListener {
    protected RelativeLayout mThumbImageViewLayout;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected ImageView mBackButton;
    protected TextView mTitleTextView;
    protected View mStartButton;
    protected View mLoadingProgressBar;
    protected SeekBar mProgressBar;
    protected ImageView mFullscreenButton;
    protected ProgressBar mBottomProgressBar;
    protected ImageView mLockScreen;
    protected boolean mThumbPlay;
    protected boolean mIsTouchWiget = true;
    protected boolean mIsTouchWigetFull = true;
    protected boolean mNeedOrientationUtils = true;
    protected boolean mLockCurScreen;
    protected boolean mTouchingProgressBar;
    private boolean mControlsShown;
    private boolean mMoved;
    private GestureDetector gestureDetector;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(Color.BLACK);
        mThumbImageViewLayout = new RelativeLayout(context);
        mThumbImageViewLayout.setOnClickListener(v -> {
            if (mThumbPlay && !isInPlayingState()) {
                clickStartIcon();
            }
        });
        addView(mThumbImageViewLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        top.addView(mBackButton);
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        top.addView(mTitleTextView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        mTopContainer = top;
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        ImageView start = new ImageView(context);
        start.setOnClickListener(v -> clickStartIcon());
        mStartButton = start;
        addView(start, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mLoadingProgressBar = new ENDownloadView(context);
        mLoadingProgressBar.setVisibility(View.INVISIBLE);
        addView(mLoadingProgressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        LinearLayout bottom = new LinearLayout(context);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        mProgressBar = new SeekBar(context);
        mProgressBar.setOnSeekBarChangeListener(this);
        bottom.addView(mProgressBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        bottom.addView(mFullscreenButton);
        mBottomContainer = bottom;
        bottom.setVisibility(View.INVISIBLE);
        addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        mBottomProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mBottomProgressBar.setVisibility(View.INVISIBLE);
        addView(mBottomProgressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        mLockScreen = new ImageView(context);
        mLockScreen.setImageResource(android.R.drawable.ic_lock_idle_lock);
        mLockScreen.setVisibility(View.GONE);
        mLockScreen.setOnClickListener(v -> lockTouchLogic());
        addView(mLockScreen, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));

        updateStartImage();
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                touchSurfaceDown(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (mIfCurrentIsFullscreen ? mIsTouchWigetFull : mIsTouchWiget) {
                    float deltaX = e1 == null ? 0 : e2.getX() - e1.getX();
                    float deltaY = e1 == null ? 0 : e2.getY() - e1.getY();
                    touchSurfaceMoveFullLogic(Math.abs(deltaX), Math.abs(deltaY));
                    touchSurfaceMove(deltaX, deltaY, e2.getY());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp(e);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                touchLongPress(e);
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mLockCurScreen) {
            return true;
        }
        gestureDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            touchSurfaceUp();
        }
        return true;
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        mTitleTextView.setText(title);
        return super.setUp(url, cacheWithPlay, cachePath, title);
    }

    /**
     * Each call shows the state's controls, and they stay up until the next tap hides them.
     * GSYVideoPlayer also hides them on a timer a few seconds after they are shown.
     */
    @Override
    protected void setStateAndUi(int state) {
        mCurrentState = state;
        mControlsShown = true;
        switch (state) {
            case CURRENT_STATE_NORMAL:
                changeUiToNormal();
                break;
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPlayingBufferingShow();
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                changeUiToCompleteShow();
                break;
            case CURRENT_STATE_ERROR:
                changeUiToError();
                break;
            default:
                break;
        }
    }

    /** A tap: hides the controls of the state shown, or shows them again. */
    protected void onClickUiToggle() {
        if (mControlsShown) {
            mControlsShown = false;
            switch (mCurrentState) {
                case CURRENT_STATE_PREPAREING:
                    changeUiToPrepareingClear();
                    break;
                case CURRENT_STATE_PLAYING:
                    changeUiToPlayingClear();
                    break;
                case CURRENT_STATE_PLAYING_BUFFERING_START:
                    changeUiToPlayingBufferingClear();
                    break;
                case CURRENT_STATE_PAUSE:
                    changeUiToPauseClear();
                    break;
                case CURRENT_STATE_AUTO_COMPLETE:
                    changeUiToCompleteClear();
                    break;
                default:
                    mControlsShown = true;
                    break;
            }
        } else {
            setStateAndUi(mCurrentState);
        }
    }

    /** The start button: starts, pauses, resumes or starts again, by state. */
    protected void clickStartIcon() {
        switch (mCurrentState) {
            case CURRENT_STATE_PLAYING:
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                onVideoPause();
                break;
            case CURRENT_STATE_PAUSE:
                onVideoResume();
                break;
            case CURRENT_STATE_PREPAREING:
                break;
            default:
                startButtonLogic();
                break;
        }
    }

    protected void startButtonLogic() {
        prepareVideo();
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    private void showLoading(boolean show) {
        setViewShowState(mLoadingProgressBar, show ? View.VISIBLE : View.INVISIBLE);
        if (mLoadingProgressBar instanceof ENDownloadView) {
            ENDownloadView loading = (ENDownloadView) mLoadingProgressBar;
            if (!show) {
                loading.b();
            } else if (loading.getCurrentState() == ENDownloadView.STATE_PRE) {
                loading.c();
            }
        }
    }

    // One method a state, shown (controls visible) or cleared (controls hidden).
    protected void changeUiToNormal() {
        showControls(View.VISIBLE, View.INVISIBLE, View.VISIBLE, View.VISIBLE, View.INVISIBLE);
        showLoading(false);
        updateStartImage();
    }

    protected void changeUiToPreparingShow() {
        showControls(View.VISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
        showLoading(true);
    }

    protected void changeUiToPlayingShow() {
        showControls(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE);
        showLoading(false);
        updateStartImage();
    }

    protected void changeUiToPauseShow() {
        showControls(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE);
        showLoading(false);
        updateStartImage();
        updatePauseCover();
    }

    protected void changeUiToPlayingBufferingShow() {
        showControls(View.VISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
        showLoading(true);
    }

    protected void changeUiToCompleteShow() {
        showControls(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.INVISIBLE);
        showLoading(false);
        updateStartImage();
    }

    protected void changeUiToError() {
        showControls(View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE);
        showLoading(false);
        updateStartImage();
    }

    protected void changeUiToClear() {
        showControls(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
        showLoading(false);
    }

    protected void changeUiToPrepareingClear() {
        changeUiToClear();
    }

    protected void changeUiToPlayingClear() {
        changeUiToClear();
        setViewShowState(mBottomProgressBar, View.VISIBLE);
    }

    protected void changeUiToPauseClear() {
        changeUiToClear();
        setViewShowState(mBottomProgressBar, View.VISIBLE);
        updatePauseCover();
    }

    protected void changeUiToPlayingBufferingClear() {
        showControls(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
        showLoading(true);
        updateStartImage();
    }

    protected void changeUiToCompleteClear() {
        showControls(View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE);
        showLoading(false);
        updateStartImage();
    }

    private void showControls(int top, int bottom, int start, int thumb, int bottomProgress) {
        setViewShowState(mTopContainer, top);
        setViewShowState(mBottomContainer, bottom);
        setViewShowState(mStartButton, start);
        setViewShowState(mThumbImageViewLayout, thumb);
        setViewShowState(mBottomProgressBar, bottomProgress);
        setViewShowState(mLockScreen, mIfCurrentIsFullscreen && top == View.VISIBLE ? View.VISIBLE : View.GONE);
    }

    protected void hideAllWidget() {
        changeUiToClear();
    }

    protected void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageResource(mCurrentState == CURRENT_STATE_PLAYING
                    ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
    }

    /** The paused frame would be shown over the view; with nothing decoded there is none. */
    protected void updatePauseCover() {
    }

    protected void lockTouchLogic() {
        mLockCurScreen = !mLockCurScreen;
        mLockScreen.setImageResource(mLockCurScreen ? android.R.drawable.ic_lock_lock : android.R.drawable.ic_lock_idle_lock);
    }

    protected void touchSurfaceDown(float x, float y) {
        mMoved = false;
    }

    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        mMoved = true;
    }

    /** A drag would seek or set volume or brightness; with nothing decoded there is nothing to move. */
    protected void touchSurfaceMove(float deltaX, float deltaY, float y) {
    }

    protected void touchSurfaceUp() {
        if (!mMoved) {
            onClickUiToggle();
        }
        mMoved = false;
    }

    protected void touchDoubleUp(MotionEvent e) {
        clickStartIcon();
    }

    protected void touchLongPress(MotionEvent e) {
    }

    /**
     * Does nothing here, and there are no time views to update. Releasing the bar only clears
     * mTouchingProgressBar, and the position does not move.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = false;
    }

    public void setThumbImageView(View view) {
        mThumbImageViewLayout.removeAllViews();
        mThumbImageViewLayout.addView(view, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Whether a tap on the thumbnail starts the video. */
    public void setThumbPlay(boolean thumbPlay) {
        mThumbPlay = thumbPlay;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setIsTouchWigetFull(boolean isTouchWigetFull) {
        mIsTouchWigetFull = isTouchWigetFull;
    }

    /** Whether full screen follows the device's rotation; this view opens no full-screen window. */
    public void setNeedOrientationUtils(boolean needOrientationUtils) {
        mNeedOrientationUtils = needOrientationUtils;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }
}
