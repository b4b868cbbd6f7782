/*
 * Inflates wares_item2 as a grid cell whose icon is sized to a square one column wide, and clicks
 * on itemView go to a ClickDispatcher tagged 9 with this item. The icon and price views are looked
 * up only inside the constructor and are not kept. As a result, the column sizing happens only
 * when XML attributes are present and cannot be redone later through this class.
 */
package com.velromex.heybang.framework.component.view;

import app.click.ClickDispatcher;

import app.callback.IndexProvider;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.ScreenUtils;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.CustomPriceText3;

public class WaresItem2 extends FrameLayout implements IndexProvider {

    final static public int defaultValue = 0x00;

    final public int index;

    public WaresItem2(@NonNull Context context) {

        this(context, null);
    }

    public WaresItem2(@NonNull Context context, @Nullable AttributeSet attrs) {

        this(context, attrs, 0);
    }

    public WaresItem2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {

        // defaultValue is 0, which tells the framework to apply no default style resource.
        super(context, attrs, defStyleAttr, defaultValue);

        index = -1;

        final View view = LayoutInflater.from(context).inflate(getLayoutId(), this, true);

        final View itemView = view.findViewById(R.id.itemView);

        if (itemView != null) {
            itemView.setOnClickListener(new ClickDispatcher(this, 9));
        }

        final ImageView iconView = view.findViewById(R.id.iconView);

        final CustomPriceText3 priceView = view.findViewById(R.id.priceView);

        if (attrs != null) {
            final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.waresItem2Styleable);

            // Read by position: index 0 is the count, which defaults to -1 and skips the sizing;
            // index 2 is the spacing in pixels, which defaults to 0.
            int columnCount = array.getInteger(0, -1);

            int columnSpace = array.getDimensionPixelSize(2, 0);

            // Square icon sized to one column's share of the width.
            if (iconView != null && columnCount > 0) {
                // Example: screen width 1080, columnSpace 30 and columnCount 2 give (1080 - 30) /
                // 2 - 1 = 524, and that value is used for both the width and the height.
                int dimensionValue = (ScreenUtils.getScreenWidth(getContext()) - columnSpace) / columnCount - 1;
                final ViewGroup.LayoutParams lp = iconView.getLayoutParams();
                lp.width = dimensionValue;
                lp.height = dimensionValue;
                iconView.setLayoutParams(lp);
            }

            // Returns the TypedArray for reuse, so it must not be read after this call.
            array.recycle();
        }

    }

    public int getLayoutId() {

        return R.layout.wares_item2;
    }

    @Override
    public int getIndex() {

        return index;
    }

}
