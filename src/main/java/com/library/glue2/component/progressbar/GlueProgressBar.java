/*
 * Shows a progress bar by inflating a layout resource into this FrameLayout once, in the
 * constructor. The resource comes from getLayoutId, so a subclass can supply another layout by
 * overriding it.
 */
package com.library.glue2.component.progressbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.library.glue2.R;

public class GlueProgressBar extends FrameLayout {

    public GlueProgressBar(final Context context) {
        this(context, null);
    }

    public GlueProgressBar(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GlueProgressBar(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);

        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
    }

    /**
     * An override runs during the superclass constructor, before the subclass's own fields are
     * initialized, so it must not read them.
     */
    public int getLayoutId() {
        return R.layout.glue_progress_bar2;
    }

    public void setIndeterminate(final boolean indeterminate) {

    }

    public void setIndeterminateDrawable(final Drawable drawable) {

    }

    public void setProgressDrawable(final Drawable drawable) {

    }
}
