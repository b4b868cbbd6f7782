package refresh;

/**
 * Pull-to-refresh and load-more of a list (GlueRefreshLayout).
 */
public interface RefreshLoadListener {
    void onRefresh();

    void onLoadMore();
}
