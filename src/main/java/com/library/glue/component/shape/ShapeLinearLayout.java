package com.library.glue.component.shape;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * A linear layout whose background is the shape its ShapeView attributes describe (solid colour or
 * gradient, corners, stroke).
 */
public class ShapeLinearLayout extends LinearLayout {

    public ShapeLinearLayout(Context context) {
        this(context, null);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeBackground.apply(this, attrs);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ShapeBackground.apply(this, attrs);
    }
}
