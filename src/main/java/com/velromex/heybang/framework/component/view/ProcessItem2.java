/*
 * Inflates process_item2 and exposes its action area, label, icon and count view as public fields.
 * index and step are public fields that callers set. getStep reports step clamped to at least 1,
 * and getIndex returns index, which is -1 until assigned.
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

public class ProcessItem2 extends FrameLayout implements IndexProvider {

    public int index = -1;

    public int step = 0;

    public final FrameLayout actionLayout;

    public final TextView labelView;

    public final ImageView iconView;

    public final TextView countView;

    public ProcessItem2(@NonNull Context context) {

        this(context, null);
    }

    public ProcessItem2(@NonNull Context context, @Nullable AttributeSet attrs) {

        this(context, attrs, 0);
    }

    public ProcessItem2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr, 0);

        final View view = LayoutInflater.from(context).inflate(getLayoutId(), this, true);

        actionLayout = view.findViewById(R.id.actionView);

        labelView = view.findViewById(R.id.titleView);

        iconView = view.findViewById(R.id.iconView);

        countView = view.findViewById(R.id.infoView);
    }

    public int getLayoutId() {

        return R.layout.process_item2;
    }

    public int getStep() {

        // Example: a step of 0 returns 1, and a step of 4 returns 4.
        return Math.max(step, 1);
    }

    @Override
    public int getIndex() {

        return index;
    }
}
