/*
 * An UploadViewItem that changes only its layout. Because the parent constructor calls
 * getLayoutId, the upload view and both click listeners are set up on this layout instead.
 */
package com.velromex.heybang.framework.component2.view;

import android.content.Context;
import android.util.AttributeSet;

public class UploadViewItem2 extends UploadViewItem {

    public UploadViewItem2(Context context) {
        super(context);
    }

    public UploadViewItem2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UploadViewItem2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public int getLayoutId() {
        return 2131558930;
    }
}
