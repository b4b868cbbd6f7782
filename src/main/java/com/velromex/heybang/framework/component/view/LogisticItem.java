/*
 * Inflates a fixed layout for one logistics row and exposes its title, indicator dot, time and
 * status views as public final fields for a caller to fill. It holds no data or listeners of its
 * own.
 */
package com.velromex.heybang.framework.component.view;

import app.callback.IndexProvider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velromex.heybang.R;

public class LogisticItem extends FrameLayout implements IndexProvider {
    public final TextView titleText;
    public final View dot;
    public final TextView timeText;
    public final TextView statusText;

    /**
     * A final constant, so getIndex returns -1 for every row of this type.
     */
    public final int index = -1;

    public LogisticItem(Context context) {
        this(context, null);
    }

    public LogisticItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LogisticItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated directly into this frame; a missing id leaves its field null.
        final View view = inflater.inflate(getLayoutId(), this, true);

        this.titleText = view.findViewById(R.id.tv_logistics_title_info);
        this.dot = view.findViewById(R.id.v_item_indicator);
        this.timeText = view.findViewById(R.id.tv_item_detail_info);
        this.statusText = view.findViewById(R.id.tv_item_status_info);
    }

    @Override
    public int getIndex() {
        return this.index;
    }

    public int getLayoutId() {
        return R.layout.layout_logistics_item;
    }
}
