/*
 * Inflates a category cell with a container, an image and a title, and can size the container to a
 * share of the screen width. When the view is created from XML, the cateItemStyleable attributes
 * supply the column count and margin, which setColumnWidth applies during construction.
 */
package com.velromex.heybang.framework.component.view;

import app.callback.IndexProvider;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.ScreenUtils;
import com.velromex.heybang.R;

public class CateItem extends FrameLayout implements IndexProvider {

    /**
     * Final and fixed at -1, so getIndex always returns -1.
     */
    public final int index = -1;
    public View itemView = null;
    public TextView titleView = null;
    public ImageView imageView = null;

    public CateItem(@NonNull Context context) {
        this(context, null);
    }

    public CateItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CateItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
        View layoutView = LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        itemView = layoutView.findViewById(R.id.itemContainer);
        imageView = layoutView.findViewById(R.id.photoImage);
        titleView = layoutView.findViewById(R.id.titleText);
        if(attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.cateItemStyleable);
            // Attribute slot 0 is the column count (default -1) and slot 2 is the margin in pixels
            // (default 0); a column count of zero or less leaves the width as the layout sets it.
            int column = typedArray.getInteger(0, -1);
            int margin = typedArray.getDimensionPixelSize(2, 0);
            setColumnWidth(column, margin);
            // recycle hands the TypedArray back to the framework, so it has to come after both
            // reads.
            typedArray.recycle();
        }
    }

    public int getLayoutId() {
        return 2131558766;
    }

    public final void setCustomPadding(int left, int right, int bottom) {
        // The top padding is always forced to 0, whatever the caller wants.
        super.setPadding(left, 0, right, bottom);
    }

    public final void setColumnWidth(int column, int margin) {
        // Skips the work when the container is missing or column is zero or negative, which also
        // rules out division by zero.
        if(itemView != null && column > 0) {
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            // Integer division, then 1 pixel less. A ScreenUtils.getScreenWidth value of 1080, margin 30
            // and 3 columns give 1050 / 3 - 1 = 349.
            layoutParams.width = (ScreenUtils.getScreenWidth(this.getContext()) - margin)  / column - 1;
            itemView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public int getIndex() {
        return index;
    }
}
