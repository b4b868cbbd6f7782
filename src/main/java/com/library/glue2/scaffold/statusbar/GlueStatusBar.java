/*
 * A plain View that draws nothing of its own; when measured it keeps the width the parent allowed
 * but replaces the height with the system's status bar height dimension.
 */
package com.library.glue2.scaffold.statusbar;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class GlueStatusBar extends View {
	public GlueStatusBar(Context context) {
		super(context);
	}

	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	}

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// The framework dimension is looked up by name at runtime; getIdentifier returns 0 when no
		// such resource exists, and then the height from super.onMeasure is kept.
		int resourceId = getResources().getIdentifier("status_bar_height",
				"dimen", "android");
		if (resourceId != 0) {
			int height = getResources().getDimensionPixelSize(resourceId);
			setMeasuredDimension(getMeasuredWidth(), height);
		}
	}

	public GlueStatusBar(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
	}

	public GlueStatusBar(Context context, AttributeSet attributeSet, int defStyleAttr) {
		super(context, attributeSet, defStyleAttr);
	}
}
