/*
 * Icon cell with the same badge handling as CustomIconCell, differing only in the layout resource
 * id returned by getLayoutId.
 */
package com.velromex.heybang.framework.component2;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 自定义图标单元格
 */
public class CustomIconCell2 extends CustomIconCell {

    public CustomIconCell2(Context context) {
        this(context, null);
    }

    public CustomIconCell2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomIconCell2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Overrides only the parent's layout id; everything else, including setBadge, is inherited.
     */
    @Override
    public int getLayoutId() {
        return 2131558850;
    }
}
