/*
 * Row view holding a check box and a label. It inflates its layout, exposes both views, reads the
 * label text and lets callers attach a checked-change listener.
 */
package com.velromex.heybang.framework.component2.view;

import app.callback.IndexProvider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velromex.heybang.R;

public class CheckItem extends FrameLayout implements IndexProvider {
	public final CheckBox checkBox;
	public final TextView textView;
	/**
	 * Fixed at -1, so getIndex always returns -1.
	 */
	public final int index = -1;

	@Override
	public int getIndex() {
		return index;
	}

	public CheckItem(Context context) {
		this(context, null);
	}

	public CheckItem(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CheckItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle, 0);
		final LayoutInflater inflater = LayoutInflater.from(context);
		final View view = inflater.inflate(getLayoutId(), this, true);
		checkBox = (CheckBox) view.findViewById(R.id.mCheckBox);
		final LinearLayout container = (LinearLayout) view.findViewById(R.id.mContainer);
		textView = (TextView) view.findViewById(R.id.mText);
	}

	public int getLayoutId() {
		return R.layout.layout_6ca589c09b;
	}

	/**
	 * Always returns null; no bind id is stored here.
	 */
	public String getBindId() {
		return null;
	}

	/**
	 * Returns an empty string when the label view is missing.
	 */
	public String getText() {
		if (textView != null) {
			return textView.getText().toString();
		}
		return "";
	}

	/**
	 * Replaces any listener set earlier, because a check box holds only one checked-change
	 * listener; passing null removes it.
	 */
	public void setCheckBoxChangeListener(CompoundButton.OnCheckedChangeListener value) {
		if (checkBox != null) {
			checkBox.setOnCheckedChangeListener(value);
		}
	}
}
