/*
 * Provides an image view that the user can drag up and down within the screen height while still
 * reporting taps as clicks. onTouchEvent records the down point, moves the view by re-laying it
 * out on each move, and on up decides whether the gesture was a tap. A tap is handed to the
 * listener stored by setOnClickListener. setLayoutBounds and setBounds let callers place the view
 * directly, keeping any edge given as negative.
 */
package com.velromex.heybang.framework.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.ScreenUtils;

import app.media3.DensityUtil;

public class CustomDragView extends AppCompatImageView {
    public int downX;
    public int downY;
    /**
     * Tap tolerance in pixels, 5dp, compared against the offset from the down point when the
     * finger lifts.
     */
    public int clickSlop = 0;
    /**
     * Lowest allowed bottom edge, the screen height read once at construction.
     */
    public int maxBottom = 0;
    /**
     * Timestamp of the last ACTION_DOWN in milliseconds; -1 until the first touch.
     */
    public long downTime = -1;
    public boolean moved = false;
    public View.OnClickListener clickListener;

    public CustomDragView(Context context) {
        this(context, null);
    }

    public CustomDragView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomDragView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setFocusable(true);
        this.setClickable(true);
        clickSlop = DensityUtil.dp(5.0F);
        maxBottom = ScreenUtils.getScreenHeight(context);
    }

    /**
     * A negative argument keeps the current edge, for example setLayoutBounds(-1, 200, -1, 300)
     * moves only the top and bottom.
     */
    public final void setLayoutBounds(int left, int top, int right, int bottom) {
        layout(left < 0 ? getLeft() : left,
                top < 0 ? getTop() : top,
                right < 0 ? getRight() : right,
                bottom < 0 ? getBottom() : bottom);
    }

    /** The shop homepage's name for setLayoutBounds. */
    public final void setBounds(int left, int top, int right, int bottom) {
        setLayoutBounds(left, top, right, bottom);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                moved = false;
                downTime = System.currentTimeMillis();
                downX = x;
                downY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Event coordinates are relative to this view, and the view itself moves under the
                // finger. After a move by moveY, the finger sits near downY again. For example,
                // grab at y=20, move to local y=30: the view shifts down 10 and the next event
                // reads about 20.
                int moveX = x - downX;
                int moveY = y - downY;

                // A shift of more than 1px on either axis marks the gesture as a drag, which later
                // suppresses the click.
                if (Math.abs(moveX) > 1 || Math.abs(moveY) > 1) {
                    moved = true;
                }

                // Only vertical movement is applied; moveX feeds only the drag flag.
                int newTop = getTop() + moveY;
                // The whole step is dropped if it would push the top above 0 or the bottom past
                // maxBottom, so the view stops at the edge rather than being clamped to it.
                if (newTop >= 0) {
                    int newBottom = getBottom() + moveY;
                    if (newBottom <= maxBottom) {
                        layout(getLeft(), newTop, getRight(), newBottom);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap needs no drag and a press shorter than 1000 ms.
                if (!moved && System.currentTimeMillis() - downTime < 1000) {
                    // The signed offsets from the down point must each be under clickSlop.
                    if (x - downX < clickSlop && y - downY < clickSlop) {
                        if (clickListener != null) {
                            clickListener.onClick(this);
                        }
                    }
                }
                break;
        }
        // Every event is consumed without calling super, so the whole gesture stays with this view
        // and clicks come only from the check above.
        return true;
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // onTouchEvent never calls super, so the listener is kept here and called directly on a
        // tap.
        clickListener = l;
        // performClick (accessibility, keyboard) reaches the listener too.
        super.setOnClickListener(l);
    }
}
