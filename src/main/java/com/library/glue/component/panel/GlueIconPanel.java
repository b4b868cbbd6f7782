/*
 * Hands one click callback to every GlueIconCell child of this LinearLayout. setIconClickListener
 * only stores the callback, and onLayout copies it onto each such child after the normal layout
 * pass. Cells therefore receive it only once a layout has run after the setter call.
 */
package com.library.glue.component.panel;

import app.click.ItemClickCallback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.library.glue.component.cell.GlueIconCell;

public class GlueIconPanel extends LinearLayout {
    public GlueIconPanel(Context context) {
        this(context, null);
    }

    public GlueIconPanel(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GlueIconPanel(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle, 0);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // With no listener stored, this step is skipped entirely, so setting null later leaves the
        // cells holding the old callback.
        if (iconClickListener != null) {
            int count = getChildCount();
            for (int i = 0; i < count; i++) {
                View v = getChildAt(i);
                // Other child types are passed over; only GlueIconCell children get the callback.
                if (v instanceof GlueIconCell) {
                    ((GlueIconCell) v).setIconClickListener(this.iconClickListener);
                }
            }
        }
    }

    public ItemClickCallback iconClickListener = null;

    /**
     * Stores the callback only; it reaches the cells at the next layout pass.
     */
    public void setIconClickListener(ItemClickCallback listener) {
        this.iconClickListener = listener;
    }
}
