/*
 * Row view for a category entry that inflates its layout into itself and keeps the container and
 * four text views as public fields for callers to fill.
 */
package com.velromex.heybang.framework.component2.view;

import app.callback.IndexProvider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velromex.heybang.R;

public class CateItem extends FrameLayout implements IndexProvider {
	public final LinearLayout container;
	public final TextView titleView;
	public final TextView subtitleView;
	public final TextView priceView;
	public final TextView countView;
	/**
	 * Fixed at -1, so getIndex always returns -1.
	 */
	public final int index = -1;

	@Override
	public int getIndex() {
		return index;
	}

	public CateItem(Context context) {
		this(context, null);
	}

	public CateItem(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CateItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle, 0);
		LayoutInflater inflater = LayoutInflater.from(context);
		// The layout is attached to this view. getLayoutId runs during construction, so an
		// override must not rely on subclass fields.
		View view = inflater.inflate(getLayoutId(), this, true);
		titleView = (TextView) view.findViewById(R.id.mTitleTxt);
		subtitleView = (TextView) view.findViewById(2131362505);
		priceView = (TextView) view.findViewById(2131362618);
		countView = (TextView) view.findViewById(R.id.mCountTxt);
		container = (LinearLayout) view.findViewById(R.id.mContainer);
	}

	public int getLayoutId() {
		return R.layout.layout_806c468bb5;
	}

	/**
	 * The other padding sides are reset to 0, replacing any padding set earlier.
	 */
	public final void setTopPadding(int value) {
		super.setPadding(0, value, 0, 0);
	}
}
