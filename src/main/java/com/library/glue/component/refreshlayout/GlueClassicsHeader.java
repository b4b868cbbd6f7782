/*
 * Subclass of ClassicsHeader with only the code and XML constructors. GlueRefreshLayout uses it as
 * the default pull-down header wherever a layout names none.
 */
package com.library.glue.component.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.header.ClassicsHeader;

/**
 * 经典下拉刷新头部
 */

public class GlueClassicsHeader extends ClassicsHeader {

    public GlueClassicsHeader(Context context) {
        super(context);
    }

    public GlueClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
