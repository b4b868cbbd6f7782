/*
 * Subclass of SmartRefreshLayout's classic footer; both constructors pass their arguments straight
 * to the superclass.
 */
package com.library.glue2.component.refreshlayout;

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
