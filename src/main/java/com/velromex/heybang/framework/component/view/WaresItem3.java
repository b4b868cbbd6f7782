/*
 * Inflates wares_item3 and exposes its icon, title, price and subtitle views as public fields.
 * Clicks on R.id.itemView go to a ClickDispatcher tagged 10 with this item, and no listener is set
 * if the layout has no such view. setVerticalPadding sets the top and bottom spacing.
 */
package com.velromex.heybang.framework.component.view;

import app.click.ClickDispatcher;

import app.callback.IndexProvider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velromex.heybang.R;

public class WaresItem3 extends FrameLayout implements IndexProvider {

    final static public int defaultValue = 0x00;

    /**
     * Final and set to -1 in the constructor, so getIndex returns -1 for every instance.
     */
    final public int index;

    public final ImageView iconView;

    public final TextView titleView;

    public final TextView priceView;

    public final TextView subtitleView;

    public WaresItem3(@NonNull Context context) {

        this(context, null);
    }

    public WaresItem3(@NonNull Context context, @Nullable AttributeSet attrs) {

        this(context, attrs, 0);
    }

    public WaresItem3(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr, 0x00);

        index = -1;

        final View view = LayoutInflater.from(context).inflate(getLayoutId(), this, true);

        iconView = view.findViewById(R.id.iconView);

        titleView = view.findViewById(R.id.titleView);

        priceView = view.findViewById(R.id.priceView);

        subtitleView = view.findViewById(R.id.subtitleView);

        final View itemView = view.findViewById(R.id.itemView);
        if (itemView != null) {
            itemView.setOnClickListener(new ClickDispatcher(this, 10));
        }
    }

    public int getLayoutId() {

        return R.layout.wares_item3;
    }

    /**
     * Sets the top and bottom padding and resets the left and right padding to 0.
     */
    public final void setVerticalPadding(int topPadding, int bottomPadding) {

        super.setPadding(0,
                topPadding,
                0,
                bottomPadding);
    }

    @Override
    public int getIndex() {

        return index;
    }
}
