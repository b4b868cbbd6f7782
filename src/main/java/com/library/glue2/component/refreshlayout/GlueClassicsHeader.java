/*
 * Subclass of SmartRefreshLayout's classic header; both constructors pass their arguments straight
 * to the superclass.
 */
package com.library.glue2.component.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.header.ClassicsHeader;

public class GlueClassicsHeader extends ClassicsHeader {

    public GlueClassicsHeader(Context context) {
        super(context);
    }

    public GlueClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
