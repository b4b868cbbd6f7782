package com.library.glue.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import com.library.glue.R;

/**
 * List row whose first child is the content and whose other children form a menu hidden beside
 * it: with leftSwipe (the default) the menu sits right of the content and a swipe to the left
 * shows it, otherwise it sits on the left. The row opens when dragged past half the menu width.
 * One row is open at a time: openedLayout. With ios, a touch on any row while another is open
 * only closes that one.
 */
public class SwipeLayout extends ViewGroup {
    public static SwipeLayout openedLayout = null;

    public boolean ios;
    public boolean leftSwipe;
    public boolean swipeEnable;
    public final Scroller scroller;
    public final int touchSlop;
    public int menuWidth = 0;
    public float downX, downY, lastX;
    public boolean dragging = false;
    public boolean swallowed = false;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SwipeLayout);
        ios = array.getBoolean(R.styleable.SwipeLayout_ios, true);
        leftSwipe = array.getBoolean(R.styleable.SwipeLayout_leftSwipe, true);
        swipeEnable = array.getBoolean(R.styleable.SwipeLayout_swipeEnable, true);
        array.recycle();
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
    }

    /**
     * Slides the menu out of sight; openedLayout is left as it is.
     */
    public void closeMenu() {
        scroller.forceFinished(true);
        scroller.startScroll(getScrollX(), 0, -getScrollX(), 0);
        invalidate();
    }

    /**
     * Slides the menu out of sight and, when this row is the open one, clears openedLayout.
     */
    public void close() {
        closeMenu();
        if (openedLayout == this) {
            openedLayout = null;
        }
    }

    public void open() {
        int target = leftSwipe ? menuWidth : -menuWidth;
        scroller.forceFinished(true);
        scroller.startScroll(getScrollX(), 0, target - getScrollX(), 0);
        invalidate();
        openedLayout = this;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (openedLayout == this) {
            openedLayout = null;
            scroller.forceFinished(true);
            scrollTo(0, 0);
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        if (count == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        View content = getChildAt(0);
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(content.getMeasuredWidth(), widthMeasureSpec);
        int height = resolveSize(content.getMeasuredHeight(), heightMeasureSpec);
        // The menu items take their own width and the row's height.
        menuWidth = 0;
        for (int i = 1; i < count; i++) {
            View item = getChildAt(i);
            if (item.getVisibility() == GONE) {
                continue;
            }
            measureChild(item, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            menuWidth += item.getMeasuredWidth();
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        int width = r - l;
        int height = b - t;
        getChildAt(0).layout(0, 0, width, height);
        int x = leftSwipe ? width : -menuWidth;
        for (int i = 1; i < count; i++) {
            View item = getChildAt(i);
            if (item.getVisibility() == GONE) {
                continue;
            }
            item.layout(x, 0, x + item.getMeasuredWidth(), height);
            x += item.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = event.getY();
                dragging = false;
                swallowed = false;
                if (openedLayout != null && openedLayout != this) {
                    openedLayout.close();
                    // The touch only closes the other row.
                    swallowed = ios;
                } else if (openedLayout == this && !isOnMenu(event.getX())) {
                    // A touch on the content of the open row closes it.
                    close();
                    swallowed = true;
                }
                return swallowed;
            case MotionEvent.ACTION_MOVE:
                if (swipeEnable && Math.abs(event.getX() - downX) > touchSlop
                        && Math.abs(event.getX() - downX) > Math.abs(event.getY() - downY)) {
                    dragging = true;
                    lastX = event.getX();
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (swallowed) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && swipeEnable && Math.abs(event.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    int scrollX = getScrollX() + (int) (lastX - event.getX());
                    int min = leftSwipe ? 0 : -menuWidth;
                    int max = leftSwipe ? menuWidth : 0;
                    scrollTo(Math.max(min, Math.min(scrollX, max)), 0);
                    lastX = event.getX();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (Math.abs(getScrollX()) > menuWidth / 2) {
                        open();
                    } else {
                        close();
                    }
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * Whether x, in this view's coordinates, falls on the menu shown beside the content.
     */
    public boolean isOnMenu(float x) {
        int scrollX = getScrollX();
        return leftSwipe ? x > getWidth() - scrollX : x < -scrollX;
    }
}
