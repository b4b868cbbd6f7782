/*
 * An image tile. It inflates its layout into itself and keeps the container and the image views.
 * Taps on the container go to a ClickDispatcher with code 13, and long presses go to an
 * ItemLongClickListener with code 1; each is given this item.
 */
package com.velromex.heybang.framework.component2.view;

import app.click.ClickDispatcher;

import app.callback.ItemLongClickListener;
import app.callback.IndexProvider;

import app.ui.ImageClickListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class RoundCornerImageItem extends FrameLayout implements IndexProvider {

    /**
     * Final and set to -1, so getIndex reports -1 for every tile.
     */
    public final int index = -1;
    public RelativeLayout container = null;
    public ImageView image = null;
    public ImageClickListener listener;

    public RoundCornerImageItem(Context context) {
        this(context, null);
    }

    public RoundCornerImageItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerImageItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle, 0);

        View layoutView = LayoutInflater.from(context).inflate(this.getLayoutId(), RoundCornerImageItem.this, true);
        // The container must exist in the layout, because both listeners are attached to it right
        // away without a null check.
        container = layoutView.findViewById(2131362584);
        container.setOnClickListener(new ClickDispatcher(this, 13));
        container.setOnLongClickListener(new ItemLongClickListener(this, 1));
        image = layoutView.findViewById(2131362537);
    }

    /**
     * Returns this item itself as a View, not its inner container.
     */
    public View getItem() {
        return this;
    }

    @Override
    public int getIndex() {
        return index;
    }

    public int getLayoutId() {
        return 2131558891;
    }
}
