/*
 * A popover menu entry. It inflates its layout into itself and passes taps on its text view to an
 * AmountChipClickListener built with this item and the code 4.
 */
package com.velromex.heybang.framework.component2.view;

import listener.AmountChipClickListener;

import app.callback.IndexProvider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class PopoverItem extends FrameLayout implements IndexProvider {
    public static final int defaultValue = 0;

    /**
     * Final and set to -1, so getIndex returns -1 for all instances.
     */
    public final int index = -1;

    public PopoverItem(Context context) {
        this(context, null);
    }

    public PopoverItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PopoverItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle, 0);

        View layoutView = LayoutInflater.from(context).inflate(this.getLayoutId(), PopoverItem.this, true);

        // The text view is not kept in a field; after construction only the click listener set on
        // it refers to it. If the layout has no view with this id, findViewById returns null and
        // the next line throws.
        TextView view = layoutView.findViewById(2131362665);
        view.setOnClickListener(new AmountChipClickListener(this, 4));
    }

    public int getLayoutId() {
        return 2131558878;
    }


    @Override
    public int getIndex() {
        return index;
    }
}
