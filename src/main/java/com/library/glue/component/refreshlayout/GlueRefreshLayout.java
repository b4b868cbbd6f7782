package com.library.glue.component.refreshlayout;

import refresh.RefreshLoadListener;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 下拉刷新
 */
public class GlueRefreshLayout extends SmartRefreshLayout {
    /** Set by a page before it calls autoRefresh() and cleared when its load ends. */
    public boolean autoRefreshing;
    /** The same flag under the name most pages set (autoRefreshing): true while a started refresh loads. */
    public boolean B;

    static {
        // The kit's classic header and footer wherever a layout names none: SmartRefreshLayout
        // refreshes and loads more only with one.
        setDefaultRefreshHeaderCreator((context, layout) -> new GlueClassicsHeader(context));
        setDefaultRefreshFooterCreator((context, layout) -> new GlueClassicsFooter(context));
    }

    public GlueRefreshLayout(@NonNull Context context) {
        super(context);
    }
    
    public GlueRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    
    @Override
    public final boolean autoRefresh() {
        // mEnableRefresh is set before delegating, so the super call sees it.
        mEnableRefresh = true;
        return super.autoRefresh();
    }
    
    /** Whether pulling down starts a refresh (SmartRefreshLayout's enableRefresh). */
    public boolean getRefreshEnabled() {
        return mEnableRefresh;
    }

    public void setRefreshEnabled(boolean enabled) {
        setEnableRefresh(enabled);
    }

    public void setRefreshListener(RefreshLoadListener refreshListener) {
        mRefreshListener = refreshListener;
        mLoadMoreListener = refreshListener;
        
        // && binds before ||, so mEnableLoadMore only ever turns on. Once it is true, a later null
        // listener or a true mManualLoadMore keeps it true.
        mEnableLoadMore = mEnableLoadMore || !mManualLoadMore && refreshListener != null;
    }

    public final void startRefresh() {
        autoRefresh();
    }

    public final void setLoadMoreEnabled(boolean enabled) {
        setEnableLoadMore(enabled);
    }

    /** Whether pulling up still loads another page (SmartRefreshLayout's enableLoadMore). */
    public boolean getLoadMoreEnabled() {
        return mEnableLoadMore;
    }
}
