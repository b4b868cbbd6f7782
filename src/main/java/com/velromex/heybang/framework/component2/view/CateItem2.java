/*
 * Row view for a category item with an amount stepper. It inflates its layout and wires the add,
 * remove and confirm buttons to click listeners built with this view and the codes 0, 1 and 2. It
 * tracks an amount that is kept at 1 or more and mirrored into a text view. The data and
 * clickListener fields are public for callers to set.
 */
package com.velromex.heybang.framework.component2.view;

import app.callback.IndexProvider;
import app.callback.ItemEventListener;

import app.ui.CateItemClickListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.velromex.heybang.R;

public class CateItem2 extends FrameLayout implements IndexProvider {
	public final ImageView imageView;
	public final TextView titleView;
	public final TextView priceView;
	/**
	 * Shows the current amount; setAmount skips the text update while this is null.
	 */
	public TextView amountView = null;
	public Object data = null;
	public ItemEventListener clickListener;
	public final int index = -1;

	@Override
	public int getIndex() {
		return index;
	}

	public CateItem2(Context context) {
		this(context, null);
	}

	public CateItem2(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CateItem2(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle, 0);
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(getLayoutId(), this, true);
		view.findViewById(R.id.mContainer);
		amountView = (TextView) view.findViewById(2131362505);
		imageView = (ImageView) view.findViewById(R.id.mImage);
		titleView = (TextView) view.findViewById(R.id.mCountTxt);
		priceView = (TextView) view.findViewById(R.id.mTitleTxt);
		final ImageView add = (ImageView) view.findViewById(R.id.mAdd);
		final ImageView remove = (ImageView) view.findViewById(R.id.mRemove);
		final Button confirm = (Button) view.findViewById(2131362513);
		add.setOnClickListener(new CateItemClickListener(this, 0));
		remove.setOnClickListener(new CateItemClickListener(this, 1));
		confirm.setOnClickListener(new CateItemClickListener(this, 2));
	}

	public int getLayoutId() {
		return R.layout.layout_e0e5e67b00;
	}

	/**
	 * Top padding is always forced to 0; the other three sides come from the arguments.
	 */
	public final void setPaddingCustom(int left, int right, int bottom) {
		super.setPadding(left, 0, right, bottom);
	}

	public Object getData() {
		return data;
	}

	/**
	 * Values below 1 are raised to 1: setAmount(0) and setAmount(-3) both store and show 1, while
	 * setAmount(5) stores 5.
	 */
	public final void setAmount(int value) {
		final int amount0 = Math.max(value, 1);
		this.amount = amount0;
		if (this.amountView != null) {
			this.amountView.setText(String.valueOf(amount0));
		}
	}

	/**
	 * Starts at 1 before any setAmount call, which matches the lower bound that setAmount
	 * enforces.
	 */
	public int amount = 1;

	public int getAmount() {
		return amount;
	}
}
