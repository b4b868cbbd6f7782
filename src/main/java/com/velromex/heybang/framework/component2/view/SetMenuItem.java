/*
 * A menu row with four text slots (title, value, hint and detail), which the constructor pulls
 * from the inflated layout into public final fields. getLayoutId is called during construction and
 * SetMenuItem2 overrides it, so the same lookups fill these fields from whichever layout the
 * subclass picks. Each field is null when its id is missing from that layout.
 */
package com.velromex.heybang.framework.component2.view;

import app.callback.IndexProvider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SetMenuItem extends FrameLayout implements IndexProvider {
    /**
     * Final and set to -1, so getIndex returns -1 for every row.
     */
    public final int index = -1;

    public SetMenuItem(Context context) {
        this(context, null);
    }

    /**
     * Bottom padding is always reset to 0; for example, (8, 4, 8) gives padding 8, 4, 8, 0.
     * Returns this item so that calls can be chained.
     */
    public SetMenuItem setCustomPadding(int paddingLeft, int paddingTop, int paddingRight) {
        super.setPadding(paddingLeft, paddingTop, paddingRight, 0);
        return SetMenuItem.this;
    }

    public final TextView titleView;
    public final TextView valueView;
    public final TextView hintView;
    public final TextView detailView;

    public SetMenuItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SetMenuItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle, 0);

        View layoutView = LayoutInflater.from(context).inflate(this.getLayoutId(), SetMenuItem.this, true);

        LinearLayout container = layoutView.findViewById(2131362584);
        titleView = layoutView.findViewById(2131362684);
        valueView = layoutView.findViewById(2131362665);
        hintView = layoutView.findViewById(2131362505);
        detailView = layoutView.findViewById(2131362627);
    }

    public int getLayoutId() {
        return 2131558898;
    }


    @Override
    public int getIndex() {
        return index;
    }
}
