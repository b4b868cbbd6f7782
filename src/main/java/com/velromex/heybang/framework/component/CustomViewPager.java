/*
 * Forwards both constructors to GlueViewPager and adds nothing; layout inflation calls the one
 * taking Context and AttributeSet.
 */
package com.velromex.heybang.framework.component;

import android.content.Context;
import android.util.AttributeSet;

import com.library.glue.scaffold.viewpager.GlueViewPager;

/**
 * 自定义 ViewPager
 */
public class CustomViewPager extends GlueViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
