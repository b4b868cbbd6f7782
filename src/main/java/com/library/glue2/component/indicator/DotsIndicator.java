package com.library.glue2.component.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.library.glue2.R;
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;

/**
 * Holds the page dots of glue_dots_indicator; callers attach the indicator returned by
 * getIndicator() to their pager.
 */
public class DotsIndicator extends FrameLayout {
    /**
     * Null when the layout lacks glue_dots_indicator.
     */
    public final BaseDotsIndicator indicator;

    public DotsIndicator(Context context) {
        this(context, null);
    }

    public DotsIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DotsIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.glue_dots_indicator, this, true);
        indicator = findViewById(R.id.glue_dots_indicator);
    }

    public BaseDotsIndicator getIndicator() {
        return indicator;
    }
}
