package refresh;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Pull-to-refresh and load-more callbacks of a refresh layout, without the layout argument. A
 * page that only refreshes leaves onLoadMore empty.
 */
public interface RefreshListener extends OnRefreshLoadMoreListener {
    void onRefresh();

    default void onLoadMore() {
    }

    @Override
    default void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onRefresh();
    }

    @Override
    default void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        onLoadMore();
    }
}
