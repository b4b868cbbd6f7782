/*
 * Adds one shared click listener to FlowLayout's children, applying it to every child after each
 * layout pass. setChildClickListener only stores the listener, so it reaches children at the next
 * layout.
 */
package com.velromex.heybang.framework.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.library.glue.component.FlowLayout;

public class CustomFlowLayout extends FlowLayout {
    public OnClickListener childClickListener = null;

    public CustomFlowLayout(Context context) {
        super(context);
    }

    public CustomFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final void onLayout(boolean sizeChanged, int left, int top, int right, int bottom) {
        super.onLayout(sizeChanged, left, top, right, bottom);

        // When the field is null nothing is reset, so children keep any listener they were given
        // before. Children added later receive the listener at the next layout pass.
        if (childClickListener != null) {
            int childCount = getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                child.setOnClickListener(childClickListener);
            }
        }
    }

    public void setChildClickListener(OnClickListener l) {
        this.childClickListener = l;
    }
}
