/*
 * Draws one fixed vertical dashed line in light grey. The constructor builds the paint, the path
 * and the dash pattern once, and onDraw only applies the dash effect and strokes that path. The
 * line is 1dp wide and runs from (1dp, 0) to (1dp, 74dp), so its length does not follow the view's
 * measured height.
 */
package com.velromex.heybang.framework.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import app.media3.DensityUtil;

public class CustomDashLineView extends View {
    public Paint paint;
    public Path path;
    public DashPathEffect dashEffect;

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The effect is set on each draw, so replacing the dashEffect field changes the pattern at
        // the next invalidate.
        paint.setPathEffect(dashEffect);
        canvas.drawPath(path, paint);
    }

    public CustomDashLineView(Context context) {
        this(context, null);
    }

    public CustomDashLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomDashLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(0xFFDDDDDD);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DensityUtil.dp(1.0F));
        path = new Path();
        // X is 1dp, which centres the 1dp stroke half a stroke in from the left edge, so it is not
        // clipped.
        float lineX = DensityUtil.dp(1.0F);
        path.moveTo(lineX, 0.0F);
        path.lineTo(lineX, DensityUtil.dp(74));
        float dashLength = DensityUtil.dp(2);
        // Equal on and off lengths give 2dp dashes separated by 2dp gaps, starting with a dash at
        // the top because the phase is 0.
        dashEffect = new DashPathEffect(new float[]{dashLength, dashLength}, 0.0F);
    }
}
