/*
 * Adapts the refresh layout's two callbacks to no-argument ones; unlike refresh.RefreshListener,
 * implementers must supply both onRefresh and onLoadMore.
 */
package refresh;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Pull-to-refresh and load-more of a list (GlueRefreshLayout), without the layout argument.
 */
public interface RefreshLoadListener extends OnRefreshLoadMoreListener {
    void onRefresh();

    void onLoadMore();

    /**
     * The layout argument is dropped, so implementers cannot reach the layout that fired the
     * callback.
     */
    @Override
    default void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onRefresh();
    }

    @Override
    default void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        onLoadMore();
    }
}
