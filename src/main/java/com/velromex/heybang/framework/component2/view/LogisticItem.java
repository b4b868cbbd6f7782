/*
 * Logistics row with a title, subtitle, divider and status label, inflated from its own layout;
 * the views are public for callers to fill, and index is fixed at -1.
 */
package com.velromex.heybang.framework.component2.view;

import app.callback.IndexProvider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velromex.heybang.R;

public class LogisticItem extends FrameLayout implements IndexProvider {

    public final int index;
    public final TextView titleView;
    public final TextView subtitleView;
    public final View divider;
    public final TextView statusView;

    public LogisticItem(Context context) {
        this(context, null);
    }

    public LogisticItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LogisticItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle, 0);
        index = -1;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(getLayoutId(), this, true);
        // titleView is bound to the c_icon id and subtitleView to c_unit, so changes to the layout
        // must keep those ids.
        titleView = view.findViewById(R.id.c_icon);
        subtitleView = view.findViewById(R.id.c_unit);
        divider = view.findViewById(R.id.divider);
        statusView = view.findViewById(R.id.c_status);
    }

    public int getLayoutId() {
        // Layout resource inflated by the constructor.
        return 2131558859;
    }

    @Override
    public int getIndex() {
        return index;
    }
}
