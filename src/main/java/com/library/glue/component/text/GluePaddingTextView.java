/*
 * A TextView that, while includeFontPadding is false, trims the gaps between the font's top and
 * ascent and between its bottom and descent. onMeasure shrinks the measured height by both gaps,
 * and onDraw shifts the content up by the top gap. Both use fontMetrics, which is read from the
 * paint on first use and reused after that.
 */
package com.library.glue.component.text;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class GluePaddingTextView extends TextView {
	public boolean includeFontPadding = false;
	public Paint.FontMetricsInt fontMetrics;

	public GluePaddingTextView(Context context) {
		super(context);
	}

	@Override
	public final void onDraw(Canvas canvas) {
		if (!includeFontPadding) {
			if (fontMetrics == null) {
				fontMetrics = new Paint.FontMetricsInt();
				getPaint().getFontMetricsInt(fontMetrics);
			}
			// top is at or above ascent, so this value is zero or negative. With top -30 and
			// ascent -25, the text moves up 5 px.
			canvas.translate(0, fontMetrics.top - fontMetrics.ascent);
		}

		super.onDraw(canvas);
	}

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		if (!includeFontPadding) {// trim the extra font padding above and below the text
			if (fontMetrics == null) {
				fontMetrics = new Paint.FontMetricsInt();
				getPaint().getFontMetricsInt(fontMetrics);
			}
			// Continuing that example with bottom 8 and descent 6, the measured height drops by 5
			// + 2 = 7 px.
			setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight() + (fontMetrics.top - fontMetrics.ascent) - (fontMetrics.bottom - fontMetrics.descent));
		}
	}

	@Override
	public void setIncludeFontPadding(boolean includeFontPadding) {
		// Only records the flag; TextView's own setting is not passed on.
		this.includeFontPadding = includeFontPadding;
	}

	public GluePaddingTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public GluePaddingTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
