package com.velromex.heybang.framework.component2;

import common.CommentPanelListener;
import scroll.ScrollListener;

import android.content.Context;
import android.util.AttributeSet;

import com.library.glue2.component.refreshlayout.GlueRefreshLayout;

public class CustomRefreshLayout extends GlueRefreshLayout {

    public ScrollListener scrollListener;

    public CustomRefreshLayout(Context context) {
        super(context);
    }

    public CustomRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A new listener instance replaces mOnMultiListener on every attach, so reattaching never
     * reuses an earlier one.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // installs a listener bound to this layout
        mOnMultiListener = new CommentPanelListener(this);
    }

    @Override
    public final void overSpinner() {
        super.overSpinner();

        finishRefresh();
    }

    public void setOnScrollListener(ScrollListener listener) {
        this.scrollListener = listener;
    }
}
