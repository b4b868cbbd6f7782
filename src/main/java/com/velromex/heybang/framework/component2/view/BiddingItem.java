/*
 * Row view for a bidding entry that inflates its layout into itself and exposes the image, text
 * views and count input as public fields for callers to fill.
 */
package com.velromex.heybang.framework.component2.view;

import app.callback.IndexProvider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.velromex.heybang.R;

public class BiddingItem extends FrameLayout implements IndexProvider {
	public final ImageView imageView;
	public final TextView titleView;
	public final TextView subtitleView;
	public final TextView priceView;
	public final TextView countView;
	public final TextView tagView;
	public final EditText editText;
	/**
	 * Fixed at -1, so getIndex always reports -1 for this view.
	 */
	public final int index = -1;

	@Override
	public int getIndex() {
		return index;
	}

	public BiddingItem(Context context) {
		this(context, null);
	}

	public BiddingItem(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public BiddingItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle, 0);
		LayoutInflater inflater = LayoutInflater.from(context);
		// getLayoutId is called from the constructor, so a subclass override runs before the
		// subclass's own fields are initialised and must not depend on them.
		View view = inflater.inflate(getLayoutId(), this, true);
		imageView = (ImageView) view.findViewById(R.id.mImage);
		titleView = (TextView) view.findViewById(2131362666);
		subtitleView = (TextView) view.findViewById(2131362671);
		priceView = (TextView) view.findViewById(2131362676);
		countView = (TextView) view.findViewById(2131362677);
		tagView = (TextView) view.findViewById(R.id.mManTxt);
		editText = (EditText) view.findViewById(R.id.mCount);
	}

	public int getLayoutId() {
		return R.layout.layout_acc29432de;
	}

	/**
	 * Returns an empty string rather than null when the input or its text is missing.
	 */
	public String getEditText() {
		if (editText != null && editText.getText() != null) {
			return editText.getText().toString();
		}
		return "";
	}

	/**
	 * Sets only the top padding; left, right and bottom are reset to 0.
	 */
	public final void setTopPadding(int value) {
		super.setPadding(0, value, 0, 0);
	}
}
