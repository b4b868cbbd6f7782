/*
 * Lays out icon cells in a LinearLayout and hands one shared click listener to them.
 * setIconClickListener only stores the listener; each layout pass then gives it to every direct
 * child that is a GlueIconCell. A listener set after the last layout therefore reaches the cells
 * only at the next layout pass.
 */
package com.library.glue2.component.panel;

import app.icon.IconClickListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.library.glue2.component.cell.GlueIconCell;

/**
 * Icons Panel
 */
public class GlueIconPanel extends LinearLayout {

    /**
     * Null until set; while null, layout passes leave each cell's own listener unchanged.
     */
    public IconClickListener iconClickListener = null;

    public GlueIconPanel(final Context context) {
        this(context, null);
    }

    public GlueIconPanel(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GlueIconPanel(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
    }

    @Override
    public final void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs after the superclass has positioned the children, on every pass. Nested cells and
        // children of other types are skipped.
        if (iconClickListener != null) {
            final int childCount = getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View child = getChildAt(i);
                if (child instanceof GlueIconCell) {
                    ((GlueIconCell) child).setIconClickListener(iconClickListener);
                }
            }
        }
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setIconClickListener(final IconClickListener iconClickListener) {
        this.iconClickListener = iconClickListener;
    }
}
