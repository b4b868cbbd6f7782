/*
 * Reuses GlueEditView unchanged except for the layout resource it inflates, which getLayoutId
 * supplies.
 */
package com.velromex.heybang.framework.component;

import android.content.Context;
import android.util.AttributeSet;

import com.library.glue.component.form.GlueEditView;

public class CustomEditView extends GlueEditView {
    public CustomEditView(Context context) {
        super(context);
    }

    public CustomEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public int getLayoutId() {
        // Fixed generated layout resource id.
        return 2131558835;
    }
}
