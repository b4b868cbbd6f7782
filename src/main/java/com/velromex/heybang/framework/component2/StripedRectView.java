/*
 * Fills the view with repeating groups of three thin diagonal lines in translucent white. Stripe
 * sizes are converted from dp once, at construction, and onDraw steps across the current width,
 * redrawing every group on each pass.
 */
package com.velromex.heybang.framework.component2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.media3.DensityUtil;

public class StripedRectView extends View {

    /**
     * stripeOffset is both the spacing between lines in a group and the stroke width, so
     * neighbouring lines in a group sit edge to edge.
     */
    public final float stripeWidth, stripeOffset, stripeGap;
    public final Paint paint;

    public StripedRectView(Context context) {
        this(context, null);
    }

    public StripedRectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StripedRectView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle, 0);

        paint = new Paint();
        stripeWidth = DensityUtil.dpToPx(3.5f);
        stripeOffset = DensityUtil.dpToPx(1);
        stripeGap = DensityUtil.dpToPx(1.5f);

        // An alpha of 51 out of 255 gives white at about 20% opacity.
        paint.setColor(Color.argb(51, 255, 255, 255));
        paint.setStrokeWidth(stripeOffset);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        int viewWidth = getWidth();
        int viewHeight = getHeight();

        // 每组三条斜线，组间距为三倍线距加间隔
        for (int x = 0; x < viewWidth; x += (int) (stripeOffset * 3 + stripeGap)) {
            // Each line goes from the bottom edge at x to the top edge at x + stripeWidth, so it
            // leans right. The last group may run past the right edge.
            canvas.drawLine(x, viewHeight, x + stripeWidth, 0, paint);
            canvas.drawLine(x + stripeOffset, viewHeight, x + stripeOffset + stripeWidth, 0, paint);
            canvas.drawLine(x + 2 * stripeOffset, viewHeight, x + 2 * stripeOffset + stripeWidth, 0, paint);
        }
    }
}
