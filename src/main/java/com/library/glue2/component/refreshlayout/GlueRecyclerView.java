/*
 * Sets the overscroll mode to OVER_SCROLL_NEVER, so the list shows no edge glow when scrolled past
 * its ends. Each of the three constructors sets it, because they call different superclass
 * constructors and do not chain to each other.
 */
package com.library.glue2.component.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GlueRecyclerView extends RecyclerView {

    public GlueRecyclerView(final Context context) {
        super(context);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    public GlueRecyclerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    public GlueRecyclerView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

}
