/*
 * A BottomNavigationView that turns off long clicks on views added to it. A plain view is handled
 * directly, while a group is handled only through its direct children. The group itself and any
 * deeper descendants are left untouched.
 */
package com.library.glue.scaffold.bottomnavigation;

import listeners.LongClickConsumer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class GlueBottomNavigationView extends BottomNavigationView {
    public static final int DEFAULT_VALUE = 0;

    public GlueBottomNavigationView(Context context) {
        super(context);
    }

    public GlueBottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GlueBottomNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child == null) {
            return;
        }
        // disable long clicks on the added view, or on its direct children for a group
        if (child instanceof ViewGroup) {
            // Children are read once, when the group is added; items the group gains later keep
            // their long clicks.
            for (int i = 0; i < ((ViewGroup) child).getChildCount(); i++) {
                View item = ((ViewGroup) child).getChildAt(i);
                item.setOnLongClickListener(new LongClickConsumer(0));
                // Setting a long-click listener marks a view long-clickable, so this call must
                // come after it.
                item.setLongClickable(false);
            }
        } else {
            child.setOnLongClickListener(new LongClickConsumer(0));
            child.setLongClickable(false);
        }
    }
}
