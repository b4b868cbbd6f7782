/*
 * A helper with no instances whose single static method the shape views call from their
 * constructors after the superclass constructor runs. It reads the ShapeView attributes, copies
 * each into a GradientDrawableBuilder, falling back to a default for any not given, and sets the
 * built drawable as the view's background.
 */
package com.library.glue.component.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.library.glue.R;

import app.timer.GradientDrawableBuilder;

/**
 * Reads the ShapeView attributes that the shape views share and sets the GradientDrawable they
 * describe as the view's background.
 */
final class ShapeBackground {

    private ShapeBackground() {}

    /**
     * A view given none of the ShapeView attributes keeps the background from its layout.
     */
    static void apply(View view, AttributeSet attrs) {
        Context context = view.getContext();
        // With null attrs nothing is found, so the index count is 0 and the background is left
        // alone.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeView);
        // Counts only the attributes actually written, so setting just solidColor still builds a
        // shape with defaults for every other field.
        if (a.getIndexCount() > 0) {
            GradientDrawableBuilder builder = new GradientDrawableBuilder(0);
            builder.shape = a.getInt(R.styleable.ShapeView_shapeType, GradientDrawable.RECTANGLE);
            // Width and height fall back to -1 when absent, while the paddings and radii fall back
            // to 0.
            builder.width = a.getDimensionPixelSize(R.styleable.ShapeView_sizeWidth, -1);
            builder.height = a.getDimensionPixelSize(R.styleable.ShapeView_sizeHeight, -1);
            builder.paddingLeft = a.getDimensionPixelSize(R.styleable.ShapeView_paddingLeft, 0);
            builder.paddingTop = a.getDimensionPixelSize(R.styleable.ShapeView_paddingTop, 0);
            builder.paddingRight = a.getDimensionPixelSize(R.styleable.ShapeView_paddingRight, 0);
            builder.paddingBottom = a.getDimensionPixelSize(R.styleable.ShapeView_paddingBottom, 0);
            // The shared radius is read as an unrounded float dimension, whereas each corner
            // radius below is rounded to whole pixels.
            builder.cornerRadius = a.getDimension(R.styleable.ShapeView_cornersRadius, 0);
            builder.cornerRadiusTopLeft = a.getDimensionPixelSize(R.styleable.ShapeView_cornersTopLeftRadius, 0);
            builder.cornerRadiusTopRight = a.getDimensionPixelSize(R.styleable.ShapeView_cornersTopRightRadius, 0);
            builder.cornerRadiusBottomLeft = a.getDimensionPixelSize(R.styleable.ShapeView_cornersBottomLeftRadius, 0);
            builder.cornerRadiusBottomRight = a.getDimensionPixelSize(R.styleable.ShapeView_cornersBottomRightRadius, 0);
            builder.solidColor = a.getColor(R.styleable.ShapeView_solidColor, 0);
            builder.gradientType = a.getInt(R.styleable.ShapeView_gradientType, GradientDrawable.LINEAR_GRADIENT);
            builder.gradientAngle = a.getInt(R.styleable.ShapeView_gradientAngle, 0);
            builder.gradientRadius = a.getDimensionPixelSize(R.styleable.ShapeView_radialRadius, 0);
            // Fractions of the shape's size, so 0.5 centres the gradient.
            builder.gradientCenterX = a.getFloat(R.styleable.ShapeView_centerX, 0.5f);
            builder.gradientCenterY = a.getFloat(R.styleable.ShapeView_centerY, 0.5f);
            builder.gradientStartColor = a.getColor(R.styleable.ShapeView_startColor, 0);
            builder.gradientCenterColor = a.getColor(R.styleable.ShapeView_centerColor, 0);
            builder.gradientEndColor = a.getColor(R.styleable.ShapeView_endColor, 0);
            builder.strokeColor = a.getColor(R.styleable.ShapeView_strokeColor, 0);
            builder.strokeWidth = a.getDimensionPixelSize(R.styleable.ShapeView_strokeWidth, 0);
            builder.dashWidth = a.getDimensionPixelSize(R.styleable.ShapeView_dashWidth, 0);
            builder.dashGap = a.getDimensionPixelSize(R.styleable.ShapeView_dashGap, 0);
            // shapeAlpha runs from 0 (clear) to 1 (opaque).
            float alpha = a.getFloat(R.styleable.ShapeView_shapeAlpha, 1f);
            // Clamped to 0 to 1 and then scaled to 0 to 255: 0.5 gives 127.5, rounded to 128; 1.4
            // clamps to 255 and -0.2 to 0.
            builder.alpha = Math.round(Math.max(0f, Math.min(alpha, 1f)) * 255);
            // Replaces any background set in the layout or by the superclass constructor.
            view.setBackground(builder.build());
        }
        // Runs on both branches, so the TypedArray is released even when no shape is built.
        a.recycle();
    }
}
