/*
 * Inflates process_item3 and exposes its action area, title, icon, subtitle and price views, with
 * priceView bound to R.id.infoView. step and count are public fields read back through getStep and
 * getCount, both clamped to at least 1. index is fixed at -1.
 */
package com.velromex.heybang.framework.component.view;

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

public class ProcessItem3 extends FrameLayout implements IndexProvider {

    final public int index;

    public int step = 0;

    public int count = 0;

    public final FrameLayout actionLayout;

    public final TextView titleView;

    public final ImageView iconView;

    public final TextView subtitleView;

    public final TextView priceView;

    public ProcessItem3(@NonNull Context context) {

        this(context, null);
    }

    public ProcessItem3(@NonNull Context context, @Nullable AttributeSet attrs) {

        this(context, attrs, 0);
    }

    public ProcessItem3(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr, 0);

        index = -1;

        final View view = LayoutInflater.from(context).inflate(getLayoutId(), this, true);

        actionLayout = view.findViewById(R.id.actionView);

        titleView = view.findViewById(R.id.titleView);

        iconView = view.findViewById(R.id.iconView);

        subtitleView = view.findViewById(R.id.subtitleView);

        priceView = view.findViewById(R.id.infoView);
    }

    public int getLayoutId() {

        return R.layout.process_item3;
    }

    public int getStep() {

        // Example: a step of 0 returns 1, and a step of 2 returns 2.
        return Math.max(step, 1);
    }

    public int getCount() {

        // Example: a count of 0 or less returns 1, and a count of 5 returns 5.
        return Math.max(count, 1);
    }

    @Override
    public int getIndex() {

        return index;
    }
}
