/*
 * A floating video window that the user drags anywhere on screen and taps. The constructor
 * inflates a layout holding the player, a close icon and a pause icon, and caches the tap slop and
 * the screen size used as drag bounds. dispatchTouchEvent moves the view with each step, clamped
 * to the screen. On an unmoved short touch it fires the stored click listener, unless the touch
 * falls on the close icon area. As a lifecycle observer it forwards resume, pause and destroy to
 * the player and releases it on destroy, after which every player method here does nothing.
 */
package com.velromex.heybang.framework.component2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.ScreenUtils;
import com.library.player.VideoPlayer;
import com.velromex.heybang.R;

import app.helper.AppUtils;
import app.helper.MediaCache;
import app.media3.DensityUtil;
import app.media3.PlayerUtils;

public class CustomDragVideoView extends FrameLayout implements DefaultLifecycleObserver {

    /**
     * Set to null by onDestroy; each method checks it first.
     */
    public VideoPlayer player = null;

    public ImageView closeIconView = null;

    public ImageView pauseIconView = null;

    public OnClickListener clickListener;

    public int clickSlop = 0;

    /**
     * 拖动时的最大右边界和下边界
     */
    public int maxRight = 0, maxBottom = 0;

    public int downX, downY;
    public long downTime = -1L;
    public boolean moved = false;

    /**
     * Set true by both pausePlayback and resumePlayback and not cleared in this class; onResume
     * calls pausePlayback while it is true.
     */
    public boolean paused = false;

    public CustomDragVideoView(@NonNull Context context) {
        this(context, null);
    }

