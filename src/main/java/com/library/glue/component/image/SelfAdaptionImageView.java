/*
 * Image view that keeps its normally measured width and recomputes its height from a
 * width-to-height ratio. The ratio comes from ratioWidth and ratioHeight or, when a range is set,
 * from the measured size, and is then clamped into that range.
 */
package com.library.glue.component.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class SelfAdaptionImageView extends AppCompatImageView {

    public int ratioWidth = 0;//比例的宽度
    public int ratioHeight = 0;//比例的高度
    public float minRatio = 0;//比例范围的最小值
    public float maxRatio = 0;//比例范围的最大值

    public SelfAdaptionImageView(Context context) {
        super(context);
    }

    public SelfAdaptionImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public SelfAdaptionImageView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    /**
     * The range always spans 0.75 and the given ratio, in either order. A ratio of zero or below
     * makes minRatio non-positive, which turns off clamping in onMeasure.
     */
    public final void setRatioRange(float ratio) {
        minRatio = Math.min(0.75f, ratio);
        maxRatio = Math.max(0.75f, ratio);
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {//重新测量控件高度
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int h = getMeasuredHeight();//测量高度
        int w = getMeasuredWidth();//测量宽度
        float ratio = 0;//长宽比

        if (ratioWidth > 0 && ratioHeight > 0) {
            ratio = 1.0f * ratioWidth / ratioHeight;
        }

        // For example, with range 0.75 to 1.5 and a measured size of 300×600, the ratio 0.5 clamps
        // to 0.75, so the height becomes 400. If width or height is 0, the ratio stays 0 and
        // clamps to minRatio.
        if (minRatio > 0 && maxRatio > 0) {
            if (ratio == 0 && w > 0 && h > 0) {
                ratio = 1.0f * w / h;
            }
            ratio = Math.min(Math.max(ratio, minRatio), maxRatio);
        }

        if (ratio > 0) {
            h = (int) (w / ratio);//计算原始宽度/比例 得到 新的高度
            setMeasuredDimension(w, h);//重新为控件设置  宽/高
        }
    }
}
