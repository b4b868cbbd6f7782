/*
 * Row view for a dish that inflates its layout into itself and exposes the image, name and price
 * views as public fields for callers to fill.
 */
package com.velromex.heybang.framework.component2.view;

import app.callback.IndexProvider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.velromex.heybang.R;

public class DishesItem extends FrameLayout implements IndexProvider {
	public final ImageView imageView;
	public final TextView nameView;
	public final TextView priceView;
	/**
	 * Fixed at -1, so getIndex always returns -1.
	 */
	public final int index = -1;

	@Override
	public int getIndex() {
		return index;
	}

	public DishesItem(Context context) {
		this(context, null);
	}

	public DishesItem(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public DishesItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle, 0);

		LayoutInflater inflater = LayoutInflater.from(context);
		// The layout is attached to this view. getLayoutId is called during construction, so an
		// override must not rely on subclass fields.
		View view = inflater.inflate(getLayoutId(), this, true);
		imageView = (ImageView) view.findViewById(R.id.mImage);
		nameView = (TextView) view.findViewById(R.id.mCountTxt);
		priceView = (TextView) view.findViewById(R.id.mTitleTxt);
	}

	public int getLayoutId() {
		return R.layout.layout_129c93c144;
	}
}