    public CustomDragVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomDragVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);

        // The layout comes from getLayoutId, called here before any subclass field is set.
        View view = LayoutInflater.from(context).inflate(getLayoutId(), this, true);

        player = view.findViewById(R.id.video_player);
        closeIconView = view.findViewById(R.id.close_view);
        pauseIconView = view.findViewById(R.id.pause_view);

        setFocusable(true);
        setClickable(true);

        clickSlop = DensityUtil.dpToPx(3.0F);
        maxRight = ScreenUtils.getScreenWidth(context);
        maxBottom = ScreenUtils.getScreenHeight(context);
    }

    public int getLayoutId() {
        return R.layout.custom_drag_video_view;
    }

    /**
     * Negative arguments keep the current edge, as in relayout(-1, 100, -1, 300), which only moves
     * top and bottom.
     */
    public final void relayout(int left, int top, int right, int bottom) {
        if (left < 0) {
            left = getLeft();
        }
        if (top < 0) {
            top = getTop();
        }
        if (right < 0) {
            right = getRight();
        }
        if (bottom < 0) {
            bottom = getBottom();
        }

        // layout
        this.layout(left, top, right, bottom);
    }

    public void setCloseIconClickListener(OnClickListener listener) {
        if (closeIconView != null) {
            closeIconView.setOnClickListener(listener);
        }
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        this.clickListener = l;
    }

    public long getCurrentPlayingPosition() {
        if (player != null) {
            return player.getCurrentPositionWhenPlaying();
        }
        return 0L;
    }

    public void setPauseIconVisibility(int visibility) {
        if (pauseIconView != null) {
            pauseIconView.setVisibility(visibility);
        }
    }

    /**
     * Synchronized on this view, as is resumePlayback, so the icon updates, player calls and flag
     * updates of the two do not interleave.
     */
    public final synchronized void pausePlayback() {
        if (player != null) {
            setPauseIconVisibility(View.GONE);
            player.startPlayIfIdle();
            paused = true;
        }
    }

    public final synchronized void resumePlayback() {
        if (player != null) {
            paused = true;
            setPauseIconVisibility(View.GONE);
            player.setSeekOnStart(-1L);
            player.startPlayback();
        }
    }

    /**
     * The same string is both the source of the thumbnail frame and the play source passed to
     * player.setUp. A thumb view is created if the player has none, then set to FIT_CENTER and
     * filled by loadVideoFrame with the placeholder drawable, before it is attached and shown.
     */
    public void setUp(String coverImage) {
        if (player != null) {
            ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
            if (player.thumbImageView == null) {
                player.thumbImageView = new ImageView(player.getContext());
            }
            player.thumbImageView.setScaleType(scaleType);

            ImageView imageView = player.thumbImageView;
            AppUtils.loadVideoFrame(getContext(), coverImage, 1_000_000L,
                    R.drawable.image_3_16_9_background, imageView);

            player.setThumbImageView(player.thumbImageView);
            player.showThumbIfNeeded();
            player.thumbImageSet = true;

            player.setUp(coverImage, true, null, "");
        }
    }

    public final void configurePlayer() {
        // When PlayerUtils.loadNativeLibraries() is false, none of this is applied and the player keeps its
        // defaults.
        if (player != null && PlayerUtils.loadNativeLibraries()) {
            player.setPlayPosition(MediaCache.getPlayPosition());
            player.showLoadingWhilePreparing = false;
            player.setCanRotateScreenDirection(false);
            player.setBackButtonVisibility(GONE);
            player.setNeedShowWifiTip(false);
            player.setCanTouchControl(false);

            player.setPureMode(true);
            player.setLooping(true);

            player.setPlayTag("DragVideoView");
        }
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        // The player is resumed first, then pausePlayback runs again when paused was set.
        if (player != null) {
            player.onResume(owner);
            if (paused) {
                pausePlayback();
            }
        }
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        if (player != null) {
            // The pause icon is shown before the player is paused, so it stays visible until
            // pausePlayback or resumePlayback hides it.
            setPauseIconVisibility(View.VISIBLE);
            player.onPause(owner);
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        if (player != null) {
            player.onDestroy(owner);
        }
        player = null;
    }

    /**
     * Returns this view; the host adds it to its Lifecycle to receive the callbacks above.
     */
    public LifecycleObserver getLifecycleObserver() {
        return this;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        int mX = (int) event.getX();
        int mY = (int) event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                moved = false;
                super.dispatchTouchEvent(event);
                downTime = System.currentTimeMillis();
                downX = mX;
                downY = mY;
                break;
            case MotionEvent.ACTION_MOVE:
                int moveX = mX - downX;
                int moveY = mY - downY;
                if (Math.abs(moveX) > 1 || Math.abs(moveY) > 1) {
                    moved = true;
                }

                // 限制在边界内移动
                int top = getTop() + moveY;
                if (top < 0) {
                    moveY += (0 - top);
                }
                int left = getLeft() + moveX;
                if (left < 0) {
                    moveX += (0 - left);
                }
                int right = getRight() + moveX;
                if (right > maxRight) {
                    moveX += (maxRight - right);
                }
                int bottom = getBottom() + moveY;
                if (bottom > maxBottom) {
                    moveY += (maxBottom - bottom);
                }
                this.layout(getLeft() + moveX, getTop() + moveY, getRight() + moveX, getBottom() + moveY);
                break;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    super.dispatchTouchEvent(event);
                    long clickTime = System.currentTimeMillis() - downTime;

                    if (clickTime < 1000) {
                        // 点击在关闭图标区域内时不触发点击
                        int closeIconSize = this.getResources().getDimensionPixelSize(R.dimen.dp_32);
                        int closeIconMargin = this.getResources().getDimensionPixelSize(R.dimen.dp_16);
                        int closeIconRight = getWidth() - closeIconMargin;
                        int closeIconTop = this.getResources().getDimensionPixelSize(R.dimen.dp_96);
                        int closeIconBottom = closeIconTop + closeIconSize;
                        // The close icon area is rebuilt from the dimens: it ends dp_16 short of
                        // the right edge, starts dp_96 from the top and is dp_32 square. With
                        // width 600 and sizes of 64, 32 and 192 px, it spans x 504 to 568 and y
                        // 192 to 256. A tap there has already reached the icon through super, but
                        // it skips clickListener.
                        if ((mX >= (closeIconRight - closeIconSize) && (mX <= closeIconRight))
                                && (mY >= closeIconTop && (mY <= closeIconBottom))) {
                            break;
                        }
                        if ((mX - downX) < clickSlop && (mY - downY) < clickSlop) {
                            if (clickListener != null) {
                                clickListener.onClick(this);
                            }
                        }
                    }
                }
                break;
        }
        // Every event is consumed, and move events never reach the children.
        return true;
    }
}
