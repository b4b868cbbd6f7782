/*
 * A container the user drags up and down with a finger and taps, handled entirely in
 * dispatchTouchEvent. A down records position and time and goes to the children, and each move
 * shifts the view vertically through layout(). An up that never moved goes to the children and may
 * fire the stored click listener. Touches inside the exclude rectangle are not consumed. Callers
 * can set maxBottom, the exclude bounds and clickSlop directly, since the fields are public.
 */
package com.velromex.heybang.framework.component2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.ScreenUtils;

import app.media3.DensityUtil;

public class CustomDragLayout extends FrameLayout {
    public OnClickListener clickListener;

    public int clickSlop = 0;

    /**
     * 拖动时的最大下边界
     */
    public int maxBottom = 0;
    /**
     * Exclude rectangle in this view's local coordinates, with inclusive bounds; with all four at
     * 0, only the point (0, 0) falls inside.
     */
    public int excludeLeft, excludeTop, excludeRight, excludeBottom = 0;

    public int downX, downY;
    public long downTime = -1L;
    public boolean moved = false;

    public CustomDragLayout(@NonNull Context context) {
        this(context, null);
    }

    public CustomDragLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomDragLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);

        setFocusable(true);
        setClickable(true);

        clickSlop = DensityUtil.dpToPx(3.0F);
        maxBottom = ScreenUtils.getScreenHeight(context);
    }

    /**
     * Negative arguments keep the current edge: relayout(-1, 100, -1, 300) keeps left and right
     * and sets top to 100 and bottom to 300.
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

    @Override
    public void setOnClickListener(OnClickListener l) {
        // Kept here instead of being passed to super, so the framework's click handling never sees
        // it and only dispatchTouchEvent calls it.
        this.clickListener = l;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        int mX = (int) event.getX();
        int mY = (int) event.getY();

        if (mX >= excludeLeft && mX <= excludeRight && mY >= excludeTop && mY <= excludeBottom) {
            // Returning false on a down tells the parent this view does not want the gesture, so
            // its later events are not sent here.
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                moved = false;
                super.dispatchTouchEvent(event);
                downTime = System.currentTimeMillis();
                downX = mX;
                downY = mY;
                break;
            case MotionEvent.ACTION_MOVE:
                // The view follows the finger, so the local position stays near downY. mY - downY
                // is therefore the step since the last layout, not the total drag. Only steps
                // above 1px in any direction set moved.
                int moveX = mX - downX;
                int moveY = mY - downY;
                if (Math.abs(moveX) > 1 || Math.abs(moveY) > 1) {
                    moved = true;
                }
                int top = getTop() + moveY;
                int bottom = getBottom() + moveY;
                // A step that would cross the top edge or maxBottom is dropped whole, not clamped:
                // with getTop() 10 and moveY -15 the new top is -5, so the view stays put.
                if (top < 0 || bottom > maxBottom) {
                    break;
                }
                this.layout(getLeft(), top, getRight(), bottom);
                break;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    super.dispatchTouchEvent(event);
                    long clickTime = System.currentTimeMillis() - downTime;

                    if (clickTime < 1000) {
                        // Both axes must be strictly inside clickSlop, which the constructor
                        // computes as 3dp in pixels.
                        if (Math.abs(mX - downX) < clickSlop && Math.abs(mY - downY) < clickSlop) {
                            if (clickListener != null) {
                                clickListener.onClick(this);
                            }
                        }
                    }
                }
                break;
        }
        return true; // 固定返回true
    }
}
