/*
 * A Material TabLayout whose tabs do not react to long presses. Each of the three addTab overrides
 * first lets the superclass add the tab, then turns long-click off on the tab's view and installs
 * a LongClickConsumer as its long-click listener. On Android O and later it also clears the tab's
 * tooltip through ViewHelper. The superclass does all other tab handling and layout.
 */
package com.library.glue2.scaffold.tablayout;

import listeners.LongClickConsumer;

import compat.ViewHelper;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public class GlueTabLayout extends TabLayout {
	public GlueTabLayout(Context context) {
		this(context, null);
	}

	public GlueTabLayout(Context context, AttributeSet attributeSet) {
		this(context, attributeSet, 0);
	}

	public GlueTabLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
		super(context, attributeSet, defStyleAttr);
	}

	@Override
	public final void addTab(TabLayout.Tab tab) {
		super.addTab(tab);
		// The same three steps are repeated in each addTab overload below, so a change here has to
		// be made in all three.
		View view = tab.view;
		view.setLongClickable(false);
		view.setOnLongClickListener(new LongClickConsumer(3));
		// Tooltips on views exist only from API 26 (O), hence the version guard before touching
		// them.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			ViewHelper.clearTooltip(view);
		}
	}

	@Override
	public final void addTab(TabLayout.Tab tab, int position, boolean setSelected) {
		super.addTab(tab, position, setSelected);
		View view = tab.view;
		view.setLongClickable(false);
		view.setOnLongClickListener(new LongClickConsumer(3));
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			ViewHelper.clearTooltip(view);
		}
	}

	@Override
	public final void addTab(TabLayout.Tab tab, boolean setSelected) {
		super.addTab(tab, setSelected);
		View view = tab.view;
		view.setLongClickable(false);
		view.setOnLongClickListener(new LongClickConsumer(3));
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			ViewHelper.clearTooltip(view);
		}
	}

	@Override
	public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
	}

	public static final int DEFAULT_MODE = 0;
}
