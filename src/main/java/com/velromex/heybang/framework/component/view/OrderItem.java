/*
 * Inflates the order_item layout into itself and exposes its title, price and subtitle text views
 * as public fields, each null if the layout lacks that id. It has no setters, so callers write to
 * the views directly.
 */
package com.velromex.heybang.framework.component.view;

import app.callback.IndexProvider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velromex.heybang.R;

public class OrderItem extends FrameLayout implements IndexProvider {

    /**
     * Final and set to -1 in the constructor, so getIndex returns -1 for every instance.
     */
    final public int index;

    public final TextView titleView;

    public final TextView priceView;

    public final TextView subtitleView;

    public OrderItem(@NonNull Context context) {

        this(context, null);
    }

    public OrderItem(@NonNull Context context, @Nullable AttributeSet attrs) {

        this(context, attrs, 0);
    }

    public OrderItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr, 0);

        index = -1;

        final View view = LayoutInflater.from(context).inflate(getLayoutId(), this, true);

        titleView = view.findViewById(R.id.titleView);

        priceView = view.findViewById(R.id.priceView);

        subtitleView = view.findViewById(R.id.subtitleView);
    }

    public int getLayoutId() {

        return R.layout.order_item;
    }

    @Override
    public int getIndex() {

        return index;
    }
}
