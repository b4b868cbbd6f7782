/*
 * Row view for a category that inflates its layout and sends clicks on its chip image and its
 * button to click listeners built with this view and the codes 0 and 1.
 */
package com.velromex.heybang.framework.component2.view;

import app.callback.IndexProvider;

import app.ui.CategoryItemClickListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.velromex.heybang.R;

public class CategoryItem extends FrameLayout implements IndexProvider {
	/**
	 * Fixed at -1, so getIndex always returns -1.
	 */
	public final int index = -1;

	@Override
	public int getIndex() {
		return index;
	}

	public static final int defaultType = 0;

	public CategoryItem(Context context) {
		this(context, null);
	}

	public CategoryItem(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CategoryItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle, 0);
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(getLayoutId(), this, true);
		view.findViewById(R.id.mContainer);
		final ImageView chip = (ImageView) view.findViewById(R.id.mChip);
		final TextView mChip = (TextView) view.findViewById(R.id.mTitleTxt);
		final Button top = (Button) view.findViewById(2131362513);
		chip.setOnClickListener(new CategoryItemClickListener(this, 0));
		top.setOnClickListener(new CategoryItemClickListener(this, 1));
	}

	public int getLayoutId() {
		return R.layout.layout_ea9f38d261;
	}

	/**
	 * Always returns null; this view keeps no bound data.
	 */
	public Object getData() {
		return null;
	}
}
