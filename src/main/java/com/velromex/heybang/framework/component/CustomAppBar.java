/*
 * A GlueAppBar whose only change is the layout resource returned by getLayoutId; all other
 * behaviour comes from the superclass unchanged.
 */
package com.velromex.heybang.framework.component;

import android.content.Context;
import android.util.AttributeSet;

import com.library.glue.scaffold.appbar.GlueAppBar;

public class CustomAppBar extends GlueAppBar {

    public CustomAppBar(Context context) {
        super(context);
    }

    public CustomAppBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomAppBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return 2131558792;
    }
}
