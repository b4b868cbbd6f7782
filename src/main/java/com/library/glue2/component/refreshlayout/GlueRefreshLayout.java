package com.library.glue2.component.refreshlayout;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import refresh.RefreshListener;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GlueRefreshLayout extends SmartRefreshLayout {
    /** Set by a page before it starts a refresh and cleared when its load ends. */
    public boolean B;

    public static final int DEFAULT_MODE = 0;

    static {
        // The kit's classic header and footer wherever a layout names none: SmartRefreshLayout
        // refreshes and loads more only with one.
        setDefaultRefreshHeaderCreator((context, layout) -> new GlueClassicsHeader(context));
        setDefaultRefreshFooterCreator((context, layout) -> new GlueClassicsFooter(context));
    }

    public GlueRefreshLayout(final Context context) {
        super(context);
    }

    public GlueRefreshLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 触发刷新操作
     * 注意：已设置监听器且 Handler 可用时，在【1秒后】执行后续任务；否则直接调用 n()。
     */
    public final void refreshWithDelay() {
        // Only when both mRefreshListener and mHandler are set is the listener told on mHandler
        // after 1000 ms; otherwise autoRefresh() runs at once.
        if (mRefreshListener != null && mHandler != null) {
            mEnableRefresh = true;

            super.setStateRefreshing(false);
            final OnRefreshListener listener = mRefreshListener;
            mHandler.postDelayed(() -> listener.onRefresh(this), 1000L);
        } else {
            autoRefresh();
        }
    }

    @Override
    public final boolean autoRefresh() {
        // mEnableRefresh is set before the superclass call, on both the direct path and the
        // fallback in refreshWithDelay.
        mEnableRefresh = true;
        return super.autoRefresh();
    }

    public void setRefreshListener(final RefreshListener listener) {
        // The same listener is stored in both mRefreshListener and mLoadMoreListener.
        mRefreshListener = listener;
        mLoadMoreListener = listener;

        // 更新 mEnableLoadMore 字段的逻辑：如果之前已开启或者 mManualLoadMore 为 false 且有监听器，则开启
        mEnableLoadMore = mEnableLoadMore || !mManualLoadMore && listener != null;
    }

    public final void startRefresh() {
        autoRefresh();
    }

    public final void setLoadMoreEnabled(boolean enabled) {
        setEnableLoadMore(enabled);
    }
}
