/*
 * Subclass of ClassicsFooter that adds no behavior of its own, only the code and XML constructors.
 * GlueRefreshLayout installs it as its default load-more footer.
 */
package com.library.glue.component.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.footer.ClassicsFooter;

public class GlueClassicsFooter extends ClassicsFooter {
    public GlueClassicsFooter(Context context) {
        super(context);
    }

    public GlueClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
