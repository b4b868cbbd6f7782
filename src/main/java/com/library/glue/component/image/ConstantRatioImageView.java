/*
 * Image view whose measured size keeps a fixed width-to-height ratio read from XML attributes. The
 * view is first measured normally, then one side is recomputed from the other. The reference
 * attribute picks which side drives, and code can change it later; the two ratios are fixed once
 * the view is constructed.
 */
package com.library.glue.component.image;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.library.glue.R;

/**
 * 根据高宽比例进行测量
 */
public class ConstantRatioImageView extends AppCompatImageView {

    public final int heightRatio;
    public final int widthRatio;
    public int reference;

    public ConstantRatioImageView(Context context) {
        this(context, null);
    }

    public ConstantRatioImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConstantRatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.constantRatioImageViewAttrs);
        //0 width is reference , 1 height is reference
        reference = a.getInt(R.styleable.ConstantRatioImageView_reference, 0);
        // Both ratios default to 1, which gives a square. A zero or negative ratio turns off the
        // adjustment in onMeasure.
        heightRatio = a.getInt(R.styleable.ConstantRatioImageView_heightRatio, 1);
        widthRatio = a.getInt(R.styleable.ConstantRatioImageView_widthRatio, 1);

        a.recycle();
    }

    /**
     * 设置参考
     *
     * @param reference reference
     */
    public void setReference(int reference) {
        // Takes effect on the next measure pass, because nothing here requests a layout.
        this.reference = reference;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSize = getMeasuredWidth();
        int heightSize = getMeasuredHeight();

        int childWidthSize = widthSize;
        int childHeightSize = heightSize;

        // Any reference other than 1 keeps the measured width. For example, ratios 16:9 with width
        // 320 give height (int)(9/16*320) = 180, and the cast truncates.
        if (widthRatio > 0 && heightRatio > 0) {
            if (reference == 1) {
                childWidthSize = (int) (1.0f * widthRatio / heightRatio * childHeightSize);
            } else {
                childHeightSize = (int) (1.0f * heightRatio / widthRatio * childWidthSize);
            }
        }
        setMeasuredDimension(childWidthSize, childHeightSize);
    }
}
