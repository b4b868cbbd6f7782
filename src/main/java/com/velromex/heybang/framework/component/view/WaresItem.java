/*
 * Inflates wares_item as one cell of a column grid, and clicks on itemView go to a ClickDispatcher
 * tagged 8 with this item. When the view is built from XML, the constructor reads a column count
 * and a spacing from waresItemStyleable, and applyColumnWidth sizes itemView to one column of the
 * screen width. setTitle and setSubtitle write text only when their views exist.
 */
package com.velromex.heybang.framework.component.view;

import app.click.ClickDispatcher;

import app.callback.IndexProvider;
import app.callback.ItemEventListener;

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

public class WaresItem extends FrameLayout implements IndexProvider {

    final public int index;

    @Nullable
    public ItemEventListener listener = null;

    public View itemView = null;

    public final ImageView iconView;

    public final TextView titleView;

    public final TextView subtitleView;

    public WaresItem(@NonNull Context context) {

        this(context, null);
    }

    public WaresItem(@NonNull Context context, @Nullable AttributeSet attrs) {

        this(context, attrs, 0);
    }

    public WaresItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr, 0);

        index = -1;

        final View view = LayoutInflater.from(context).inflate(getLayoutId(), this, true);

        itemView = view.findViewById(R.id.itemView);

        // Without R.id.itemView the item has no click handling, and applyColumnWidth later does
        // nothing.
        if (itemView != null) {
            itemView.setOnClickListener(new ClickDispatcher(this, 8));
        }

        iconView = view.findViewById(R.id.iconView);

        titleView = view.findViewById(R.id.titleView);

        final TextView priceView = view.findViewById(R.id.infoView);

        // subtitleView is bound to R.id.priceView, so setSubtitle writes into that view.
        subtitleView = view.findViewById(R.id.priceView);


        if (attrs != null) {

            final TypedArray array = context.obtainStyledAttributes(attrs,
                    R.styleable.waresItemStyleable);

            // Read by position in the styleable array: index 0 is the count, which defaults to -1
            // so that no width is set, and index 2 is the spacing in pixels, which defaults to 0.
            int columnCount = array.getInteger(0, -1);

            int columnSpace = array.getDimensionPixelSize(2, 0);

            applyColumnWidth(columnCount, columnSpace);

            array.recycle();
        }
    }

    public int getLayoutId() {

        return R.layout.wares_item;
    }

    /**
     * Sets only the right padding and resets the other three sides to 0.
     */
    public final void setRightPadding(int rightPadding) {

        super.setPadding(0,
                0,
                rightPadding, 0);
    }

    // Divides the width from ScreenUtils.getScreenWidth, less the spacing, evenly across the columns.
    public final void applyColumnWidth(int columnCount, int columnSpace) {

        // Example: screen width 720, columnSpace 40 and columnCount 3 give (720 - 40) / 3 - 1 =
        // 225 pixels, since 680 / 3 rounds down to 226. A count of 0 or less leaves the width as
        // it is and avoids dividing by zero.
        if (itemView != null && columnCount > 0) {
            final ViewGroup.LayoutParams lp = itemView.getLayoutParams();
            lp.width = (ScreenUtils.getScreenWidth(getContext()) - columnSpace) / columnCount - 1;
            itemView.setLayoutParams(lp);
        }
    }

    @Override
    public int getIndex() {

        return index;
    }

    public final void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * The line under the title (the price view).
     */
    public final void setSubtitle(String subtitle) {
        if (subtitleView != null) {
            subtitleView.setText(subtitle);
        }
    }
}
