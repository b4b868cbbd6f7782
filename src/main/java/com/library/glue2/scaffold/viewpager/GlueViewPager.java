/*
 * A ViewPager with two flags read from XML. When manualScroll is false, the pager neither
 * intercepts nor handles touches, so pages change only from code. smoothScroll decides whether the
 * one-argument setCurrentItem animates. Both flags default to true and can be changed later with
 * their setters.
 */
package com.library.glue2.scaffold.viewpager;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.library.glue2.R;

public class GlueViewPager extends ViewPager {
	public GlueViewPager(Context context) {
		// This constructor reads no attributes, so both flags keep their field defaults of true.
		super(context);
	}

	public GlueViewPager(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		TypedArray obtainStyledAttributes = context.obtainStyledAttributes(
				attributeSet, R.styleable.GlueViewPager);
		this.smoothScroll = obtainStyledAttributes.getBoolean(
				R.styleable.GlueViewPager_smoothScroll, true);
		this.manualScroll = obtainStyledAttributes.getBoolean(
				R.styleable.GlueViewPager_manualScroll, true);
		obtainStyledAttributes.recycle();
	}

	@Override
	public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
		if (this.manualScroll) {
			return super.onInterceptTouchEvent(motionEvent);
		}
		// Returning false leaves the touch stream to the child pages.
		return false;
	}

	@Override
	public final boolean onTouchEvent(MotionEvent motionEvent) {
		if (this.manualScroll) {
			return super.onTouchEvent(motionEvent);
		}
		return false;
	}

	@Override
	public void setCurrentItem(int item) {
		// This goes to the two-argument form so that the flag, not ViewPager's default, decides
		// whether the change animates.
		super.setCurrentItem(item, this.smoothScroll);
	}

	public void setManualScroll(boolean manualScroll) {
		this.manualScroll = manualScroll;
	}

	public void setSmoothScroll(boolean smoothScroll) {
		this.smoothScroll = smoothScroll;
	}

	public boolean manualScroll = true;
	public boolean smoothScroll = true;
}
