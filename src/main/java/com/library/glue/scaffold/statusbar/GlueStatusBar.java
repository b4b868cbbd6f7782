/*
 * A blank View whose measured height is replaced by the platform status bar height, so it can
 * reserve that space in a layout; onDraw only delegates, and both overrides are final.
 */
package com.library.glue.scaffold.statusbar;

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

        // Height follows the system status bar height when the platform exposes it
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when no such dimension exists; then the height measured by
        // super.onMeasure from the spec is kept, while the width always stays the measured one.
        if (resourceId != 0) {
            setMeasuredDimension(getMeasuredWidth(), getResources().getDimensionPixelSize(resourceId));
        }
    }

    public GlueStatusBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GlueStatusBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
