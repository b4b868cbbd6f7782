/*
 * RecyclerView that sets OVER_SCROLL_NEVER so no edge effect appears when the list is dragged past
 * its ends. The three constructors do not chain to one another, so each makes the call itself, and
 * any new constructor has to repeat it.
 */
package com.library.glue.component.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class GlueRecyclerView extends RecyclerView {
    public GlueRecyclerView(final @NonNull Context context) {
        super(context);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }
    
    public GlueRecyclerView(final @NonNull Context context,
            final @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }
    
    public GlueRecyclerView(final @NonNull Context context,
            final @Nullable AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }
}
