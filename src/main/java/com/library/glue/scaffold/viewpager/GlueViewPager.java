/*
 * ViewPager whose swipe paging and animated programmatic paging can each be switched off, through
 * the manualScroll and smoothScroll attributes read in the two-argument constructor or through the
 * setters. Both default to true, and the one-argument constructor leaves those defaults.
 */
package com.library.glue.scaffold.viewpager;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.library.glue.R;

public class GlueViewPager extends ViewPager {
    public GlueViewPager(Context context) {
        super(context);
    }

    public GlueViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.GlueViewPager);

        this.smoothScroll = a.getBoolean(R.styleable.GlueViewPager_smoothScroll, true);
        this.manualScroll = a.getBoolean(R.styleable.GlueViewPager_manualScroll, true);

        a.recycle();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (this.manualScroll)  {
            return super.onInterceptTouchEvent(event);
        }
        // With manual scrolling off, neither interception nor touch handling happens, so swipes
        // never move the pager and the events are left to other views.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.manualScroll)  {
            return super.onTouchEvent(event);
        }
        return false;
    }


    @Override
    public void setCurrentItem(final int item) {
        // Single-argument calls use the configured smoothScroll flag instead of the base class's
        // own choice of animation.
        super.setCurrentItem(item, this.smoothScroll);
    }

    public void setManualScroll(boolean scroll) {
        this.manualScroll = scroll;
    }

    public void setSmoothScroll(boolean scroll) {
        this.smoothScroll = scroll;
    }

    public boolean manualScroll = true;
    public boolean smoothScroll = true;
}
