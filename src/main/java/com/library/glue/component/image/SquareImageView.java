/*
 * Image view measured as a square: the normal measurement runs first, then its width is applied to
 * both sides.
 */
package com.library.glue.component.image;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The measured height is read but then replaced by the width, so the parent's height
        // constraint has no effect.
        int h = getMeasuredHeight();
        int w = getMeasuredWidth();

        h = w; // the width sets both sides, so the view never grows past its allotted width

        setMeasuredDimension(h, h);
    }
}
