package com.library.glue2.component.refreshlayout;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.compose.material.ripple.l_2;

import refresh.RefreshListener;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GlueRefreshLayout extends SmartRefreshLayout {

    public static final int DEFAULT_MODE = 0;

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
        // Only when both W and I0 are set is the follow-up posted on I0 after 1000 ms; otherwise
        // n() runs at once.
        if (W != null && I0 != null) {
            B = true;

            super.setStateRefreshing(false);
            I0.postDelayed(new l_2(this, 3), 1000L);
        } else {
            autoRefresh();
        }
    }

    @Override
    public final boolean autoRefresh() {
        // B is set before the superclass call, on both the direct path and the fallback in
        // refreshWithDelay.
        B = true;
        return super.autoRefresh();
    }

    public void setRefreshListener(final RefreshListener listener) {
        // The same listener is stored in both mRefreshListener and mLoadMoreListener.
        mRefreshListener = listener;
        mLoadMoreListener = listener;

        // 更新 mEnableLoadMore 字段的逻辑：如果之前已开启或者 mManualLoadMore 为 false 且有监听器，则开启
        mEnableLoadMore = mEnableLoadMore || !mManualLoadMore && listener != null;
    }
}
